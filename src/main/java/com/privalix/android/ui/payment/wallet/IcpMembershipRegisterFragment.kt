/*
 * Shows a membership-registration consent screen with seven agreement checkboxes, a select-all
 * box, links to terms pages and a submit button. Each checkbox click goes through
 * updateSubmitButton or updateSelectAllCheckbox, which keep the submit button and the select-all
 * box in step with the individual boxes. The checkbox states held in the binding are the only
 * state these methods share. Submitting reads a token from app preferences, builds a Y/N parameter
 * map and sends it through NetworkApiImpl.getTerms. On success it removes the fragment and
 * finishes the host activity with RESULT_OK; on failure it shows an alert. setupViews runs from
 * onViewCreated, so no listener can fire before the binding is wired.
 */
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

/**
 * The host activity must be a BaseActivity, because the error path casts to it to show the alert.
 */
class IcpMembershipRegisterFragment : BaseFragment<FragmentIcpMembershipRegisterBinding>(
    FragmentIcpMembershipRegisterBinding::inflate
) {

    companion object {
        fun newInstance(): IcpMembershipRegisterFragment {
            return IcpMembershipRegisterFragment()
        }
    }

    /**
     * Created on the first submit and reused for any later submits.
     */
    private val rkmApiManager: NetworkApiImpl by lazy { NetworkApiImpl() }



    /**
     * Select-all is derived from the seven boxes: it is set only when every box is checked and
     * cleared as soon as any one is not.
     */
    private fun updateSelectAllCheckbox() {
        // Check if any individual checkbox is unchecked
        val allChecked =
            binding.checkThirdParty.isChecked and
                binding.checkGsAgree01.isChecked and
                binding.checkGsAgree02.isChecked and
                binding.checkGsAgree03.isChecked and
                binding.checkGsAgree04.isChecked and
                binding.checkGsAgree05.isChecked and
                binding.checkGsAgree06.isChecked

        if (!allChecked) {
            binding.checkAll.isChecked = false
        } else if (binding.checkThirdParty.isChecked && binding.checkGsAgree01.isChecked && binding.checkGsAgree02.isChecked && binding.checkGsAgree03.isChecked && binding.checkGsAgree04.isChecked && binding.checkGsAgree05.isChecked && binding.checkGsAgree06.isChecked) {
            binding.checkAll.isChecked = true
        }
    }




    /**
     * Only the first four boxes (third party, 01, 02 and 03) gate the submit button, while 04 to
     * 06 are optional. For example, all boxes checked except 05 leaves submit enabled but
     * select-all cleared. It then refreshes select-all so both controls agree.
     */
    private fun updateSubmitButton() {
        // Enable submit button only if required checkboxes are checked
        binding.nextText.isEnabled =
            binding.checkThirdParty.isChecked && binding.checkGsAgree01.isChecked && binding.checkGsAgree02.isChecked && binding.checkGsAgree03.isChecked
        updateSelectAllCheckbox()
    }




    /**
     * Points the six terms rows at openWebPage, each checkbox at its handler and the submit button
     * at onSubmitClicked.
     */
    private fun setupViews() {
        binding.titleLayout.title.text = getString(R.string.icp_membership_register_title)

        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtnLayout.setOnClickListener { onBackClicked(it) }

        binding.gsAgreementLayer01.setOnClickListener { onTermsOfServiceClicked(it) }
        binding.gsAgreementLayer02.setOnClickListener { onPrivacyClicked(it) }
        binding.gsAgreementLayer03.setOnClickListener { onThirdPartyClicked(it) }
        binding.gsAgreementLayer04.setOnClickListener { onAdvertisementClicked(it) }
        binding.gsAgreementLayer05.setOnClickListener { onAffiliationClicked(it) }

        binding.gsAgreementLayer06.setOnClickListener { onCustomerResponseClicked(it) }
        // These are click listeners, not change listeners, so the bulk isChecked writes in
        // onSelectAllClicked do not re-enter the per-box handlers.
        binding.checkAll.setOnClickListener { onSelectAllClicked(it) }
        binding.checkThirdParty.setOnClickListener { onOwinAgreeClicked(it) }
        binding.checkGsAgree01.setOnClickListener { onGsAgreeAClicked(it) }
        binding.checkGsAgree02.setOnClickListener { onAgreeBoxBClicked(it) }
        binding.checkGsAgree03.setOnClickListener { onAgreeBoxCClicked(it) }
        binding.checkGsAgree04.setOnClickListener { onAgreeBoxDClicked(it) }
        binding.checkGsAgree05.setOnClickListener { onAgreeBoxEClicked(it) }
        binding.checkGsAgree06.setOnClickListener { onAgreeBoxFClicked(it) }
        binding.nextText.setOnClickListener { onSubmitClicked(it) }
    }




    private fun onBackClicked(view: View) {
        requireActivity().finish()
    }

    private fun onTermsOfServiceClicked(view: View) {
        openWebPage("terms/terms_of_service")
    }



    /**
     * Box 02 is required, so this refreshes the submit button, which also refreshes select-all.
     */
    private fun onAgreeBoxBClicked(view: View) {
        updateSubmitButton()
    }

    private fun onAgreeBoxCClicked(view: View) {
        updateSubmitButton()
    }

    /**
     * Boxes 04 to 06 are optional, so only select-all needs refreshing.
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

    /**
     * The keys do not follow the box numbering. gsAgree3 is always sent as "N", and boxes 03 to 06
     * map to gsAgree4 to gsAgree7. For example, boxes 01 and 03 checked give gsAgree1=Y,
     * gsAgree3=N and gsAgree4=Y.
     */
    private fun onSubmitClicked(view: View) {
        // The token is put into the map exactly as read, with no check here.
        val owinToken = requireContext().getAppPreferences().owinToken
        val param = HashMap<String, String>()
        param["owinToken"] = owinToken
        param["owinAgree"] = if (binding.checkThirdParty.isChecked) "Y" else "N"
        param["gsAgree1"] = if (binding.checkGsAgree01.isChecked) "Y" else "N"
        param["gsAgree2"] = if (binding.checkGsAgree02.isChecked) "Y" else "N"
        param["gsAgree3"] = "N"
        param["gsAgree4"] = if (binding.checkGsAgree03.isChecked) "Y" else "N"
        param["gsAgree5"] = if (binding.checkGsAgree04.isChecked) "Y" else "N"
        param["gsAgree6"] = if (binding.checkGsAgree05.isChecked) "Y" else "N"
        param["gsAgree7"] = if (binding.checkGsAgree06.isChecked) "Y" else "N"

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
     * The box already holds its new state when the click listener runs, so that value decides
     * whether all seven boxes are set or cleared.
     */
    private fun onSelectAllClicked(view: View) {
        // When select all is clicked, check or uncheck all boxes
        val isChecked = binding.checkAll.isChecked
        if (isChecked) {
            binding.checkThirdParty.isChecked = true
            binding.checkGsAgree01.isChecked = true
            binding.checkGsAgree02.isChecked = true
            binding.checkGsAgree03.isChecked = true
            binding.checkGsAgree04.isChecked = true
            binding.checkGsAgree05.isChecked = true
            binding.checkGsAgree06.isChecked = true
        } else {
            binding.checkThirdParty.isChecked = false
            binding.checkGsAgree01.isChecked = false
            binding.checkGsAgree02.isChecked = false
            binding.checkGsAgree03.isChecked = false
            binding.checkGsAgree04.isChecked = false
            binding.checkGsAgree05.isChecked = false
            binding.checkGsAgree06.isChecked = false
        }
        // Recomputes the submit button after the bulk change; because all seven boxes now match,
        // select-all keeps the state just clicked.
        updateSubmitButton()
    }

    private fun onOwinAgreeClicked(view: View) {
        updateSubmitButton()
    }

    private fun onGsAgreeAClicked(view: View) {
        updateSubmitButton()
    }

    /**
     * Opens the page in WebPopupActivity, passing the url and a webTitleType of 2 as extras.
     */
    private fun openWebPage(termValue: String) {
        val intent = Intent(context, WebPopupActivity::class.java)
        // The host is chosen by comparing ApiUrls.currentBaseUrl with ApiUrls.rsmRestApiUrl, and
        // termValue is appended as the path.
        val url = if(ApiUrls.currentBaseUrl == ApiUrls.rsmRestApiUrl) "https://payment-api.example/$termValue" else "https://payment-api-dev.example/$termValue"
        intent.putExtra("url", url)
        intent.putExtra("webTitleType", 2)
        startActivity(intent)
    }

    /**
     * Loading is shown first, and both the success and the error callbacks hide it on the main
     * thread through observeOn.
     */
    private fun submitRegistration(param: HashMap<String, String>) {
        showLoading()

        rkmApiManager.getTerms(param)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                    // The result is only logged, so any successful emission is treated as a
                    // completed registration.
                    LogUtil.d("registerMembershipCard", "Result : " + it)

                    hideLoading()
                    dismissAndFinish()
                },
                {

                    LogUtil.d("registerMembershipCard", "error : " + it.message)
                    hideLoading()
                    // handleHttpError turns the failure into a message, which is shown over this
                    // screen's root view with keepScreen set to true.
                    CommonUtil.handleHttpError(it) { msg ->
                        (activity as BaseActivity).showAlertLayer(binding = binding.root, message = msg, keepScreen = true)
                    }

                }
            ).let { addDisposable(it) }

    }



    /**
     * Removes this fragment, then sets RESULT_OK so the caller of the host activity sees success,
     * then finishes the activity.
     */
    private fun dismissAndFinish() {
        activity?.supportFragmentManager?.beginTransaction()?.remove(this)?.commit()

        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * Listeners are attached here, once the binding exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }
}
