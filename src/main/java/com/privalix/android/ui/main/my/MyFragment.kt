/*
 * MyViewModel is taken from the activity, and the preferences come from the app's stored values.
 * Each checkbox starts from its stored "Y"/"N" value. A click first writes the preference locally
 * and, for notifications and location, then sends it to the server with the consolidation value.
 * The ad-push consent shows the loading layer and relies on any resultLiveData emission to hide
 * it. Request errors arrive through errorMessage and go to ErrorMessageHandler.
 */
package com.privalix.android.ui.main.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.FragmentMyBinding
import com.privalix.android.easyconnect.EasyConnectManager
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.dialog.CheckPasswordDialog
import com.privalix.android.ui.login.LoginActivity
import com.privalix.android.ui.popup.FullLayerPopupActivity
import com.privalix.android.ui.settings.SettingsActivity
import java.util.UUID

/**
 * The "my" tab (hosted by MainActivity): account details after a password check, password change,
 * settings, biometric sign-in key, push consents, the subscription page, the app version and
 * sign-out.
 */
class MyFragment : BaseFragment<FragmentMyBinding>(MyBindingInflater) {

    private lateinit var viewModel: MyViewModel

    /** Opens the account popup; its result needs nothing more here. */
    lateinit var editInfoLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate, before the fragment starts, as the result API
        // requires; its result callback does nothing.
        editInfoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[MyViewModel::class.java]
        val prefs = requireContext().getAppPreferences()

        binding.titleLayout.rightButton.setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        binding.mySection.rlModifyAccountInfo.setOnClickListener {
            // The account screen is reached only through this password check; EditInfoAction
            // receives the dialog's outcome with this fragment.
            CheckPasswordDialog(requireActivity(), binding.root as ViewGroup, EditInfoAction(this)).show()
        }
        binding.mySection.rlChangePassword.setOnClickListener {
            startActivity(
                Intent(requireContext(), FullLayerPopupActivity::class.java)
                    .putExtra(FullLayerPopupActivity.FRAGMENT_EXTRA, FullLayerPopupActivity.EDIT_CHANGE_PW)
            )
        }
        binding.easyConnectSection.rlEasyConnectService.setOnClickListener {
            // getDi hands the user's di to WebPopupOpener, which opens the subscription page with
            // it.
            viewModel.getDi(WebPopupOpener(this))
        }

        with(binding.configurationAndAgreeSection) {
            cbKeepLogin.isChecked = prefs.isAutoLogin
            // A box is ticked only when the stored value is exactly "Y"; null or any other value
            // leaves it unticked.
            cbPushNotiSetting.isChecked = prefs.pushNotiYn == "Y"
            cbLocationInfo.isChecked = prefs.locationInfoYn == "Y"
            cbAdPushNotiSetting.isChecked = prefs.rmkrAgree == "Y"
            cbBioLogin.isChecked = prefs.biometricUse == "Y"
            // Click listeners are used rather than change listeners, so the programmatic isChecked
            // set above and in updateBiometricUse writes nothing.
            cbKeepLogin.setOnClickListener { prefs.setAutoLogin(cbKeepLogin.isChecked) }
            cbPushNotiSetting.setOnClickListener {
                // On click, isChecked already holds the new state.
                val value = if (cbPushNotiSetting.isChecked) "Y" else "N"
                prefs.setPushNotiYn(value)
                // The local value is written before the request, and a failed request does not
                // undo it or the checkbox.
                viewModel.updateSetting("notiSetYn", value, prefs.consolidation)
            }
            cbLocationInfo.setOnClickListener {
                val value = if (cbLocationInfo.isChecked) "Y" else "N"
                prefs.setLocationInfoYn(value)
                viewModel.updateSetting("locInfoUseYn", value, prefs.consolidation)
            }
            cbAdPushNotiSetting.setOnClickListener {
                // The loading layer shown here is hidden by the resultLiveData observer below,
                // whether the consent succeeded or failed.
                showLoading()
                viewModel.setUmsAgreement(if (cbAdPushNotiSetting.isChecked) "Y" else "N", requireContext())
            }
            cbBioLogin.setOnClickListener {
                if (cbBioLogin.isChecked) {
                    // stays off until the server has the key
                    cbBioLogin.isChecked = false
                    // A new random key is made each time biometric sign-in is turned on, and the
                    // callback gets the same key.
                    val key = UUID.randomUUID().toString()
                    showLoading()
                    viewModel.setBioKey(key, BiometricPromptCallback(this@MyFragment, key))
                } else {
                    // Turning it off is local only: it stores "N" and sends no request.
                    updateBiometricUse(false)
                }
            }
        }

        // A null versionName shows as an empty string.
        binding.appVersionInfoSection.tvAppVersionInfo.text =
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName ?: ""

        binding.signOutButton.setOnClickListener {
            // Clearing the auth key and auto-login before restarting means the login screen does
            // not sign the user straight back in.
            prefs.setAuthKey("")
            prefs.setAutoLogin(false)
            EasyConnectManager.instance.closeSession()
            startActivity(
                Intent(requireContext(), LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            requireActivity().finish()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, LiveDataObserver(ErrorMessageHandler(this)))
        // Any value, including 1 for a failed consent, only hides the loading layer.
        viewModel.resultLiveData().observe(viewLifecycleOwner) { hideLoading() }
    }

    fun updateBiometricUse(use: Boolean) {
        // The preference and the checkbox are set together, so they match after a programmatic
        // change.
        requireContext().getAppPreferences().setBiometricUse(if (use) "Y" else "N")
        binding.configurationAndAgreeSection.cbBioLogin.isChecked = use
    }
}
