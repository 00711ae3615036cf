/*
 * Builds URL query fragments from the vehicle stored in app preferences, and opens the vehicle
 * registration page in a browser. Each fragment starts with "&", so it is meant to be appended to
 * a URL that already has a query.
 */
package com.privalix.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.helper.buildFullUrl
import com.privalix.android.helper.registVehiclePath
import java.net.URLEncoder

class VehicleInfoUtil {
    companion object {

        fun buildVehicleQuery(activity: Activity): String {
            val preferences = activity.getAppPreferences()

            // With no stored vehicle the result is an empty string, so callers append nothing.
            // Values are form-encoded, e.g. a space becomes "+". own is "O" only when isSharedCar
            // is exactly "N"; any other value gives "S".
            return preferences.vehiclesData?.let { item ->
                val iVin = URLEncoder.encode(item.vin, "UTF-8")
                val iRegNo = URLEncoder.encode(item.vehicRegno, "UTF-8")
                val iModel = URLEncoder.encode(item.mcode, "UTF-8")

                "&vin=${iVin}" +
                        "&regno=${iRegNo}" +
                        "&own=${if (item.isSharedCar == "N") "O" else "S"}" +
                        "&model=${iModel}"

            } ?: ""
        }

        /**
         * Builds the same fragment as buildVehicleQuery with an encoded di appended last. di is
         * dropped along with everything else when no vehicle is stored.
         */
        fun buildVehicleQueryWithDi(activity: Activity, di: String): String {
            val preferences = activity.getAppPreferences()

            return preferences.vehiclesData?.let { item ->
                val iVin = URLEncoder.encode(item.vin, "UTF-8")
                val iRegNo = URLEncoder.encode(item.vehicRegno, "UTF-8")
                val iModel = URLEncoder.encode(item.mcode, "UTF-8")
                val iDi = URLEncoder.encode(di, "UTF-8")

                "&vin=${iVin}" +
                        "&regno=${iRegNo}" +
                        "&own=${if (item.isSharedCar == "N") "O" else "S"}" +
                        "&model=${iModel}" +
                        "&di=${iDi}"

            } ?: ""
        }

        fun openInBrowser(context : Context) {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(buildFullUrl(registVehiclePath))
            }
            context.startActivity(intent)
        }
    }
}
