/*
 * Lets the user set a charging plan on four step-based seek bars and three charger-type
 * checkboxes, then simulates the trip between start and end coordinates read from the launching
 * intent. Each bar stores an index, and its value is MIN + index * STEP from the companion enums;
 * the two range bars also keep departureRangePercent, the departure distance as a percent of the
 * charged range. On start, loadChargeStatus fetches the battery status, then applyPlanStatus fills
 * the bars from the saved ChargeSettingData or from defaults, and syncDepartureRange sets the
 * departure bar from the battery level. Save runs handleChargingPlan and then a loop of
 * runSimulation, handleSimulationResult, checkPlan and handleStationList that adds one charging
 * stop per pass, sharing retryCount and chargingStops. When a result's flag is false within the
 * retry limit, the setting is saved and the stops are returned as JSON with RESULT_OK.
 */
package com.privalix.android.ui.main.map.charging_plan

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatSeekBar
import app.model2.ChargeSettingData
import app.model2.PositionResponse
import app.model2.StationResponse
import app.model2.VehiclesData
import com.google.gson.Gson
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.databinding.ActivityChargingPlanBinding
import com.privalix.android.ui.base.BaseMvvmActivity
import com.privalix.android.ui.dialog.ConfirmDialog
import com.privalix.android.util.AppLogger
import java.text.DecimalFormat
import kotlin.math.roundToLong

class ChargingPlanActivity :
    BaseMvvmActivity<ActivityChargingPlanBinding, ChargingPlanViewModel>({ ActivityChargingPlanBinding.inflate(it) }) {

    // The four coordinates are kept as text made from the intent's doubles, and they go into
    // runSimulation's positions list as they are.
    private var startPointLat: String = ""
    private var startPointLon: String = ""
    private var endPointLat: String = ""
    private var endPointLon: String = ""
    // Departure range as a whole-number percent of the charged range, sent as startBatteryPct. It
    // stays empty until a bar change, syncDepartureRange or Save fills it.
    private var departureRangePercent: String = ""
    // Counts the charging stops handleStationList has added in the current run; handleChargingPlan
    // resets it to 0, and handleSimulationResult ends the loop once it is above 2.
    private var retryCount: Int = 0
    // The stations the reruns start from: where the car is charged on the way, handed back to the map.
    private val chargingStops = arrayListOf<StationResponse.Station>()
    // Holds the selected charger type names, rebuilt from the checkboxes by updateChargerTypes or
    // from the saved string by parseChargerTypes; Save is enabled only while it is not empty.
    var chargerTypeList: ArrayList<String> = arrayListOf()

    // Back press sets RESULT_CANCELED explicitly; the close button in setupViews only calls
    // finish, which also leaves the activity's default RESULT_CANCELED when no result was set.
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is passed as lifecycle owner, so the callback is removed when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setLightStatusBar(this, this, false)
    }
    override fun setupViews() {
        with(binding) {
            titleLayout.apply {
                title.text = ""
                rightBtn.visibility = View.VISIBLE
                rightBtn.setImageResource(R.drawable.icon_title_close_x)
                rightBtn.setOnClickListener {
                    finish()               // activity close
                }
            }

            // Each coordinate defaults to 0.0 when its extra is absent, and toString turns it into
            // text such as "0.0".
            val firstStartPointLat = intent?.getDoubleExtra("firstStartPointLat", 0.0)
            val firstStartPointLon = intent?.getDoubleExtra("firstStartPointLon", 0.0)
            val firstEndPointLat = intent?.getDoubleExtra("firstEndPointLat", 0.0)
            val firstEndPointLon = intent?.getDoubleExtra("firstEndPointLon", 0.0)
            startPointLat = firstStartPointLat.toString()
            startPointLon = firstStartPointLon.toString()
            endPointLat = firstEndPointLat.toString()
            endPointLon = firstEndPointLon.toString()

            saveText.setOnClickListener {
                handleChargingPlan()
            }

            // Bar maxima come from (MAX - MIN) / STEP: 36 steps for the charged range (40 to 400
            // km), 40 for departure (0 to 400 km) and 6 for charging time (10 to 40 minutes). Only
            // the two range bars pass true, so only they recompute departureRangePercent.
            bindSeekBar(chargedRangeSeekBar, chargedRangeText, "Km", ChargedRange.MAX.value, ChargedRange.MIN.value, ChargedRange.STEP.value, true)
            bindSeekBar(departureRangeSeekBar, departureRangeText, "Km", DepartureRange.MAX.value, DepartureRange.MIN.value, DepartureRange.STEP.value, true)
            bindSeekBar(expectingTimeSeekBar, chargingTimeText, "분", ExpectingTimeRange.MAX.value, ExpectingTimeRange.MIN.value, ExpectingTimeRange.STEP.value, false)

            // (80 - 5) / 5 gives 15 steps. The listener passes false, so moving this bar never
            // changes departureRangePercent.
            batteryOnChargerSeekBar.max = (BatteryPercentRange.MAX.value - BatteryPercentRange.MIN.value) / BatteryPercentRange.STEP.value
            batteryOnChargerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    updateValueText(progress, batteryOnChargerText, "%", BatteryPercentRange.MIN.value, BatteryPercentRange.STEP.value, false)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            // Each click rebuilds the whole type list from all three boxes, rather than adding or
            // removing one entry.
            dcComboCheckbox.setOnClickListener {
                updateChargerTypes()
            }

            chademoCheckbox.setOnClickListener {
                updateChargerTypes()
            }

            ac3Checkbox.setOnClickListener {
                updateChargerTypes()
            }

            // updateChargerTypes fills the list from the checkbox states now; when
            // loadChargeStatus's callback reaches applyPlanStatus with a saved setting,
            // parseChargerTypes replaces that list with the stored types.
            loadChargeStatus()
            updateChargerTypes()
        }
    }

    override fun setupObservers() {
        // Only statuses 1 and 2 show messages. For 1 the alert layer appears only when
        // handleErrorCode returns false, and a null errorMessage falls back to
        // R.string.error_general. Any other value is ignored.
        viewModel.status.observe(this) {
            when (it) {
                3 -> {
                    showLoading()
                }

                0 -> {
                    hideLoading()
                }

                2 -> {
                    hideLoading()
                    viewModel.error?.let {
                        showErrorAlert(
                            this@ChargingPlanActivity,
                            binding.root,
                            it,
                        )
                    }
                }

                1 -> {
                    hideLoading()
                    if (!handleErrorCode(
                            viewModel.errorCode,
                            binding.root
                        )
                    ) {
                        showAlertLayer(
                            this@ChargingPlanActivity,
                            binding.root,
                            viewModel.errorMessage ?: getString(
                                R.string.error_general
                            ),
                            true
                        )
                    }
                }

                else -> {}
            }
        }
    }

    // Two checked boxes give, for example, "DC콤보|AC3상"; parseChargerTypes splits on the same
    // separator, so a saved string restores the same list.
    private val chargerTypes: String
        get() = chargerTypeList.joinToString("|")

    private fun loadChargeStatus() {
        // Without a stored vehiclesData nothing is requested, applyPlanStatus never runs, and the
        // bars keep their initial progress.
        val selectedVehicle =
            getAppPreferences(this@ChargingPlanActivity).vehiclesData ?: return
        // The vehicle's vin is what is passed as plateNumber.
        val plateNumber = selectedVehicle.vin
        viewModel.loadBatteryStatus(
            plateNumber = plateNumber,
            successCallback = object : ChargingPlanViewModel.SuccessCallback {
                override fun onSuccess() {
                    // The result is read from viewModel.batteryStatus rather than from a callback
                    // parameter, and it is asserted non-null.
                    applyPlanStatus(viewModel.batteryStatus!!)
                }
            }
        )
    }

    // A null string clears the list and disables Save. An empty string splits into one empty
    // entry, so Save stays enabled. The checkboxes are not changed here, so the next checkbox
    // click rebuilds the list from the boxes alone.
    private fun parseChargerTypes(chargeType: String?) {
        val parts = chargeType?.split("|")
        chargerTypeList.clear()
        parts?.forEach { chargerTypeList.add(it) }
        binding.saveText.isEnabled = chargerTypeList.isNotEmpty()
    }

    // The list follows box order, DcInfoType, DcModuleType, then Ac3Type, and the joined
    // chargerTypes string keeps that order.
    private fun updateChargerTypes() {
        chargerTypeList.clear()
        binding.apply {
            if (dcComboCheckbox.isChecked) {
                chargerTypeList.add(DcInfoType)
            }
            if (chademoCheckbox.isChecked) {
                chargerTypeList.add(DcModuleType)
            }
            if (ac3Checkbox.isChecked) {
                chargerTypeList.add(Ac3Type)
            }
        }
        binding.saveText.isEnabled = chargerTypeList.isNotEmpty()
    }

    // Saved values are turned back into bar steps with toProgress; for example fullChargeValue
    // "400" gives (400 - 40) / 10 = 36. The departure bar is not restored from the setting,
    // because syncDepartureRange sets it from the battery level in both branches.
    private fun applyPlanStatus(status: VehiclesData.BatteryStatus) {
        val chargeSetting = getAppPreferences(this@ChargingPlanActivity).chargeSettingData
        with(binding) {
            if (chargeSetting != null) {
                chargedRangeSeekBar.progress =
                    toProgress(chargeSetting.fullChargeValue.toInt(), ChargedRange.MIN.value, ChargedRange.STEP.value)
                batteryOnChargerSeekBar.progress =
                    toProgress(chargeSetting.batteryValue.toInt(), BatteryPercentRange.MIN.value, BatteryPercentRange.STEP.value)
                // A missing chargeTime becomes 0, which toProgress maps to (0 - 10) / 5 = -2; the
                // SeekBar holds progress within 0..max, so the bar shows 10분.
                expectingTimeSeekBar.progress =
                    toProgress(chargeSetting.chargeTime?.toInt() ?: 0, ExpectingTimeRange.MIN.value, ExpectingTimeRange.STEP.value)
                parseChargerTypes(chargeSetting.chargerType)
            } else {
                chargedRangeSeekBar.progress = 36        // 400km
                departureRangeSeekBar.progress = 16      // 160km
                batteryOnChargerSeekBar.progress = 5      // 30%
                // The change listener fires only when progress actually changes, so the label is
                // also written directly in case the bar already sits at step 5.
                batteryOnChargerText.text = "30%"        // 30%
                expectingTimeSeekBar.progress = 4         // 30 min
            }

            // This runs after the charged bar is set, because the departure distance is taken as
            // batteryLevel percent of the charged range now on that bar.
            syncDepartureRange(status.batteryLevel)
        }
    }

    private fun handleChargingPlan() {
        // If no bar change or sync has set the percent yet, it is computed from the bars now, so
        // startBatteryValue is never empty below.
        if (departureRangePercent.isEmpty()) updateBatteryPercent()
        with(binding) {
            // The same ChargeSettingData is rebuilt from the bars in handleSimulationResult,
            // saveSimulationAndFinish and handleStationList, so every step of a run uses the
            // values the bars hold at that moment.
            val chargeSetting = ChargeSettingData(
                fullChargeValue = formatValue(
                    chargedRangeSeekBar.progress,
                    ChargedRange.MIN.value,
                    ChargedRange.STEP.value
                ),
                startMileValue = formatValue(
                    departureRangeSeekBar.progress,
                    DepartureRange.MIN.value,
                    DepartureRange.STEP.value
                ),
                startBatteryValue = departureRangePercent,
                batteryValue = formatValue(
                    batteryOnChargerSeekBar.progress,
                    BatteryPercentRange.MIN.value,
                    BatteryPercentRange.STEP.value
                ),
                chargeTime = formatValue(
                    expectingTimeSeekBar.progress,
                    ExpectingTimeRange.MIN.value,
                    ExpectingTimeRange.STEP.value
                ),
                chargerType = chargerTypes
            )

            // Both values are percents. With a 400 km charged range and 100 km departure,
            // startBatteryValue is "25", so an arrival value of 30 opens the dialog and no
            // simulation runs.
            if (chargeSetting.batteryValue.toDouble() > chargeSetting.startBatteryValue.toDouble()) {
                ConfirmDialog(
                    activity = this@ChargingPlanActivity,
                    iconResId = R.drawable.modal_default,
                    primaryText = "충전소 도착시 배터리 잔량은 ${chargeSetting.startBatteryValue}%보다 클 수 없습니다.",
                    secondaryText = null,
                    rightClickListener = { }
                ).show()
            } else {
                // A new run starts with no stops and a zero count, since the loop through
                // handleSimulationResult and handleStationList adds to both.
                retryCount = 0
                chargingStops.clear()

                // Positions go longitude before latitude and start before end; chargeCompany is 0
                // in both runSimulation calls.
                viewModel.runSimulation(
                    positions = arrayListOf(
                        startPointLon,
                        startPointLat,
                        endPointLon,
                        endPointLat
                    ),
                    fullCharge = chargeSetting.fullChargeValue,
                    startMile = chargeSetting.startMileValue,
                    battery = chargeSetting.batteryValue,
                    chargeTime = chargeSetting.chargeTime ?: "0",
                    chargeCompany = 0,
                    successCallback = object : ChargingPlanViewModel.SuccessCallback {
                        override fun onSuccess() {
                            handleSimulationResult(viewModel.simulationResult)
                        }
                    }
                )
            }
        }
    }

    private fun handleSimulationResult(result: PositionResponse?) {
        with(binding) {
            val chargeSetting = ChargeSettingData(
                fullChargeValue = formatValue(
                    chargedRangeSeekBar.progress,
                    ChargedRange.MIN.value,
                    ChargedRange.STEP.value
                ),
                startMileValue = formatValue(
                    departureRangeSeekBar.progress,
                    DepartureRange.MIN.value,
                    DepartureRange.STEP.value
                ),
                startBatteryValue = departureRangePercent,
                batteryValue = formatValue(
                    batteryOnChargerSeekBar.progress,
                    BatteryPercentRange.MIN.value,
                    BatteryPercentRange.STEP.value
                ),
                chargeTime = formatValue(
                    expectingTimeSeekBar.progress,
                    ExpectingTimeRange.MIN.value,
                    ExpectingTimeRange.STEP.value
                ),
                chargerType = chargerTypes
            )

            // A true flag sends the result's endX and endY to checkPlan to look for stations of
            // the chosen types and continues the loop; a false flag ends it. Traced: retryCount is
            // 0 on the first result and grows by one per stop, so with 0 to 2 stops a false flag
            // saves, while after a third stop either flag leads to the error dialog.
            if (result?.data?.flag!!) {

                if(retryCount > 2) {
                    hideLoading()
                    ConfirmDialog(
                        activity = this@ChargingPlanActivity,
                        iconResId = R.drawable.modal_default,
                        primaryText = getString(R.string.map_set_charging_simulation_error),
                        secondaryText = null,
                        rightClickListener = { }
                    ).show()
                } else {
                    // retry
                    viewModel.checkPlan(
                        endPoint = arrayListOf(result.data.endX, result.data.endY),
                        chargerType = chargeSetting.chargerType!!,
                        successCallback = object : ChargingPlanViewModel.SuccessCallback {
                            override fun onSuccess() {
                                handleStationList(viewModel.stations)
                            }

                        }
                    )
                }

            } else {
                // The loader is hidden here because this branch ends the loop on both of its
                // paths.
                hideLoading()
                if(retryCount > 2) {
                    // error
                    ConfirmDialog(
                        activity = this@ChargingPlanActivity,
                        iconResId = R.drawable.modal_default,
                        primaryText = getString(R.string.map_set_charging_simulation_error),
                        secondaryText = null,
                        rightClickListener = { }
                    ).show()
                } else {
                    saveSimulationAndFinish()
                }
            }
        }
    }

    private fun saveSimulationAndFinish() {
        AppLogger.logDebug("simulationSuccess")

        with(binding) {
            val chargeSetting = ChargeSettingData(
                fullChargeValue = formatValue(
                    chargedRangeSeekBar.progress,
                    ChargedRange.MIN.value,
                    ChargedRange.STEP.value
                ),
                startMileValue = formatValue(
                    departureRangeSeekBar.progress,
                    DepartureRange.MIN.value,
                    DepartureRange.STEP.value
                ),
                startBatteryValue = departureRangePercent,
                batteryValue = formatValue(
                    batteryOnChargerSeekBar.progress,
                    BatteryPercentRange.MIN.value,
                    BatteryPercentRange.STEP.value
                ),
                chargeTime = formatValue(
                    expectingTimeSeekBar.progress,
                    ExpectingTimeRange.MIN.value,
                    ExpectingTimeRange.STEP.value
                ),
                chargerType = chargerTypes
            )

            // The setting is saved before finish so the caller sees it alongside RESULT_OK, with the
            // charging stops.
            with(getAppPreferences(this@ChargingPlanActivity)) {
                setChargeSettingData(chargeSetting)
                // Gson writes chargingStops as a JSON array under the "chargingStops" extra, in
                // the order the stops were added; it is an empty array when the first simulation
                // needed no stop.
                setResult(RESULT_OK, Intent().putExtra("chargingStops", Gson().toJson(chargingStops)))
            }
            finish()
        }
    }

    private fun handleStationList(stations: ArrayList<StationResponse.Station>) {

        with(binding) {
            val chargeSetting = ChargeSettingData(
                fullChargeValue = formatValue(
                    chargedRangeSeekBar.progress,
                    ChargedRange.MIN.value,
                    ChargedRange.STEP.value
                ),
                startMileValue = formatValue(
                    departureRangeSeekBar.progress,
                    DepartureRange.MIN.value,
                    DepartureRange.STEP.value
                ),
                startBatteryValue = departureRangePercent,
                batteryValue = formatValue(
                    batteryOnChargerSeekBar.progress,
                    BatteryPercentRange.MIN.value,
                    BatteryPercentRange.STEP.value
                ),
                chargeTime = formatValue(
                    expectingTimeSeekBar.progress,
                    ExpectingTimeRange.MIN.value,
                    ExpectingTimeRange.STEP.value
                ),
                chargerType = chargerTypes
            )
            // Only the first returned station is used: it becomes the next simulation's start,
            // while the destination stays the original end point.
            if (stations.isNotEmpty()) {
                val startPoint = stations[0]
                // The count is raised before the rerun, so the next handleSimulationResult sees
                // the number of stops already added.
                retryCount += 1
                chargingStops.add(startPoint)
                viewModel.runSimulation(
                    positions = arrayListOf(
                        startPoint.longitude,
                        startPoint.latitude,
                        endPointLon,
                        endPointLat
                    ),
                    fullCharge = chargeSetting.fullChargeValue,
                    startMile = chargeSetting.startMileValue,
                    battery = chargeSetting.batteryValue,
                    chargeTime = chargeSetting.chargeTime ?: "0",
                    chargeCompany = 0,
                    successCallback = object : ChargingPlanViewModel.SuccessCallback {
                        override fun onSuccess() {
                            handleSimulationResult(viewModel.simulationResult)
                        }
                    }
                )
            } else {
                // An empty station list ends the loop with a dialog showing the
                // login_error_label_default string, and nothing is saved.
                hideLoading()
                ConfirmDialog(
                    activity = this@ChargingPlanActivity,
                    iconResId = R.drawable.modal_default,
                    primaryText = getString(R.string.login_error_label_default),
                    secondaryText = null,
                    rightClickListener = { }
                ).show()
            }
        }
    }

    private fun bindSeekBar(
        seekBar: AppCompatSeekBar,
        valueText: TextView,
        valueUnit: String,
        max: Int,
        min: Int,
        step: Int,
        isExistSubValue: Boolean
    ) {
        setSeekBarMax(seekBar, max, min, step)
        // min, step and the flag are captured by the listener, so each bar's label always shows
        // min + progress * step in its own unit.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(changedBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateValueText(progress, valueText, valueUnit, min, step, isExistSubValue)
            }

            override fun onStartTrackingTouch(changedBar: SeekBar?) {}

            override fun onStopTrackingTouch(changedBar: SeekBar?) {}
        })
    }

    private fun setSeekBarMax(seekBar: AppCompatSeekBar, max: Int, min: Int, step: Int) {
        // Integer division drops a partial last step when (max - min) is not a multiple of step.
        seekBar.max = (max - min) / step
    }

    private fun syncDepartureRange(current: Int) {
        val chargedProgress = formatValue(
            binding.chargedRangeSeekBar.progress,
            ChargedRange.MIN.value,
            ChargedRange.STEP.value
        ).toDouble()
        // current is used as a percent of the charged range: 400 km with 73 gives 292.0, toInt
        // gives 292, and (292 - 0) / 10 = 29 steps, so the bar shows 290 km.
        val maxProgress = chargedProgress / 100 * current
        // When the progress changes, the bar's listener recomputes departureRangePercent from the
        // rounded 290 km; the assignment below runs after it, so the stored percent stays the
        // battery level itself, 73.
        binding.departureRangeSeekBar.progress =
            toProgress(maxProgress.toInt(), DepartureRange.MIN.value, DepartureRange.STEP.value)
        departureRangePercent = current.toString()
    }

    // Reverses formatValue with integer division: 295 km on the charged bar gives (295 - 40) / 10
    // = 25, which shows as 290 km, so values between steps round down.
    private fun toProgress(value: Int, min: Int, step: Int) = (value - min) / step

    private fun formatValue(progress: Int, min: Int, step: Int): String {
        return DecimalFormat().format(min + (progress * step))
    }

    fun updateValueText(
        progress: Int,
        valueText: TextView,
        valueUnit: String,
        min: Int,
        step: Int,
        isExistSubValue: Boolean
    ) {
        // Same value as formatValue: progress 4 on the time bar gives 10 + 4 * 5 = 30 and the
        // label "30분".
        val tempProgress: String = DecimalFormat().format(min + (progress * step))
        valueText.text = "$tempProgress$valueUnit"
        AppLogger.logDebug("setSeekBarChange $progress, $tempProgress$valueUnit, $isExistSubValue")
        // The departure and charged-range bars pass true, and the percent is recomputed from both
        // departure and charged values.
        if (isExistSubValue) {
            updateBatteryPercent()
        }
    }

    private fun updateBatteryPercent() {
        // The departure value is computed inline rather than through formatValue, which gives the
        // same number.
        val tempProgress1 = (DepartureRange.MIN.value
                + (binding.departureRangeSeekBar.progress * DepartureRange.STEP.value)).toDouble()
        val tempProgress2 =
            formatValue(
                binding.chargedRangeSeekBar.progress,
                ChargedRange.MIN.value,
                ChargedRange.STEP.value
            ).toDouble()
        // Departure km over charged km as a rounded percent: 160 / 400 * 100 = 40. The charged
        // value is at least 40, so the divisor is never zero, and a departure above the charged
        // range gives more than 100, e.g. 400 / 40 gives 1000.
        val percent: Long = ((tempProgress1 / tempProgress2) * 100).roundToLong()
        AppLogger.logDebug("setSeekBarChange setBatteryPercent $percent")
        departureRangePercent = percent.toString()
    }

    // Each enum only bundles three Int constants, MAX, MIN and STEP, for one bar; the bar stores
    // an index, and the shown value is MIN + index * STEP.
    companion object ChargingLimits {
        /**
         * These names are what chargerTypeList holds and what the joined chargerType string
         * carries into checkPlan and the saved setting.
         */
        const val DcInfoType = "DC콤보"
        const val DcModuleType = "DC차데모"
        const val Ac3Type = "AC3상"

        /**
         * 5 to 80 percent in steps of 5, which is bar indices 0 to 15.
         */
        enum class BatteryPercentRange(val value: Int) {
            MAX(80),
            MIN(5),      // 5
            STEP(5)      // 5
        }

        /**
         * 10 to 40 minutes in steps of 5, which is bar indices 0 to 6.
         */
        enum class ExpectingTimeRange(val value: Int) {
            MAX(40),
            MIN(10),      // 10
            STEP(5)      // 5
        }

        /**
         * 40 to 400 km in steps of 10, which is bar indices 0 to 36; a MIN above 0 keeps
         * updateBatteryPercent's divisor positive.
         */
        enum class ChargedRange(val value: Int) {
            MAX(400),
            MIN(40),
            STEP(10)
        }

        /**
         * 0 to 400 km in steps of 10, which is bar indices 0 to 40; with MIN 0, toProgress maps a
         * distance straight to distance / 10.
         */
        enum class DepartureRange(val value: Int) {
            MAX(400),
            MIN(0),
            STEP(10)
        }
    }
}
