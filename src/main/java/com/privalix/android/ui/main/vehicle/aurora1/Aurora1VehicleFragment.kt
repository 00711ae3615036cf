/*
 * Shows the current vehicle's home tab: its name and image, a row of remote buttons, and links to
 * the vehicle's other screens. A remote command goes through askPin. The command is first
 * registered with VehicleViewModel.requestPin. The PIN sheet then sends the entered PIN to
 * verifyPin, and a match comes back as the command's code on remoteUpdate. That observer runs
 * pendingAction, which calls sendPinCommand to send the command. AuroraState's pin-checked flag is
 * set on PIN entry and decides how the observer reads the code. The vehicle is read again on
 * resume and on each status push received while the fragment is started.
 */
package com.privalix.android.ui.main.vehicle.aurora1

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.privalix.android.R
import com.privalix.android.databinding.FragmentVehicleAurora1Binding
import com.privalix.android.ui.dialog.SelectDialog
import com.privalix.android.ui.main.vehicle.VehicleViewModel
import com.privalix.android.ui.main.vehicle.aurora1.remote.AuroraClimateBottomSheet
import com.privalix.android.ui.pincode.CheckPinBottomSheet
import com.privalix.android.ui.pincode.set.PinCodeSetActivity
import com.privalix.android.util.AuroraState
import app.garage.model.RemoteCommand
import app.model2.HornLightCommand
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.widget.AppCompatCheckBox
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.garage.GarageActivity
import com.privalix.android.ui.main.vehicle.aurora1.digitalkey.DigitalKeyActivity
import com.privalix.android.ui.main.vehicle.aurora1.carshare.CarSharingActivity
import com.privalix.android.ui.infoshare.InfoShareActivity
import com.privalix.android.ui.main.vehicle.adapter.RemoteBtnAdapter
import com.privalix.android.ui.main.vehicle.aurora1.remote.AuroraRemoteActivity
import com.privalix.android.ui.main.vehicle.aurora1.push.AuroraPushActivity
import com.privalix.android.ui.main.vehicle.ccs1.res.Ccs1EngineActivity
import com.privalix.android.ui.maintenance.MaintenanceActivity
import com.privalix.android.ui.coupon.CouponListActivity
import dagger.hilt.android.AndroidEntryPoint
import app.notification.Sentinel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class Aurora1VehicleFragment :
    BaseFragment<FragmentVehicleAurora1Binding>({ FragmentVehicleAurora1Binding.inflate(it) }) {

    // Scoped to this fragment in onViewCreated; the observers and commands below all use this one
    // instance.
    private lateinit var vehicleViewModel: VehicleViewModel
    // Unchecked whenever the PIN sheet closes unverified.
    private var switchLockedState: CompoundButton? = null

    /** What runs once the PIN is verified; dropped whenever the PIN sheet is left unverified. */
    private var pendingAction: (() -> Unit)? = null
    // The open PIN sheet, kept so the pinVerified and pinNotSet observers can close it or report a
    // mismatch; set to null once it is dismissed.
    private var checkPinBottomSheet: CheckPinBottomSheet? = null
    // The open climate sheet, kept so the climate command's onComplete can dismiss it once the
    // start succeeds.
    private var climateBottomSheet: AuroraClimateBottomSheet? = null

    // Callbacks from the PIN sheet. Leaving the sheet any way but verified drops the waiting
    // command, so a later remote code finds no pendingAction to run.
    private val checkPinListener = object : CheckPinBottomSheet.OnPinListener {
        override fun onCancel() {
            // postValue delivers on the main thread later, so pendingAction is already null when
            // the observer sees this 0, and nothing is sent.
            vehicleViewModel.remoteUpdate.postValue(0)
            pendingAction = null
        }

        override fun onSetPin() {
            val intent = Intent(requireContext(), PinCodeSetActivity::class.java)
            startActivity(intent)
        }

        override fun onDismiss(verified: Boolean) {
            if (!verified) {
                vehicleViewModel.remoteUpdate.postValue(0)
                switchLockedState?.isChecked = false
                pendingAction = null
            }
            checkPinBottomSheet = null
        }

        override fun onPinInput(inputPin: String) {
            // Set before the check so that the remoteUpdate observer reads the verified code
            // through its command switch rather than the else branch.
            AuroraState.setPinChecked(true)
            vehicleViewModel.verifyPin(inputPin)
        }
    }

    // Receives the climate sheet's settings; the start still needs the PIN, which climateStart
    // asks for.
    private val climateListener = object : AuroraClimateBottomSheet.OnClimateListener {
        override fun onClimateStart(
            temperature: Int,
            duration: Int,
            steerWheelHeat: Boolean,
            seatHeat: Boolean,
            seatVent: Boolean,
            seatLevel: Int,
            driverSeat: Boolean,
            passengerSeat: Boolean,
        ) {
            // The user is asked first only when this AuroraState flag is on; answering no sends
            // nothing.
            if (AuroraState.isAuroraEnabled()) {
                // Ask before starting the climate control remotely
                SelectDialog(
                    requireActivity(),
                    R.drawable.modal_default,
                    getString(R.string.remote_ask_hvac_start),
                    getString(R.string.dialog_no),
                    getString(R.string.dialog_yes),
                    { },
                    {
                        climateStart(temperature, duration, steerWheelHeat, seatHeat, seatVent, seatLevel, driverSeat, passengerSeat)
                    }
                ).show()
            } else {
                climateStart(temperature, duration, steerWheelHeat, seatHeat, seatVent, seatLevel, driverSeat, passengerSeat)
            }
        }
    }

    /** The climate sheet's start, sent once the PIN sheet verifies the PIN, as every other command. */
    private fun climateStart(
        temperature: Int, duration: Int, steerWheelHeat: Boolean, seatHeat: Boolean, seatVent: Boolean,
        seatLevel: Int, driverSeat: Boolean, passengerSeat: Boolean,
    ) = askPin {
        // Code 16 is what verifyPin posts back on a match; the remoteUpdate observer maps it to
        // evseClimateStop, which runs the pending send.
        vehicleViewModel.requestPin(16, object : VehicleViewModel.PinCodeListener {
            override fun onPinCode(pinCode: String) {
                // The verified PIN is not passed on here; the climate call uses the stored user id
                // and VIN, with stop false to start.
                vehicleViewModel.remoteClimateStart(
                    false, temperature, duration, steerWheelHeat, seatHeat, seatVent, seatLevel,
                    driverSeat, passengerSeat,
                    object : VehicleViewModel.OnRemoteResultListener {
                        // Called only from the success path, so the sheet stays open after a
                        // failure or an error.
                        override fun onComplete() {
                            climateBottomSheet?.dismiss()
                        }
                    }
                )
            }
        })
    }

    // One shared target for every image load: Glide replaces an earlier request into the same
    // target, so only the latest vehicle's image lands in ivCarImage.
    private val vehicleImageTarget = object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            binding.ivCarImage.setImageBitmap(resource)
        }

        // Nothing is released here, so the bitmap already set on ivCarImage stays shown.
        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    /** The remote buttons of the vehicle home. */
    private fun remoteCommands(): List<RemoteCommand> = listOf(
        RemoteCommand(HornLightCommand.Command.DOOR_LOCK, R.drawable.remote_door_lock, getString(R.string.remote_door_lock)),
        RemoteCommand(HornLightCommand.Command.DOOR_UNLOCK, R.drawable.remote_door_unlock, getString(R.string.remote_door_unlock)),
        RemoteCommand(HornLightCommand.Command.HORN, R.drawable.remote_horn, getString(R.string.remote_horn)),
        RemoteCommand(HornLightCommand.Command.LIGHTS, R.drawable.remote_light, getString(R.string.remote_lights)),
        RemoteCommand(HornLightCommand.Command.HORN_LIGHTS, R.drawable.remote_horn_light, getString(R.string.remote_horn_lights)),
        RemoteCommand(HornLightCommand.Command.CLIMATE_START, R.drawable.remote_hvac_start, getString(R.string.remote_hvac_start)),
        RemoteCommand(HornLightCommand.Command.ENGINE_START, R.drawable.remote_engine_start, getString(R.string.remote_engine_start)),
    )

    // Lock, unlock and the horn and light commands go straight to the PIN sheet. Climate start
    // first opens its settings sheet and asks for the PIN only when that sheet starts. Engine
    // start opens its own screen, with no PIN asked here.
    private fun onRemoteCommand(item: RemoteCommand) {
        when (item.command) {
            // remoteDoorLock registers code 0 for lock and 1 for unlock; the three horn and light
            // commands below all register code 8.
            HornLightCommand.Command.DOOR_LOCK -> askPin { vehicleViewModel.remoteDoorLock(true) }
            HornLightCommand.Command.DOOR_UNLOCK -> askPin { vehicleViewModel.remoteDoorLock(false) }
            HornLightCommand.Command.HORN -> askPin { vehicleViewModel.remoteHornLight(HornLightCommand.HORN, requireContext()) }
            HornLightCommand.Command.LIGHTS -> askPin { vehicleViewModel.remoteHornLight(HornLightCommand.LIGHTS, requireContext()) }
            HornLightCommand.Command.HORN_LIGHTS -> askPin { vehicleViewModel.remoteHornLight(HornLightCommand.HORN_LIGHTS, requireContext()) }
            HornLightCommand.Command.CLIMATE_START -> showClimateSheet()
            HornLightCommand.Command.ENGINE_START -> startActivity(Intent(requireContext(), Ccs1EngineActivity::class.java))
        }
    }

    /** [request] names the command; it is sent only after the PIN sheet verifies the PIN. */
    private fun askPin(request: () -> Unit) {
        // This must come first: it stores the command's code and listener in the view model,
        // replacing any earlier waiting command, before the sheet can verify a PIN.
        request()
        // This is not the command itself: sendPinCommand sends only when a listener is waiting and
        // a PIN has been verified, and otherwise returns without effect.
        pendingAction = { vehicleViewModel.sendPinCommand() }
        val sheet = CheckPinBottomSheet(checkPinListener)
        checkPinBottomSheet = sheet
        sheet.show(childFragmentManager, "checkPin")
    }

    private fun showClimateSheet() {
        val sheet = AuroraClimateBottomSheet(climateListener)
        climateBottomSheet = sheet
        sheet.show(childFragmentManager, "climate")
    }

    // The action is cleared before it runs, so a second remote code from the same verification
    // finds nothing and the command cannot be sent twice.
    private fun runPendingAction() {
        val action = pendingAction ?: return
        pendingAction = null
        action()
    }

    // The PIN is verified for the waiting command: each code's action is the command itself.
    private fun doorVehicleControl() = runPendingAction()
    private fun alarmOn() = runPendingAction()
    private fun alarmOff() = runPendingAction()
    private fun gasCharge() = runPendingAction()
    private fun chargingStop() = runPendingAction()
    private fun evseClimateStop() = runPendingAction()

    override fun onStart() {
        super.onStart()
        // Registered only while started, so status pushes posted while the fragment is stopped are
        // not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** A vehicle status push (RVS_1_1, RSM_STATE): the vehicle is read again, stored for the tab and shown. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVehicleStatus(event: Sentinel) {
        // Shows loading at once. The success callback hides it, and a failed read posts
        // loadingState 2, which shows the error.
        vehicleViewModel.loadingState.value = -1
        vehicleViewModel.getVehicleCcs1(requireActivity(), object : VehicleViewModel.Ccs1SuccessCallback {
            override fun onSuccess() {
                vehicleViewModel.loadingState.postValue(0)
                showVehicle()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built with the application factory and scoped to this fragment, so it lives as long as
        // the fragment rather than the activity.
        vehicleViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))[VehicleViewModel::class.java]

        val adapter = RemoteBtnAdapter(requireContext(), remoteCommands(), 0)
        adapter.setItemClickListener(object : RemoteBtnAdapter.OnItemClickListener {
            override fun onItemClick(view: View, cbLatest: AppCompatCheckBox, item: RemoteCommand) {
                onRemoteCommand(item)
            }
        })
        binding.rvRemote.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvRemote.adapter = adapter

        binding.sectionVehicleInfo.pinSetLayout.setOnClickListener {
            startActivity(Intent(requireContext(), PinCodeSetActivity::class.java))
        }
        binding.sectionVehicleInfo.infoSharerLayout.setOnClickListener {
            startActivity(Intent(requireContext(), InfoShareActivity::class.java))
        }
        binding.sectionVehicleInfo.vehicleShareLayout.setOnClickListener {
            startActivity(Intent(requireContext(), CarSharingActivity::class.java))
        }
        binding.titleLayout.garageButtonLayout.setOnClickListener {
            startActivity(Intent(requireContext(), GarageActivity::class.java))
        }
        binding.titleLayout.notificationButtonLayout.setOnClickListener {
            startActivity(Intent(requireContext(), AuroraPushActivity::class.java))
        }
        binding.sectionDigitalKey.llDigitalKey.setOnClickListener {
            startActivity(Intent(requireContext(), DigitalKeyActivity::class.java))
        }
        binding.sectionDigitalKey.llRemoteControls.setOnClickListener {
            startActivity(Intent(requireContext(), AuroraRemoteActivity::class.java))
        }
        binding.sectionMaintenance.llRepair.setOnClickListener {
            startActivity(Intent(requireContext(), MaintenanceActivity::class.java))
        }
        binding.sectionCoupon.llCoupon.setOnClickListener {
            startActivity(Intent(requireContext(), CouponListActivity::class.java))
        }

        // A true value closes the sheet as verified. A false value keeps the sheet open and
        // reports the mismatch, so the user can retry while the view model keeps the command
        // waiting.
        vehicleViewModel.pinVerified.observe(viewLifecycleOwner) { verified ->
            if (verified) checkPinBottomSheet?.dismissVerified() else checkPinBottomSheet?.showUnmatched()
        }
        vehicleViewModel.pinNotSet.observe(viewLifecycleOwner) { notSet ->
            if (notSet) {
                // Reset first, because LiveData hands its last value to a new observer and would
                // otherwise reopen the PIN setting each time the view is recreated.
                vehicleViewModel.pinNotSet.value = false
                checkPinBottomSheet?.dismiss()
                checkPinListener.onSetPin()
            }
        }
        vehicleViewModel.successMessage.observe(viewLifecycleOwner) { message ->
            hideLoading()
            // Success messages use the same alert layer as loadingState 1 below, with the last
            // argument false instead of true.
            showAlertLayer(requireActivity(), binding.root, message, false)
        }
        // The view model posts -1 when a command is sent; 1 carries errorMessage and 2 the stored
        // throwable; any other value is ignored.
        vehicleViewModel.loadingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                -1 -> showLoading()
                0 -> hideLoading()
                1 -> {
                    hideLoading()
                    showAlertLayer(requireActivity(), binding.root, vehicleViewModel.errorMessage, true)
                }
                2 -> {
                    hideLoading()
                    vehicleViewModel.error?.let { showErrorAlert(requireActivity(), binding.root, it) }
                }
            }
        }


        vehicleViewModel.remoteUpdate.observe(viewLifecycleOwner) { message ->
            message?.let {
                // Cleared at once so the same code is not replayed to a new observer after the
                // view is recreated, which would run a command again.
                vehicleViewModel.remoteUpdate.value = null

                // The flag is set by onPinInput; a code that arrives without it skips the switch
                // and only runs a command that is already waiting.
                if (AuroraState.isPinChecked()) {
                    AuroraState.setPinChecked(false)
                    // Each code records itself as the last command before the waiting send runs.
                    // Codes 8 to 16 set the flag again, so the next code also goes through this
                    // switch. A code not listed, such as the 36 posted on a CCS1 timeout, clears
                    // the flag and sends nothing.
                    when (it) {
                        0 -> {
                            AuroraState.setLastCommand(0)
                            doorVehicleControl()
                        }

                        1 -> {
                            AuroraState.setLastCommand(1)
                            doorVehicleControl()
                        }

                        8 -> {
                            AuroraState.setLastCommand(8)
                            AuroraState.setPinChecked(true)
                            alarmOn()
                        }

                        9 -> {
                            AuroraState.setLastCommand(9)
                            AuroraState.setPinChecked(true)
                            alarmOff()
                        }

                        14 -> {
                            AuroraState.setLastCommand(14)
                            AuroraState.setPinChecked(true)
                            gasCharge()
                        }

                        15 -> {
                            AuroraState.setLastCommand(15)
                            AuroraState.setPinChecked(true)
                            chargingStop()
                        }

                        16 -> {
                            AuroraState.setLastCommand(16)
                            AuroraState.setPinChecked(true)
                            // The climate time is reset to -1 before the climate start is sent.
                            AuroraState.setClimateTime(-1)
                            evseClimateStop()
                        }
                    }
                } else {
                    // With no pending action, as after a cancel, this does nothing.
                    doorVehicleControl()
                }

            }

        }

    }

    /** The current vehicle (the garage may have chosen another) is read again and shown. */
    override fun onResume() {
        super.onResume()
        // With no VIN stored there is no vehicle to read, so the title and image keep what they
        // already show.
        if (requireContext().getAppPreferences().vin.isEmpty()) return
        vehicleViewModel.getVehicleCcs1(requireActivity(), object : VehicleViewModel.Ccs1SuccessCallback {
            override fun onSuccess() = showVehicle()
        })
    }

    /** The vehicle stored by the last read: its name as the title, its image. */
    private fun showVehicle() {
        // Reads what AuroraState holds rather than the callback's data, and returns without change
        // when nothing is stored.
        val vehicle = AuroraState.getVehicleDetail(requireContext()) ?: return
        binding.titleLayout.title.text = vehicle.carName
        vehicle.vehicleImgUrl?.let { Glide.with(this@Aurora1VehicleFragment).asBitmap().load(it).into(vehicleImageTarget) }
    }
}
