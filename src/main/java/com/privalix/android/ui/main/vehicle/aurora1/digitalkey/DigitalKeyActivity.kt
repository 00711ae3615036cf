package com.privalix.android.ui.main.vehicle.aurora1.digitalkey

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import androidx.recyclerview.widget.RecyclerView
import com.base.bluetooth.application.AppInfo
import com.base.bluetooth.dk.http.response.DkBean
import com.base.bluetooth.dk.http.response.DkListBean
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.ActivityDigitalKeyBinding
import com.privalix.android.databinding.ItemKeyInfoBinding
import com.privalix.android.digitalkey.DigitalKeyManager
import com.privalix.android.network.ApiUrls
import com.privalix.android.ui.base.BaseViewBindActivity

/**
 * The digital key of the selected vehicle, through DigitalKeyManager: the key SDK is started for
 * the signed-in user and vehicle, the owner's keys are listed (or "register" creates one),
 * "connect" connects to the vehicle over BLE, "activate" turns the automatic key on and "reset"
 * deletes the keys. The connection state is shown as it changes. Each button is live only for its
 * state, and only once the SDK runs; the register result and the search show while they apply.
 */
class DigitalKeyActivity : BaseViewBindActivity<ActivityDigitalKeyBinding>(BindingInflater) {

    val digitalKeyManager = DigitalKeyManager()

    /** Set once the key SDK has started (past its licence check). */
    private var sdkStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleLayout.leftBtn.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setOnClickListener { finish() }

        val prefs = getAppPreferences()
        binding.modelNameText.text = prefs.vehiclesData?.carName ?: ""
        binding.plateNoText.text = prefs.vehiclesData?.vehicRegno ?: ""
        binding.keyList.adapter = keyRows
        binding.registerResultLayout.root.visibility = View.GONE
        binding.searchLayout.root.visibility = View.GONE
        showKeys(emptyList())

        // 1: connected over BLE; 0, 2 and 3: not (idle, failed, disconnected). Each ends a search.
        digitalKeyManager.vehicleState.observe(this, FunctionObserver { state ->
            binding.keyInfoLayout.connectionStatus.isEnabled = state == 1
            binding.searchLayout.root.visibility = View.GONE
            showKeys(keyRows.keys)
        })

        binding.unregisteredLayout.registerText.setOnClickListener { register() }
        binding.registerResultLayout.createFailRetryText.setOnClickListener { register() }
        binding.registerResultLayout.successConfirmText.setOnClickListener {
            binding.registerResultLayout.root.visibility = View.GONE
        }
        binding.connectText.setOnClickListener {
            if (digitalKeyManager.connectVehicle2()) binding.searchLayout.root.visibility = View.VISIBLE
        }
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
                // The BLE events reach vehicleState only through the listener bound once the SDK runs;
                // the phone's certificate (which connecting needs) is applied for, then the keys listed.
                override fun onSuccess(result: Any) {
                    sdkStarted = true
                    digitalKeyManager.bindListener(DigitalKeyActivity::class.java.name, connection)
                    digitalKeyManager.requestAppCert(reload)
                }
            }
        )
    }

    /** Creates the owner's key; the register result shows how it went. */
    private fun register() {
        showLoading()
        digitalKeyManager.createOwnerKey(object : DigitalKeyManager.DigitalKeyCallback {
            override fun onSuccess(result: Any) {
                showRegisterResult(binding.registerResultLayout.createSuccessLayout)
                reload.onSuccess(result)
            }

            override fun onFailure(status: Int, message: String?) = onError(message)
            override fun onError(errorMsg: String?) {
                hideLoading()
                showRegisterResult(binding.registerResultLayout.createFailLayout)
            }
        })
    }

    private fun showRegisterResult(part: View) {
        with(binding.registerResultLayout) {
            for (each in listOf(createFailLayout, createSuccessLayout, syncFailLayout)) {
                each.visibility = if (each == part) View.VISIBLE else View.GONE
            }
            root.visibility = View.VISIBLE
        }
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
                    showKeys((result as? DkListBean)?.digitalKeys ?: emptyList())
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
        binding.keyList.visibility = if (key == null) View.GONE else View.VISIBLE
        keyRows.keys = keys
        keyRows.notifyDataSetChanged()
        if (key != null) binding.keyInfoLayout.keyId.text = key.id
        binding.unregisteredLayout.registerText.isEnabled = sdkStarted && key == null
        binding.connectText.isEnabled = sdkStarted && key != null && digitalKeyManager.vehicleState.value != 1
        binding.activateText.isEnabled = sdkStarted && key != null
        binding.resetText.isEnabled = sdkStarted && key != null
    }

    /** The owner's keys, a row each (id and status). */
    private val keyRows = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var keys: List<DkBean> = emptyList()

        override fun getItemCount() = keys.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(ItemKeyInfoBinding.inflate(layoutInflater, parent, false).root) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = ItemKeyInfoBinding.bind(holder.itemView)
            row.keyId.text = keys[position].id
            row.keyStatus.text = keys[position].status.toString()
        }
    }

    override fun onDestroy() {
        digitalKeyManager.disconnectIfConnected()
        super.onDestroy()
    }
}
