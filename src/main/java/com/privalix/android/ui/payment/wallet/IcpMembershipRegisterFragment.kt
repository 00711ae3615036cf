package com.privalix.android.ui.payment.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jallatec.fastble.utils.LogUtil
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.databinding.FragmentIcpMembershipRegisterBinding
import com.privalix.android.network.ApiUrls
import com.privalix.android.network.NetworkApiImpl
import com.privalix.android.ui.base.BaseActivity
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.web.WebPopupActivity
import com.privalix.android.util.CommonUtil
import io.reactivex.android.schedulers.AndroidSchedulers

class IcpMembershipRegisterFragment : BaseFragment<FragmentIcpMembershipRegisterBinding>(
    FragmentIcpMembershipRegisterBinding::inflate
) {

    companion object {
        fun newInstance(): IcpMembershipRegisterFragment {
            return IcpMembershipRegisterFragment()
        }
    }

    /**
     * Created on first use, one instance per fragment.
     */
    private val rkmApiManager: NetworkApiImpl by lazy { NetworkApiImpl() }



    /**
     * Keeps select-all checked only while all seven boxes are checked; unchecking any one clears
     * it.
     */
    private fun updateSelectAllCheckbox() {
        // Check if any individual checkbox is unchecked
        val allChecked =
            binding.owinAgreeCheck.isChecked and
                binding.gsAgree1Check.isChecked and
                binding.gsAgree2Check.isChecked and
                binding.gsAgree4Check.isChecked and
                binding.gsAgree5Check.isChecked and
                binding.gsAgree6Check.isChecked and
                binding.gsAgree7Check.isChecked

        if (!allChecked) {
            binding.allAgreeCheck.isChecked = false
        } else if (binding.owinAgreeCheck.isChecked && binding.gsAgree1Check.isChecked && binding.gsAgree2Check.isChecked && binding.gsAgree4Check.isChecked && binding.gsAgree5Check.isChecked && binding.gsAgree6Check.isChecked && binding.gsAgree7Check.isChecked) {
            binding.allAgreeCheck.isChecked = true
        }
    }




    private fun updateSubmitButton() {
        // Enable submit button only if required checkboxes are checked
        binding.nextText.isEnabled =
            binding.owinAgreeCheck.isChecked && binding.gsAgree1Check.isChecked && binding.gsAgree2Check.isChecked && binding.gsAgree4Check.isChecked
        updateSelectAllCheckbox()
    }




    private fun setupViews() {
        binding.titleLayout.titleText.text = getString(R.string.icp_membership_register_title)

        binding.titleLayout.backButton.visibility = View.VISIBLE
        binding.titleLayout.backButton.setOnClickListener { onBackClicked(it) }

        binding.termsOfServiceDetail.setOnClickListener { onTermsOfServiceClicked(it) }
        binding.personalInfoDetail.setOnClickListener { onPrivacyClicked(it) }
        binding.thirdPartyDetail.setOnClickListener { onThirdPartyClicked(it) }
        binding.advertisementDetail.setOnClickListener { onAdvertisementClicked(it) }
        binding.affiliationDetail.setOnClickListener { onAffiliationClicked(it) }

        binding.affiliationDetail.setOnClickListener { onCustomerResponseClicked(it) }
        binding.allAgreeCheck.setOnClickListener { onSelectAllClicked(it) }
        binding.owinAgreeCheck.setOnClickListener { onOwinAgreeClicked(it) }
        binding.gsAgree1Check.setOnClickListener { onGsAgreeAClicked(it) }
        binding.gsAgree2Check.setOnClickListener { onAgreeBoxBClicked(it) }
        binding.gsAgree4Check.setOnClickListener { onAgreeBoxCClicked(it) }
        binding.gsAgree5Check.setOnClickListener { onAgreeBoxDClicked(it) }
        binding.gsAgree6Check.setOnClickListener { onAgreeBoxEClicked(it) }
        binding.gsAgree7Check.setOnClickListener { onAgreeBoxFClicked(it) }
        binding.nextText.setOnClickListener { onSubmitClicked(it) }
    }




    private fun onBackClicked(view: View) {
        requireActivity().finish()
    }

    private fun onTermsOfServiceClicked(view: View) {
        openWebPage("terms/terms_of_service")
    }



    private fun onAgreeBoxBClicked(view: View) {
        updateSubmitButton()
    }

    private fun onAgreeBoxCClicked(view: View) {
        updateSubmitButton()
    }

    /**
     * Optional boxes never change the submit state, so they refresh only the select-all box.
     */
    private fun onAgreeBoxDClicked(view: View) {
        updateSelectAllCheckbox()
    }

    private fun onAgreeBoxEClicked(view: View) {
        updateSelectAllCheckbox()
    }

    private fun onAgreeBoxFClicked(view: View) {
        updateSelectAllCheckbox()
    }

    private fun onSubmitClicked(view: View) {
        val owinToken = requireContext().getAppPreferences().owinToken
        val param = HashMap<String, String>()
        param["owinToken"] = owinToken
        // Every flag is sent as "Y" or "N", never omitted, so unchecked optional items still reach
        // the server.
        param["owinAgree"] = if (binding.owinAgreeCheck.isChecked) "Y" else "N"
        param["gsAgree1"] = if (binding.gsAgree1Check.isChecked) "Y" else "N"
        param["gsAgree2"] = if (binding.gsAgree2Check.isChecked) "Y" else "N"
        // There is no checkbox for item 3, so it is always sent as "N".
        param["gsAgree3"] = "N"
        param["gsAgree4"] = if (binding.gsAgree4Check.isChecked) "Y" else "N"
        param["gsAgree5"] = if (binding.gsAgree5Check.isChecked) "Y" else "N"
        param["gsAgree6"] = if (binding.gsAgree6Check.isChecked) "Y" else "N"
        param["gsAgree7"] = if (binding.gsAgree7Check.isChecked) "Y" else "N"

        submitRegistration(param)
    }

    private fun onPrivacyClicked(view: View) {
        openWebPage("terms/consent_to_collection_and_use_of_personal_information")
    }

    private fun onThirdPartyClicked(view: View) {
        openWebPage("terms/services_third_party")
    }

    private fun onAdvertisementClicked(view: View) {
        openWebPage("terms/gs_service_advertisement")
    }

    private fun onAffiliationClicked(view: View) {
        openWebPage("terms/gs_promote_affiliation")
    }

    private fun onCustomerResponseClicked(view: View) {
        openWebPage("terms/gs_customer_response")
    }

    /**
     * A CheckBox toggles itself before its click listener runs, so isChecked here is already the
     * new state the user chose.
     */
    private fun onSelectAllClicked(view: View) {
        // When select all is clicked, check or uncheck all boxes
        val isChecked = binding.allAgreeCheck.isChecked
        if (isChecked) {
            binding.owinAgreeCheck.isChecked = true
            binding.gsAgree1Check.isChecked = true
            binding.gsAgree2Check.isChecked = true
            binding.gsAgree4Check.isChecked = true
            binding.gsAgree5Check.isChecked = true
            binding.gsAgree6Check.isChecked = true
            binding.gsAgree7Check.isChecked = true
        } else {
            binding.owinAgreeCheck.isChecked = false
            binding.gsAgree1Check.isChecked = false
            binding.gsAgree2Check.isChecked = false
            binding.gsAgree4Check.isChecked = false
            binding.gsAgree5Check.isChecked = false
            binding.gsAgree6Check.isChecked = false
            binding.gsAgree7Check.isChecked = false
        }
        // Refreshes the button after the bulk change, because setting isChecked in code does not
        // fire the click listeners.
        updateSubmitButton()
    }

    private fun onOwinAgreeClicked(view: View) {
        updateSubmitButton()
    }

    private fun onGsAgreeAClicked(view: View) {
        updateSubmitButton()
    }

    private fun openWebPage(termValue: String) {
        val intent = Intent(context, WebPopupActivity::class.java)
        val url = if(ApiUrls.currentBaseUrl == ApiUrls.rsmRestApiUrl) "https://payment-api.example/$termValue" else "https://payment-api-dev.example/$termValue"
        intent.putExtra("url", url)
        intent.putExtra("webTitleType", 2)
        startActivity(intent)
    }

    private fun submitRegistration(param: HashMap<String, String>) {
        showLoading()

        // Results are observed on the main thread because both callbacks touch views and the
        // binding.
        rkmApiManager.getTerms(param)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    LogUtil.d("registerMembershipCard", "Result : " + it)

                    hideLoading()
                    // Loading is hidden before the fragment is removed and the activity finishes.
                    dismissAndFinish()
                },
                {

                    LogUtil.d("registerMembershipCard", "error : " + it.message)
                    hideLoading()
                    // The alert assumes the host activity is a BaseActivity; any other host makes
                    // this cast throw.
                    CommonUtil.handleHttpError(it) { msg ->
                        (activity as BaseActivity).showAlertLayer(binding = binding.root, message = msg, keepScreen = true)
                    }

                }
            ).let { addDisposable(it) }

    }



    private fun dismissAndFinish() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()

        // The result is set before finish() so the caller receives RESULT_OK.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are wired here because the binding exists only once the view has been created.
        setupViews()
    }
}
