/*
 * Shows one offered car share, taken from the fragment's arguments, and lets the member accept it
 * once they tick the agreement box. Acceptance goes through the activity-scoped RemoteViewModel to
 * the car-share service while loading is shown. Whichever callback answers, showResult replaces
 * this screen with CarShareResultFragment, carrying whether the acceptance worked and any message.
 */
package com.privalix.android.ui.main.vehicle.aurora1.carshare

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.jallatec.carShare.entity.SharingProgress
import com.privalix.android.R
import com.privalix.android.databinding.FragmentAcceptCarShareBinding
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.util.CommonUtil
import com.privalix.android.util.DateUtil2

/**
 * A car share offered to the member, over CarSharingActivity: the vehicle, its owner, the period
 * and the functions shared. Confirm, once the terms are agreed to, accepts it with the car-share
 * service; CarShareResultFragment then tells how that went.
 */
class AcceptCarShareFragment : BaseFragment<FragmentAcceptCarShareBinding>(FragmentAcceptCarShareBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val share = requireArguments().getSerializable(ARG_SHARE) as SharingProgress
        // Scoped to the activity, so this fragment shares the view model with the activity's other
        // car-share screens.
        val viewModel = ViewModelProvider(requireActivity())[RemoteViewModel::class.java]

        binding.titleLayout.title.text = getString(R.string.accept_car_share_title)
        binding.titleLayout.leftBtn.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setOnClickListener { parentFragmentManager.popBackStack() }
        // Falls back from vehicle name to model name to VIN, taking the first one that is not
        // null.
        binding.carNameText.text = share.vehicleName ?: share.modelName ?: share.vin
        binding.ownerNameText.text = share.ownerName
        // Only the end of the share is shown, and a missing end time leaves the text empty.
        binding.sharePeriodText.text = share.endTime?.let { DateUtil2.formatEpochTime(it) } ?: ""
        // A missing function set counts as 0.
        binding.shareOptionText.text = CarShareOptions.getOptionSetName(requireContext(), share.function ?: 0)
        binding.checkLayer.setOnClickListener { binding.openRLinkAllCheckBox.toggle() }
        binding.openRLinkAllCheckBox.setOnCheckedChangeListener { _, agreed -> binding.confirmAcceptText.isEnabled = agreed }
        // Confirm starts disabled and then follows the checkbox, which a tap anywhere on the check
        // layer also toggles.
        binding.confirmAcceptText.isEnabled = false
        binding.confirmAcceptText.setOnClickListener {
            showLoading()
            viewModel.acceptCarSharing(share, object : EasyConnectManager.CallbackListener {
                override fun onSuccess(payload: Any) = showResult(true, null)
                override fun onFailure(code: Int, message: String?) = showResult(false, message)
                override fun onError(error: Throwable) = CommonUtil.handleHttpError(error) { showResult(false, it) }
            })
        }
    }

    private fun showResult(accepted: Boolean, message: String?) {
        hideLoading()
        // The answer may arrive after the fragment has left its activity; in that case only the
        // loading is hidden.
        if (!isAdded) return
        val result = CarShareResultFragment()
        result.arguments = bundleOf(CarShareResultFragment.ARG_ACCEPTED to accepted, CarShareResultFragment.ARG_MESSAGE to message)
        // Replaces this fragment in its own container and adds the change to the back stack, so
        // the result screen can be popped.
        parentFragmentManager.beginTransaction().replace(id, result).addToBackStack(null).commit()
    }

    companion object {
        const val ARG_SHARE = "sharingProgress"
    }
}
