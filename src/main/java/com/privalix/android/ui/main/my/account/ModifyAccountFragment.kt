/*
 * On start the fragment shows the loading layer and asks the view model for the user. The userInfo
 * observer fills the fields and hides the loading. "Complete" collects every field into a map
 * keyed by the server's parameter names and passes it to modify. The result observer reads an
 * empty string as success and closes the popup activity. Any other non-null message appears as an
 * alert. The birthday is edited through CheckedDatePickerDialog, and the view model's calendarType
 * sets both the dialog's option and which calendar box is ticked.
 */
package com.privalix.android.ui.main.my.account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.model2.UserInfoData
import com.privalix.android.R
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.databinding.FragmentModifyAccountBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.dialog.CheckedDatePickerDialog
import com.privalix.android.ui.main.my.withdraw.WithdrawFragment
import java.util.Calendar

/**
 * The account details (shown in FullLayerPopupActivity after the password check): loaded from the
 * server, edited, and stored with "complete"; "withdraw" opens the withdrawal screen over it.
 */
class ModifyAccountFragment : BaseFragment<FragmentModifyAccountBinding>(ModifyAccountBindingInflater) {

    lateinit var viewModel: ModifyAccountViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the loaded user and calendarType go away with it.
        viewModel = ViewModelProvider(this)[ModifyAccountViewModel::class.java]
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        // Back closes the whole popup activity, not just this fragment.
        binding.titleLayout.leftBtnLayout.setOnClickListener { requireActivity().finish() }
        binding.accountSection.llBirthday.setOnClickListener { showDatePicker() }
        binding.completeModifyButton.setOnClickListener { modify() }
        binding.withdrawButton.setOnClickListener {
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragment, WithdrawFragment())
                .addToBackStack(null)
                .commit()
        }
        // The observer passes an untyped value, so it is cast to the user data here.
        viewModel.userInfo.observe(viewLifecycleOwner, ModifyAccountObserver { show(it as UserInfoData.Data?) })
        viewModel.result.observe(viewLifecycleOwner, ModifyAccountObserver { message ->
            hideLoading()
            // An empty message means success and ends the activity; a null message only hides the
            // loading layer.
            if (message == "") requireActivity().finish()
            else if (message != null) showAlertLayer(requireActivity(), binding.root, message as String, true)
        })
        // Loading is shown before the request and is hidden by the userInfo observer.
        showLoading()
        viewModel.loadUser()
    }

    private fun show(user: UserInfoData.Data?) {
        hideLoading()
        // Loading is hidden even for a null user; in that case the fields keep their layout
        // defaults.
        user ?: return
        with(binding) {
            accountSection.tvName.text = user.name
            accountSection.evEmail.setText(user.email)
            // Parts are concatenated with no separator, e.g. "010", "1234", null gives "0101234",
            // and that single string is what modify sends back.
            accountSection.evPhoneNumber.setText(joined(user.mobile01, user.mobile02, user.mobile03))
            accountSection.tvBirthday.text = user.birthDay
            addressSection.evZipCode.setText(joined(user.zip01, user.zip02))
            addressSection.evBaseAddress.setText(user.address01)
            addressSection.evDetailAddress.setText(user.address02)
            generalTelephoneNumSection.evGeneralPhoneNum.setText(joined(user.tel01, user.tel02, user.tel03))
            agreementTermSection.cbSmsAppPush.isChecked = user.smsYn == "Y"
            agreementTermSection.cbEmail.isChecked = user.emailYn == "Y"
            agreementTermSection.cbTel.isChecked = user.telYn == "Y"
            agreementTermSection.cbPost.isChecked = user.postYn == "Y"
        }
        // The boxes follow calendarType as the view model holds it when the data arrives.
        refreshDateState()
    }

    /** The parts the server gave (Gson leaves a missing one null), joined. */
    private fun joined(vararg parts: String?) = parts.filterNotNull().joinToString("")

    private fun showDatePicker() {
        // the shown birthday reads yyyy.MM.dd; without one the picker starts today
        val parts = binding.accountSection.tvBirthday.text.split(".").mapNotNull { it.toIntOrNull() }
        val today = Calendar.getInstance()
        val (year, month, day) = if (parts.size == 3) Triple(parts[0], parts[1] - 1, parts[2])
        else Triple(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        // Option 1 goes to the dialog for a solar birthday and 0 for any other calendarType.
        val option = if (viewModel.calendarType == "SOLAR_CALENDAR") 1 else 0
        CheckedDatePickerDialog(requireActivity(), ModifyAccountDateListener(this), year, month, day, option).show()
    }

    /** Ticks the box of the calendar the birthday is given in. */
    fun refreshDateState() {
        // Any value other than "SOLAR_CALENDAR", null included, ticks the lunar box.
        val solar = viewModel.calendarType == "SOLAR_CALENDAR"
        binding.accountSection.cbSolarCalendar.isChecked = solar
        binding.accountSection.cbLunarCalendar.isChecked = !solar
    }

    private fun modify() {
        val fields = HashMap<String, String>()
        with(binding) {
            // Text fields are sent exactly as shown; the phone, zip and telephone numbers go as
            // the single joined strings.
            fields["uEmail"] = accountSection.evEmail.text.toString()
            fields["uBirth"] = accountSection.tvBirthday.text.toString()
            fields["uHtel"] = accountSection.evPhoneNumber.text.toString()
            fields["uZip"] = addressSection.evZipCode.text.toString()
            fields["uAdd1"] = addressSection.evBaseAddress.text.toString()
            fields["uAdd2"] = addressSection.evDetailAddress.text.toString()
            fields["uTel"] = generalTelephoneNumSection.evGeneralPhoneNum.text.toString()
            // Each consent box is sent as "Y" when ticked and "N" otherwise.
            fields["cSmsYn"] = if (agreementTermSection.cbSmsAppPush.isChecked) "Y" else "N"
            fields["cEmailYn"] = if (agreementTermSection.cbEmail.isChecked) "Y" else "N"
            fields["uTelYn"] = if (agreementTermSection.cbTel.isChecked) "Y" else "N"
            fields["uAddrYn"] = if (agreementTermSection.cbPost.isChecked) "Y" else "N"
        }
        // The loading layer is hidden by the result observer, whatever message comes back.
        showLoading()
        viewModel.modify(fields)
    }
}
