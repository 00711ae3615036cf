package com.privalix.android.ui.main.vehicle.aurora1.digitalkey

import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import com.base.bluetooth.application.AppInfo
import com.base.bluetooth.dk.http.response.DkBean
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.ActivityDigitalKeyBinding
import com.privalix.android.digitalkey.DigitalKeyManager
import com.privalix.android.network.ApiUrls
import com.privalix.android.ui.base.BaseViewBindActivity

/**
 * The digital key of the selected vehicle, through DigitalKeyManager: the key SDK is started for
 * the signed-in user and vehicle, the owner's keys are listed (or "register" creates one),
 * "connect" connects to the vehicle over BLE, "activate" turns the automatic key on and "reset"
 * deletes the keys. The connection state is shown as it changes.
 */
class DigitalKeyActivity : BaseViewBindActivity<ActivityDigitalKeyBinding>(BindingInflater) {

    val digitalKeyManager = DigitalKeyManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.leftBtn.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setOnClickListener { finish() }

        val prefs = getAppPreferences()
        binding.modelNameText.text = prefs.vehiclesData?.carName ?: ""
        binding.plateNoText.text = prefs.vehiclesData?.vehicRegno ?: ""
        showKeys(emptyList())

        // 1: connected over BLE; 0, 2 and 3: not (idle, failed, disconnected).
        digitalKeyManager.vehicleState.observe(this, FunctionObserver { state ->
            binding.keyInfoLayout.connectionStatus.isEnabled = state == 1
        })

        binding.unregisteredLayout.registerText.setOnClickListener {
            showLoading()
            digitalKeyManager.createOwnerKey(reload)
        }
        binding.connectText.setOnClickListener { digitalKeyManager.connectVehicle2() }
        binding.activateText.setOnClickListener { digitalKeyManager.startAutoDigitalKey(reload) }
        binding.resetText.setOnClickListener {
            showLoading()
            digitalKeyManager.deleteAllKeys(reload)
        }

        // The app stores no terminal id for the vehicle; the SDK is given none.
        digitalKeyManager.setUserInfo(prefs.auroraUserId, prefs.vin, "")
        val appInfo = AppInfo()
        appInfo.setAppID(packageName)
        appInfo.setBaseUrl(ApiUrls.currentBaseUrl)
        showLoading()
        digitalKeyManager.initSdk(
            application, appInfo, RemoteViews(packageName, R.layout.layout_digital_key_notification),
            object : DigitalKeyManager.DigitalKeyCallback by reload {
                // The BLE events reach vehicleState only through the listener bound once the SDK runs.
                override fun onSuccess(result: Any) {
                    digitalKeyManager.bindListener(DigitalKeyActivity::class.java.name, connection)
                    reload.onSuccess(result)
                }
            }
        )
    }

    /** The connection state is shown from vehicleState (above); these events need nothing more. */
    private val connection = object : DigitalKeyManager.ConnectionListener {
        override fun onConnected() {}
        override fun onDisconnected() {}
        override fun onConnectFailed() {}
    }

    /** After each key operation: the owner's keys are listed again. */
    private val reload = object : DigitalKeyManager.DigitalKeyCallback {
        override fun onSuccess(result: Any) {
            digitalKeyManager.listDigitalKeys(object : DigitalKeyManager.DigitalKeyCallback {
                override fun onSuccess(result: Any) {
                    hideLoading()
                    showKeys((result as? List<*>)?.filterIsInstance<DkBean>() ?: emptyList())
                }

                override fun onFailure(status: Int, message: String?) = failed(message)
                override fun onError(errorMsg: String?) = failed(errorMsg)
            })
        }

        override fun onFailure(status: Int, message: String?) = failed(message)
        override fun onError(errorMsg: String?) = failed(errorMsg)
    }

    private fun failed(message: String?) {
        hideLoading()
        showAlertLayer(binding.root, message ?: "", true)
    }

    private fun showKeys(keys: List<DkBean>) {
        val key = keys.firstOrNull()
        binding.unregisteredLayout.root.visibility = if (key == null) View.VISIBLE else View.GONE
        binding.keyInfoLayout.root.visibility = if (key == null) View.GONE else View.VISIBLE
        binding.bottomLayout.visibility = if (key == null) View.GONE else View.VISIBLE
        if (key != null) binding.keyInfoLayout.keyId.text = key.id
    }

    override fun onDestroy() {
        digitalKeyManager.disconnectIfConnected()
        super.onDestroy()
    }
}
