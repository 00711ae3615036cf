/*
 * Wraps Android runtime-permission checks and requests behind helpers that accept null activities
 * or contexts. Permission and group names are exposed through getters on named companion objects,
 * and the init block uses them to fill a permission-to-group map and the list that
 * getDeniedPermissions checks. checkPermission is the one place that queries the platform;
 * checkPermissions and getDeniedPermissions loop over it. allGranted interprets the result arrays
 * that follow requestPermissions. Below API 23, every check with a non-null context reports
 * granted.
 */
package com.privalix.android.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import java.util.concurrent.ConcurrentHashMap

object PermissionHelper {
    val PERMISSION_GRANTED: Int = PackageManager.PERMISSION_GRANTED
    val PERMISSION_DENIED: Int = PackageManager.PERMISSION_DENIED


    /**
     * Only init adds to this, and it adds READ_PHONE_STATE alone, so getDeniedPermissions returns
     * at most one entry as written.
     */
    private val runtimePermissions =  mutableListOf<String>()
    /**
     * Init maps both location permissions to the location group.
     */
    private val permissionGroups = ConcurrentHashMap<String, String>()
    /**
     * Runs once, on first access to the object, so the list is filled before any method reads it.
     */
    init {
        val permissionStrings = PermissionNames.PermissionStrings
        val groupStrings = PermissionGroupNames.PermissionGroupStrings
        permissionGroups[permissionStrings.accessFineLocation] = groupStrings.location
        permissionGroups[permissionStrings.accessCoarseLocation] = groupStrings.location
        runtimePermissions.add(permissionStrings.readPhoneState)
    }


    /**
     * Names are private constants reached through getters on the named companion, e.g.
     * PermissionNames.PermissionStrings.camera returns 'android.permission.CAMERA'.
     */
    interface PermissionNames {

        companion object PermissionStrings {
            private const val READ_PHONE_STATE = "android.permission.READ_PHONE_STATE"
            private const val ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION"
            private const val ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION"
            private const val READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE"
            private const val WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE"
            private const val CAMERA = "android.permission.CAMERA"
            private const val READ_CONTACTS = "android.permission.READ_CONTACTS"
            private const val RECEIVE_SMS = "android.permission.RECEIVE_SMS"
            private const val READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES"
            private const val BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT"
            private const val USE_BIOMETRIC = "android.permission.USE_BIOMETRIC"
            private const val USE_FINGERPRINT = "android.permission.USE_FINGERPRINT"

            val readPhoneState: String
                get() = READ_PHONE_STATE
            val accessFineLocation: String
                get() = ACCESS_FINE_LOCATION
            val accessCoarseLocation: String
                get() = ACCESS_COARSE_LOCATION
            val readExternalStorage: String
                get() = READ_EXTERNAL_STORAGE
            val writeExternalStorage: String
                get() = WRITE_EXTERNAL_STORAGE
            val camera: String
                get() = CAMERA
            val readContacts: String
                get() = READ_CONTACTS
            val receiveSms: String
                get() = RECEIVE_SMS
            val readMediaImages: String
                get() = READ_MEDIA_IMAGES
            val bluetoothConnect: String
                get() = BLUETOOTH_CONNECT
            val useBiometric: String
                get() = USE_BIOMETRIC
            val useFingerprint: String
                get() = USE_FINGERPRINT
        }
    }

    /**
     * Same getter pattern as PermissionNames; only location is used by init.
     */
    interface PermissionGroupNames {

        companion object PermissionGroupStrings {
            private const val STORAGE = "android.permission-group.STORAGE"
            private const val PHONE = "android.permission-group.PHONE"
            private const val LOCATION = "android.permission-group.LOCATION"
            private const val CAMERA = "android.permission-group.CAMERA"
            private const val CONTACTS = "android.permission-group.CONTACTS"
            private const val SMS = "android.permission-group.SMS"

            val sms: String
                get() = SMS
            val phone: String
                get() = PHONE
            val storage: String
                get() = STORAGE

            val location: String
                get() = LOCATION
            val camera: String
                get() = CAMERA
            val contacts: String
                get() = CONTACTS
        }
    }



    fun isGranted(result: Int): Boolean {
        return result == PERMISSION_GRANTED
    }

    /**
     * Returns false at the first non-granted code, and true for an empty array.
     */
    fun allGranted(grantResults: IntArray): Boolean {
        for (result in grantResults) {
            if (!isGranted(result)) {
                return false
            }
        }
        return true
    }

    /**
     * Runtime grants exist from API 23 (M); earlier releases grant permissions at install.
     */
    val supportsRuntimePermissions: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * Keeps list order and returns an empty array when everything is granted. The result can be
     * passed directly to requestPermissions.
     */
    fun getDeniedPermissions(context: Context): Array<String> {
        val permissionsToRequest = mutableListOf<String>()

        for (permission in runtimePermissions) {
            if (checkPermission(context, permission) == PERMISSION_DENIED) {
                permissionsToRequest.add(permission)
            }
        }

        return permissionsToRequest.toTypedArray()
    }

    /**
     * Does nothing for a null activity or an empty name. The outcome arrives later through the
     * activity's permission-result callback with this requestCode.
     */
    fun requestPermission(activity: Activity?, requestCode: Int, permission: String) {
        if (activity == null) return
        if (permission.isEmpty()) return

        requestPermissions(activity, arrayOf(permission), requestCode)
    }

    /**
     * A null array is ignored instead of being passed on.
     */
    fun requestPermissions(activity: Activity?, permissions: Array<String>?, requestCode: Int) {
        if (activity == null) return

        if (permissions != null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode)
        }
    }

    /**
     * Returns false without asking the platform for a null activity or an empty name.
     */
    fun shouldShowRationale(activity: Activity?, permission: String): Boolean {
        if (activity == null) return false

        return if (permission.isNotEmpty()) {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
        } else {
            false
        }
    }

    /**
     * Stops at the first denied permission, so [CAMERA granted, READ_CONTACTS denied] gives
     * DENIED. A null or empty array gives GRANTED.
     */
    fun checkPermissions(context: Context, permissions: Array<String>?): Int {
        if (permissions != null && permissions.isNotEmpty()) {
            for (permission in permissions) {
                if (checkPermission(context, permission) == PERMISSION_DENIED) {
                    return PERMISSION_DENIED
                }
            }
        }

        return PERMISSION_GRANTED
    }

    /**
     * A null context counts as denied. Below API 23, every permission counts as granted without
     * asking the platform.
     */
    fun checkPermission(context: Context?, permission: String): Int {
        if (context == null) return PERMISSION_DENIED

        return if (supportsRuntimePermissions) {
            context.checkSelfPermission(permission)
        } else {
            PERMISSION_GRANTED
        }
    }
}
