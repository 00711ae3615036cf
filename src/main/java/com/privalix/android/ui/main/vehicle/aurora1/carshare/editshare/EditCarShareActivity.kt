/*
 * Creates a car share, or changes, cancels or ends an existing one passed as EXTRA_SHARE; that
 * extra decides which layouts show and which request goes out. endTime starts at today's midnight,
 * is overwritten by the existing share's end, and is then set by the date and time pickers through
 * their listener classes. A new share first needs findUser to resolve the member's id;
 * confirmShare then shows a summary dialog whose confirm sends a create request or an update. The
 * view model's mErrorState drives loading and errors, and mEditShareState closes the screen once
 * an edit is done.
 */
package com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.model.response.FindUserResponse.FindUserData
import app.vehicle.model.ErrorCode
import com.jallatec.carShare.entity.CreateSharingRequestBody
import com.jallatec.carShare.entity.SharingProgress
import com.jallatec.carShare.entity.UpdateSharingRequestBody
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.ActivityEditCarShareBinding
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.ui.base.BaseViewBindActivity
import com.privalix.android.ui.dialog.SelectDialog
import com.privalix.android.ui.main.vehicle.aurora1.carshare.CarShareOptions
import com.privalix.android.util.CommonUtil
import com.privalix.android.util.DateUtil2

/**
 * A new car share (find the member by name and phone, the last day and time, the functions
 * shared) or, with the extra [EXTRA_SHARE], the change, cancel or end of that share. endTime is
 * the share's end in epoch seconds; the date and time pickers set it.
 */
class EditCarShareActivity : BaseViewBindActivity<ActivityEditCarShareBinding>(BindingInflater) {

    lateinit var viewModel: EditCarShareViewModel

    /**
     * Held in epoch seconds, not milliseconds, as CalendarBottomSheet.midnightSeconds gives them.
     */
    var endTime: Long = 0

    private var progress: SharingProgress? = null
    /**
     * The found member's id; empty means no member has been found for the current search.
     */
    private var toUserId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[EditCarShareViewModel::class.java]
        progress = intent.getSerializableExtra(EXTRA_SHARE) as? SharingProgress

        binding.titleBinding.leftBtn.visibility = View.VISIBLE
        binding.titleBinding.leftBtn.setOnClickListener { finish() }
        binding.titleBinding.title.text = getString(
            if (progress == null) R.string.car_share_new_share_title else R.string.car_share_modify_share_title
        )

        // A share runs to the end of today until another day is picked.
        endTime = CalendarBottomSheet.midnightSeconds(java.util.Calendar.getInstance())
        // Runs the same handler the calendar sheet is given, with today's midnight, so the screen
        // starts as if today had been picked.
        DateSelectionListener(this).onDateSelected(endTime)

        val share = progress
        binding.newSharerLayout.visibility = if (share == null) View.VISIBLE else View.GONE
        binding.existSharerInfoLayout.visibility = if (share == null) View.GONE else View.VISIBLE
        binding.shareCancelStopLayout.visibility = if (share == null) View.GONE else View.VISIBLE
        if (share != null) {
            binding.sharedUserNameText.text = share.toUserName
            binding.sharedUserPhoneText.text = share.toUserPhone
            // A share without an end time keeps today's midnight from above.
            share.endTime?.let {
                endTime = it
                binding.periodEndTimeText.text = DateUtil2.formatEpochTime(it)
            }
        }

        binding.checkUserText.setOnClickListener { findUser() }
        binding.periodEndLayout.setOnClickListener {
            CalendarBottomSheet(DateSelectionListener(this)).show(supportFragmentManager, "calendar")
        }
        binding.periodEndTimeLayout.setOnClickListener {
            // The picker opens at 23:59 in 24-hour form, and TimeSelectionListener takes the
            // chosen time.
            TimePickerDialog(this, TimeSelectionListener(this), 23, 59, true).show()
        }
        binding.shareExecuteText.setOnClickListener { confirmShare() }
        binding.shareCancelStopText.setOnClickListener {
            val current = progress ?: return@setOnClickListener
            // A share in status 5 (in use) is ended with the car's VIN. Any other status is
            // cancelled, since that share is still waiting.
            if (current.status == STATUS_IN_USE) {
                viewModel.finishCarSharing(current.id, USER_TYPE_OWNER, getAppPreferences().auroraUserId, current.vin)
            } else {
                viewModel.cancelCarSharing(current.id, USER_TYPE_OWNER, getAppPreferences().auroraUserId)
            }
        }

        viewModel.mErrorState.observe(this) { state ->
            when (state) {
                3 -> showLoading()
                1 -> {
                    hideLoading()
                    // Only the door-unlock error code turns into the force-finish offer; every
                    // other server error is shown as its message.
                    if (viewModel.mErrorCode == ErrorCode.ERROR_CAR_SHARE_STOP_DOOR_UNLOCK.code) offerForceFinish()
                    else MessageHandler(this).showMessage(viewModel.mErrorMessage ?: "")
                }
                2 -> {
                    hideLoading()
                    CommonUtil.handleHttpError(viewModel.mErrorThrowable, MessageHandler(this))
                }
                else -> hideLoading()
            }
        }
        viewModel.mEditShareState.observe(this) { state ->
            if (state == 1 || state == 3 || state == 4) {
                showAlertLayer(binding.root, getString(R.string.car_share_modify_done), false)
                finish()
            }
        }
    }

    /** The vehicle is not locked: the owner may end the share anyway. */
    private fun offerForceFinish() {
        val current = progress ?: return
        // The dialog shows the server's own message, and its confirm sends the force finish for
        // the same share and VIN.
        SelectDialog(this, null, viewModel.mErrorMessage ?: "", getString(R.string.dialog_cancel), getString(R.string.car_share_stop_sharing), null) {
            viewModel.forceFinishCarSharing(current.id, USER_TYPE_OWNER, getAppPreferences().auroraUserId, current.vin)
        }.show()
    }

    private fun findUser() {
        val name = binding.userNameEditText.text.toString().trim()
        val phone = binding.userPhoneEditText.text.toString().trim()
        // Cleared before the lookup, so a failed search leaves no member from an earlier one;
        // onFailure and onError leave it empty.
        toUserId = ""
        binding.newSharerInfoLayout.visibility = View.GONE
        viewModel.findUser(name, phone, object : EasyConnectManager.CallbackListener {
            override fun onSuccess(payload: Any) {
                // Only a successful lookup fills toUserId and shows the found member, echoing the
                // name and phone as they were searched.
                toUserId = (payload as FindUserData).user.userId
                binding.userName1Text.text = name
                binding.userPhone1Text.text = phone
                binding.newSharerInfoLayout.visibility = View.VISIBLE
            }

            override fun onFailure(code: Int, message: String?) {}
            override fun onError(error: Throwable) {}
        })
    }

    /** The functions shared, as one of CarShareOptions' option sets. */
    private fun option(): Int {
        val remote = binding.remoteControlCheckBox.isChecked
        val key = binding.digitalKeyCheckBox.isChecked
        // Digital key with remote control gives optionSet7, and key alone gives optionSet5. Remote
        // alone, or neither, gives optionSet1.
        return when {
            remote && key -> CarShareOptions.optionSet7
            key -> CarShareOptions.optionSet5
            else -> CarShareOptions.optionSet1
        }
    }

    private fun confirmShare() {
        val share = progress
        // A new share cannot be confirmed before findUser has found a member.
        if (share == null && toUserId.isEmpty()) return
        // An existing share keeps its own member, while a new one reads the name and phone fields
        // again at confirm time.
        val name = share?.toUserName ?: binding.userNameEditText.text.toString().trim()
        val phone = share?.toUserPhone ?: binding.userPhoneEditText.text.toString().trim()
        ShareConfirmDialog(
            this, name, phone, DateUtil2.formatEpochTime(endTime),
            CarShareOptions.getOptionSetName(this, option()), null
        ) {
            if (share == null) {
                val prefs = getAppPreferences()
                // The vehicle, owner id and phone come from preferences. option() is read again
                // here, so the request uses the boxes as they stand when confirm is tapped.
                val request = CreateSharingRequestBody(
                    prefs.vin, "", prefs.auroraUserId, prefs.userMobileNumber, phone, SYSTEM_TYPE,
                    0, false, 0, 0, 0, 0, option()
                )
                // The end time, member id and both names are set on the body after it is
                // constructed.
                request.endTime = endTime
                request.toUserId = toUserId
                request.toUserName = name
                request.ownerName = prefs.userName
                viewModel.requestCarSharing(toUserId, request)
            } else {
                val body = UpdateSharingRequestBody(share.id, USER_TYPE_OWNER)
                // Only the function set goes onto the update body here; the share's id and owner
                // type come from the constructor.
                body.function = option()
                viewModel.fetchRkmData(ShareUpdateCallback(body, this, share))
            }
        }.show()
    }

    companion object {
        const val EXTRA_SHARE = "sharingProgress"
        private const val USER_TYPE_OWNER = 1
        /** A share the member has accepted (the car is in use); any other is still waiting. */
        private const val STATUS_IN_USE = 5L
        private const val SYSTEM_TYPE = "android"
    }
}
