/*
 * Shows the user's garage and runs its vehicle actions through GarageViewModel. onCreate
 * subscribes to the view model's LiveData before the first loadVehicles, so the list, the loading
 * indicator and any server message reach the screen as they arrive. VehicleAdapter chooses between
 * an owned row and a shared row per vehicle, and each row opens its own bottom sheet. The sheets
 * call back into the view model, which posts new data or state that the observers here pick up. A
 * carShareState of 0 makes the activity reload the list.
 */
package com.privalix.android.ui.garage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model2.VehiclesData
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.privalix.android.R
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.databinding.ActivityGarageBinding
import com.privalix.android.databinding.BottomSheetGarageMyBinding
import com.privalix.android.databinding.BottomSheetGarageSharedBinding
import com.privalix.android.databinding.ItemGarageMyCarBinding
import com.privalix.android.databinding.ItemGarageSharedToMeBinding
import com.privalix.android.ui.base.BaseViewBindActivity
import com.privalix.android.util.AuroraState

/**
 * The garage: the user's vehicles, each with its options sheet (delete the vehicle), and the
 * vehicles shared with the user (their image, and the UMS consent that accepts the share); a row
 * makes its vehicle the current one.
 */
class GarageActivity : BaseViewBindActivity<ActivityGarageBinding>(ActivityGarageBinding::inflate) {

    /**
     * Assigned at the start of onCreate, so the adapter and the sheets must not use it before
     * that.
     */
    lateinit var viewModel: GarageViewModel

    /**
     * The adapter is an inner class, so it reads viewModel from this activity when a row is bound.
     */
    private val adapter = VehicleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this activity, so the same view model instance survives a
        // configuration change.
        viewModel = ViewModelProvider(this)[GarageViewModel::class.java]

        binding.titleLayout.leftBtn.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setOnClickListener { finish() }
        binding.rvMyVehicles.layoutManager = LinearLayoutManager(this)
        binding.rvMyVehicles.adapter = adapter

        viewModel.vehicles.observe(this) { adapter.setItems(it) }
        // Only 1 shows the indicator; 0 or any other value hides it.
        viewModel.loading.observe(this) { if (it == 1) showLoading() else hideLoading() }
        viewModel.message.observe(this) { showAlertLayer(binding.root, it, true) }
        // LiveData gives a new observer its latest value, so a 0 already held when the activity is
        // recreated triggers one more load, on top of the call below.
        viewModel.carShareState.observe(this) { if (it == 0) viewModel.loadVehicles() }
        viewModel.loadVehicles()
    }

    /**
     * Options sheet for an owned vehicle: it shows the vehicle's names and vin and offers
     * deletion.
     */
    private fun showOptions(vehicle: VehiclesData.VehicleDetail) {
        val sheet = BottomSheetDialog(this)
        val sheetBinding = BottomSheetGarageMyBinding.inflate(layoutInflater)
        sheetBinding.tvVehicleModel1.text = vehicle.carName
        sheetBinding.tvVehicleModel2.text = vehicle.fullName ?: ""
        sheetBinding.tvVin.text = vehicle.vin
        sheetBinding.ivCloseBtn.setOnClickListener { sheet.dismiss() }
        sheetBinding.llDeleteCar.setOnClickListener {
            sheet.dismiss()
            // The callback can stay empty because deleteVehicle lists the vehicles again by itself
            // once the server answers.
            viewModel.deleteVehicle(vehicle.vin, object : GarageViewModel.SuccessCallback {
                override fun onSuccess() {}
            })
        }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    /**
     * Sheet for a vehicle shared with the user: accept or decline the share.
     */
    private fun showSharedOptions(vehicle: VehiclesData.VehicleDetail) {
        val sheet = BottomSheetDialog(this)
        val sheetBinding = BottomSheetGarageSharedBinding.inflate(layoutInflater)
        sheetBinding.tvVehicleModel1.text = vehicle.carName
        sheetBinding.tvVehicleModel2.text = vehicle.fullName ?: ""
        sheetBinding.tvVin.text = vehicle.vin
        // The literal comes first, so a null umsCheckDi counts as not accepted. Once accepted, the
        // pre-accept block and the accept button are hidden.
        val accepted = "Y" == vehicle.umsCheckDi
        sheetBinding.llBeforeShareAccept.visibility = if (accepted) View.GONE else View.VISIBLE
        sheetBinding.tvAcceptShare.visibility = if (accepted) View.GONE else View.VISIBLE
        sheetBinding.ivCloseBtn.setOnClickListener { sheet.dismiss() }
        sheetBinding.tvAcceptShare.setOnClickListener {
            sheet.dismiss()
            // Starts the UMS consent request. In the view model, its result leads on to
            // shareVehicle.
            viewModel.setUmsAgreement(vehicle.vin, vehicle.owner?.userid ?: "")
        }
        sheetBinding.tvDeclineShare.setOnClickListener {
            sheet.dismiss()
            // Declining needs a shareId. Without one, the tap only closes the sheet.
            vehicle.shareId?.let { viewModel.updateCarShareState(it, 2) }
        }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    /**
     * Holds its own copy of the vehicles and picks a row layout from the isSharedCar flag.
     */
    private inner class VehicleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items = ArrayList<VehiclesData.VehicleDetail>()

        /**
         * Clears and refills from the given list, so later changes to that list do not reach the
         * adapter. Every row is redrawn.
         */
        fun setItems(list: List<VehiclesData.VehicleDetail>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        inner class Holder(val binding: ItemGarageMyCarBinding) : RecyclerView.ViewHolder(binding.root)

        inner class SharedHolder(val binding: ItemGarageSharedToMeBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Only "Y" gives a shared row. Any other value, null included, gives an owned row.
         */
        override fun getItemViewType(position: Int): Int = if ("Y" == items[position].isSharedCar) SHARED else MINE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == SHARED) SharedHolder(ItemGarageSharedToMeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else Holder(ItemGarageMyCarBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        /**
         * Listeners are set again on every bind because recycled holders keep the listeners from
         * their previous vehicle.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val vehicle = items[position]
            // a row makes its vehicle the current one, which the vehicle tab shows
            holder.itemView.setOnClickListener {
                AuroraState.syncPlatformInfo(this@GarageActivity, vehicle)
                finish()
            }
            // Shared rows fetch their image through the view model on every bind, and return
            // before the owned-row code runs.
            if (holder is SharedHolder) {
                holder.binding.vehicleModel1.text = vehicle.carName
                holder.binding.vehicleModel2.text = vehicle.fullName ?: ""
                holder.binding.vin.text = vehicle.vin
                holder.binding.shareOwnerName.text = vehicle.owner?.uName ?: ""
                viewModel.getSharedVehicleImage(this@GarageActivity, vehicle.vin, holder.binding.carImage)
                holder.binding.moreOption.setOnClickListener { showSharedOptions(vehicle) }
                return
            }
            // onCreateViewHolder only creates these two holder types, so every non-shared holder
            // is a Holder.
            holder as Holder
            holder.binding.vehicleModel1.text = vehicle.carName
            holder.binding.vehicleModel2.text = vehicle.fullName ?: ""
            holder.binding.vin.text = vehicle.vin
            // Glide.with(activity) ties the load to this activity's lifecycle. Without a URL, no
            // image is requested.
            vehicle.vehicleImgUrl?.let { Glide.with(this@GarageActivity).load(it).into(holder.binding.carImage) }
            holder.binding.moreOption.setOnClickListener { showOptions(vehicle) }
        }
    }

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private companion object {
        const val MINE = 0
        const val SHARED = 1
    }
}
