/*
 * Keeps global state in companion-object fields: an enabled flag, a PIN, whether that PIN was
 * checked, and the pending command with its climate time. The remaining helpers read the vehicle
 * detail stored in app preferences and compare its string fields with exact literals. A missing
 * vehicle, a null field or a different letter case therefore gives false or the fallback label.
 * syncPlatformInfo writes the vehicle that all later checks read.
 */
package com.privalix.android.util

import android.app.Activity
import android.content.Context
import app.model2.VehiclesData
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences

class AuroraState {
    companion object {
        /**
         * Each size has two names with equal values, for example SMALL_ICON_SIZE and
         * ICON_SIZE_SMALL are both 16, so changing one does not change its twin.
         */
        const val SMALL_ICON_SIZE = 16
        const val LARGE_ICON_SIZE = 28
        const val MEDIUM_ICON_SIZE = 22
        const val ICON_SIZE_MEDIUM = 22
        const val ICON_SIZE_LARGE = 28
        const val ICON_SIZE_SMALL = 16

        /**
         * Public var, so direct assignment, setAuroraFlag and clearEnabled all write this same
         * field.
         */
        var enabled = false
        /**
         * Only setAuroraPin or direct assignment replaces it, and clearEnabled leaves it
         * unchanged.
         */
        var pin = ""

        /** Whether the PIN was already checked for the pending remote command. */
        private var pinChecked = false
        /** The remote command waiting for the PIN, and the climate duration it asks for. */
        var lastCommand = 0
            private set
        var climateTime = 0
            private set

        fun isPinChecked(): Boolean = pinChecked

        /**
         * setLastCommand does not touch this flag, so callers must reset it themselves for each
         * new command.
         */
        fun setPinChecked(checked: Boolean) {
            pinChecked = checked
        }

        fun setLastCommand(command: Int) {
            lastCommand = command
        }

        fun setClimateTime(time: Int) {
            climateTime = time
        }

        fun clearEnabled() {
            enabled = false
        }

        /**
         * Reads preferences on every call: platform "JALLATEC" gives openrps, and any other value,
         * including no stored vehicle, gives openrlink.
         */
        fun getAuroraLabel(context: Context) : String {
            val prefs = context.getAppPreferences()
            return if (prefs.vehiclesData?.platform == "JALLATEC") context.getString(R.string.openrps) else context.getString(
                R.string.openrlink
            )
        }

        fun isAuroraEnabled(): Boolean = enabled

        fun setAuroraFlag(flag: Boolean) {
            enabled = flag
        }

        fun setAuroraPin(pin: String) {
            AppLogger.logDebug("setAuroraPin")
            // Qualified with the class name because the parameter pin shadows the field.
            AuroraState.pin = pin
        }

        /**
         * A null activity makes the whole call a no-op.
         */
        fun syncPlatformInfo(activity: Activity?, vehicle: VehiclesData.VehicleDetail?) {
            activity?.let { ctx ->
                val common = ctx.getAppPreferences()
                // Writes only when the stored detail is not equal to the new one under equals, so
                // passing the same detail again skips both writes.
                if (common != null && common.vehiclesData != vehicle) {
                    // A null vehicle clears the stored data but leaves the old vin in place.
                    common.setVehiclesData(vehicle)
                    if (vehicle != null) {
                        common.vin = vehicle.vin
                    }
                }
            }
        }

        fun isJallatec(context: Context) : Boolean {
            val common = context.getAppPreferences()
            AppLogger.logDebug("isAuroraCar platform = ${common.vehiclesData?.platform}")
            // Exact, case-sensitive match: "jallatec" returns false.
            return common.vehiclesData?.platform == "JALLATEC"
        }

        fun isJallatecOrHcb(context: Context) : Boolean {
            val common = context.getAppPreferences()
            AppLogger.logDebug("isAuroraCar platform = ${common.vehiclesData?.platform}")
            // True for an HCB model code even when the platform is not JALLATEC.
            return common.vehiclesData?.platform == "JALLATEC" || common.vehiclesData?.modelCode == "HCB"
        }

         /**
          * Both checks must pass: platform exactly "JALLATEC" and isSharedCar exactly "Y".
          */
         fun isJallatecSharedCar(context: Context): Boolean {
             val common = context.getAppPreferences()
             // Check platform is JALLATEC
             if (common.vehiclesData?.platform == "JALLATEC") {
                 // Check isSharedCar is "Y"
                 if (common.vehiclesData?.isSharedCar == "Y") {
                     return true
                 }
             }
             return false
         }

        /**
         * Returns false for a null activity, a missing vehicle, or any value other than "Y", such
         * as "y" or "N".
         */
        fun isConnectedVehicle(activity: Activity?): Boolean =
            (activity?.getAppPreferences()?.vehiclesData?.isConnectedCar == "Y")

        fun hasElectricEngine(activity: Activity?): Boolean =
            (activity?.getAppPreferences()?.vehiclesData?.hasElecEngine == "Y")

        fun getVehicleDetail(context: Context) : VehiclesData.VehicleDetail? {
            // Returns null when no vehicle is stored, so callers must handle the null.
            return context.getAppPreferences().vehiclesData
        }
    }
}
