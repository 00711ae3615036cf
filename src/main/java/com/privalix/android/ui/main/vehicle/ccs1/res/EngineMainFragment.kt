package com.privalix.android.ui.main.vehicle.ccs1.res

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.FragmentCcs1EngineMainBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.pincode.CheckPinBottomSheet

/**
 * The engine page of Ccs1EngineActivity: remote engine start and stop behind the PIN, the
 * connecting, done and failed states of the command, then the vehicle's engine code decides which
 * warning page follows.
 */
class EngineMainFragment : BaseFragment<FragmentCcs1EngineMainBinding>(FragmentCcs1EngineMainBinding::inflate) {

    private lateinit var viewModel: Ccs1EngineViewModel
    private var engineOn = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[Ccs1EngineViewModel::class.java]
        engineOn = arguments?.getBoolean("engine_on") == true
        showState(null)

        binding.rlEngineStartStop.setOnClickListener { askPin(!engineOn) }
        binding.remoteFail.failConfirmText.setOnClickListener { showState(null) }

        viewModel.mEnginePageState.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            // Handled once: the page shown for the engine code (a new EngineMainFragment for
            // "10" and "42") observes this activity's state again and must not see it anew.
            viewModel.mEnginePageState.value = null
            showState(state)
            if (state == 3) {
                engineOn = !engineOn
                showEngine()
                viewModel.postEngineState(requireContext().getAppPreferences().vin, true, object : Ccs1EngineViewModel.Callback {
                    override fun onSuccess() {
                        activity?.intent?.putExtra("engine_on", engineOn)
                        (activity as? Ccs1EngineActivity)?.showFragmentForCode(viewModel.mcode, true)
                    }
                })
            }
        }
        showEngine()
    }

    private fun askPin(start: Boolean) {
        lateinit var sheet: CheckPinBottomSheet
        sheet = CheckPinBottomSheet(object : CheckPinBottomSheet.OnPinListener {
            override fun onCancel() {}
            override fun onSetPin() {}
            override fun onDismiss(verified: Boolean) {}
            override fun onPinInput(inputPin: String) {
                // The PIN is proved to the vehicle in the SRP session of requestEngine.
                sheet.dismissVerified()
                showState(0)
                viewModel.requestEngine(inputPin, start)
            }
        })
        sheet.show(childFragmentManager, "checkPin")
    }

    /** null: idle; 0: connecting; 3: done; 4 and 5: failed (error or no answer in time). */
    private fun showState(state: Int?) {
        binding.remoteConnecting.root.visibility = if (state == 0) View.VISIBLE else View.GONE
        binding.remoteFail.root.visibility = if (state == 4 || state == 5) View.VISIBLE else View.GONE
        binding.remoteSetup.root.visibility = View.GONE
        binding.progressEngine.visibility = if (state == 0) View.VISIBLE else View.GONE
    }

    private fun showEngine() {
        binding.tvEngineState.text = getString(if (engineOn) R.string.ccs1_engine_state_on else R.string.ccs1_engine_state_off)
        binding.tvStartStop.text = getString(if (engineOn) R.string.ccs1_engine_stop else R.string.ccs1_engine_start)
    }
}
