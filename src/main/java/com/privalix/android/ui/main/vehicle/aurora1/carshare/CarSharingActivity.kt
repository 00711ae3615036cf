/*
 * Lists the user's car, the shares the owner has given out and the shares given to the user, and
 * lets the user create, open, remove, accept or stop them. RemoteViewModel supplies both lists and
 * any load errors. EditCarShareViewModel performs removals and stops and reports its progress
 * through state values. Both lists are read again on resume, after the edit model reports state 3
 * or 4, and when the accept screen's back stack empties, so a change shows once the lists are
 * visible again.
 */
package com.privalix.android.ui.main.vehicle.aurora1.carshare

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallatec.carShare.entity.SharingProgress
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.ActivityCarSharingBinding
import com.privalix.android.databinding.ItemCarSharedBinding
import com.privalix.android.databinding.ItemCarSharedToMeBinding
import com.privalix.android.ui.base.BaseViewBindActivity
import com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare.EditCarShareActivity
import com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare.EditCarShareViewModel
import com.privalix.android.util.CommonUtil
import com.privalix.android.util.DateUtil2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Car sharing: the user's car, the shares the owner made (a new one, one opened to change it, a
 * waiting one removed) and the shares to the user (a waiting one opened to accept it on
 * AcceptCarShareFragment, the one in use stopped).
 */
@AndroidEntryPoint
class CarSharingActivity :
    BaseViewBindActivity<ActivityCarSharingBinding>({ ActivityCarSharingBinding.inflate(it) }) {

    // Source of sharingList, sharedToMeList and errorMessage; reload asks it for both lists.
    private val viewModel: RemoteViewModel by viewModels()

    /** Cancels a share and ends one, as the edit screen does. */
    private val editViewModel: EditCarShareViewModel by viewModels()

    // Created with the activity; their rows call back into the activity's view models and screens.
    private val adapter = SharedAdapter()
    private val acceptedAdapter = SharedToMeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.leftBtn.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setOnClickListener { finish() }
        binding.rvSharedList.layoutManager = LinearLayoutManager(this)
        binding.rvSharedList.adapter = adapter
        binding.rvAcceptedList.layoutManager = LinearLayoutManager(this)
        binding.rvAcceptedList.adapter = acceptedAdapter
        // A new share opens the edit screen without an extra; coming back runs onResume, which
        // reloads the lists.
        binding.rlShareNew.setOnClickListener { startActivity(Intent(this, EditCarShareActivity::class.java)) }
        val vehicle = getAppPreferences().vehiclesData
        binding.tvMyCarName.text = vehicle?.carName ?: ""
        binding.tvMyCarPlateNo.text = vehicle?.vehicRegno ?: ""
        // Only the exact value "Y" marks the car as shared; null or any other value shows it as
        // the user's own.
        binding.tvMyCarType.text = getString(if ("Y" == vehicle?.isSharedCar) R.string.car_share_car_type_shared else R.string.car_share_car_type_my)

        viewModel.sharingList.observe(this) { adapter.setItems(it) }
        // The whole section for shares to the user hides when the list is empty. Only the first
        // share with status 5 gets the stop button. Its click listener is replaced on each new
        // list, so it always ends the share from the latest list.
        viewModel.sharedToMeList.observe(this) { list ->
            acceptedAdapter.setItems(list)
            binding.rlSharedToMe.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            val inUse = list.firstOrNull { it.status == STATUS_IN_USE }
            binding.tvShareToMeStop.visibility = if (inUse == null) View.GONE else View.VISIBLE
            binding.tvShareToMeStop.setOnClickListener {
                inUse?.let { editViewModel.finishCarSharing(it.id, USER_TYPE_ACCEPTOR, getAppPreferences().auroraUserId, it.vin) }
            }
        }
        viewModel.errorMessage.observe(this) { showAlertLayer(binding.root, it, true) }
        // Only states 3 and 4 from the edit model reload the lists; other values leave them as
        // they are.
        editViewModel.mEditShareState.observe(this) { if (it == 3 || it == 4) reload() }
        // State 3 shows loading and any other value hides it. State 1 shows the server's message,
        // or an empty one if it is null. State 2 passes the throwable to handleHttpError, which
        // hands back the text to show.
        editViewModel.mErrorState.observe(this) { state ->
            if (state == 3) showLoading() else hideLoading()
            if (state == 1) showAlertLayer(binding.root, editViewModel.mErrorMessage ?: "", true)
            if (state == 2) CommonUtil.handleHttpError(editViewModel.mErrorThrowable) { showAlertLayer(binding.root, it, true) }
        }
        // The accept and result screens lie over the lists; back from them, the lists are read again.
        supportFragmentManager.addOnBackStackChangedListener {
            // Runs on every push and pop. While any entry is on the stack the lists are hidden,
            // and the pop that empties the stack shows them again and reloads.
            val listsShown = supportFragmentManager.backStackEntryCount == 0
            binding.root.visibility = if (listsShown) View.VISIBLE else View.GONE
            if (listsShown) reload()
        }
    }

    override fun onResume() {
        // This also runs right after onCreate, so it makes the first load, and it runs again after
        // returning from the edit screen.
        super.onResume()
        reload()
    }

    private fun reload() {
        viewModel.loadSharingList()
        viewModel.loadSharedToMe()
    }

    // Any status but 5 reads as waiting to accept.
    private fun stateText(share: SharingProgress): String =
        getString(if (share.status == STATUS_IN_USE) R.string.car_shared_state_sharing else R.string.car_shared_state_wait_accept)

    private fun openAccept(share: SharingProgress) {
        val accept = AcceptCarShareFragment()
        // The share travels in the fragment's arguments; addToBackStack lets back pop it, and the
        // back stack listener above turns that pop into a reload.
        accept.arguments = bundleOf(AcceptCarShareFragment.ARG_SHARE to share)
        supportFragmentManager.beginTransaction().add(android.R.id.content, accept).addToBackStack(null).commit()
    }

    private inner class SharedAdapter : RecyclerView.Adapter<SharedAdapter.Holder>() {
        private val items = ArrayList<SharingProgress>()

        /**
         * Copies the list, so later changes to the caller's list do not reach the rows, and
         * redraws every row.
         */
        fun setItems(list: List<SharingProgress>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        inner class Holder(val binding: ItemCarSharedBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemCarSharedBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val share = items[position]
            holder.binding.sharedUserName.text = share.toUserName
            holder.binding.sharedUserPhone.text = share.toUserPhone
            // A share with no end time shows an empty period; a missing function is passed on as
            // 0.
            holder.binding.sharedPeriod.text = share.endTime?.let { DateUtil2.formatEpochTime(it) } ?: ""
            holder.binding.sharedOption.text = CarShareOptions.getOptionSetName(this@CarSharingActivity, share.function ?: 0)
            holder.binding.sharedState.text = stateText(share)
            // A share not yet accepted is removed here; one in use is ended on the edit screen.
            holder.binding.remove.visibility = if (share.status == STATUS_IN_USE) View.GONE else View.VISIBLE
            holder.binding.remove.setOnClickListener {
                // Removed as owner; the outcome arrives through the edit model's observers in
                // onCreate, not here.
                editViewModel.cancelCarSharing(share.id, USER_TYPE_OWNER, getAppPreferences().auroraUserId)
            }
            holder.binding.llShareInfo.setOnClickListener {
                // The share goes to the edit screen as an extra, to be changed there.
                startActivity(
                    Intent(this@CarSharingActivity, EditCarShareActivity::class.java)
                        .putExtra(EditCarShareActivity.EXTRA_SHARE, share)
                )
            }
        }
    }

    private inner class SharedToMeAdapter : RecyclerView.Adapter<SharedToMeAdapter.Holder>() {
        private val items = ArrayList<SharingProgress>()

        fun setItems(list: List<SharingProgress>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        inner class Holder(val binding: ItemCarSharedToMeBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemCarSharedToMeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val share = items[position]
            holder.binding.shareOwnerName.text = share.ownerName
            holder.binding.tvSharedPeriod.text = share.endTime?.let { DateUtil2.formatEpochTime(it) } ?: ""
            holder.binding.tvSharedOption.text = CarShareOptions.getOptionSetName(this@CarSharingActivity, share.function ?: 0)
            holder.binding.sharedState.text = stateText(share)
            // Only a share still waiting opens the accept screen; tapping the one in use does
            // nothing, since that share is stopped from tvShareToMeStop.
            holder.binding.root.setOnClickListener { if (share.status != STATUS_IN_USE) openAccept(share) }
        }
    }

    private companion object {
        /** The car-share SDK's user types: the car's owner, the one it is shared with. */
        const val USER_TYPE_OWNER = 1
        const val USER_TYPE_ACCEPTOR = 2
        /** A share the member has accepted (the car is in use); any other is still waiting. */
        const val STATUS_IN_USE = 5L
    }
}
