package com.privalix.android.ui.main.vehicle.aurora1.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privalix.android.databinding.BottomSheetEngineStartBinding

/**
 * How long the engine runs, in minutes. The seek bar sets the value (10 to 30); "send" hands it to the listener and the host closes
 * the sheet once the command succeeds. A sheet the system re-creates (no-argument constructor) has no listener, the host's
 * handler having gone with the old screen, and sends nothing.
 */
class AuroraEngineStartBottomSheet(
    private val listener: EngineStartSheetListener? = null
) : BottomSheetDialogFragment() {

    interface EngineStartSheetListener {
        fun onEngineStartRequested(duration: Int)
    }

    private var _binding: BottomSheetEngineStartBinding? = null
    private val binding get() = _binding!!
    private var value = 10

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetEngineStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivCloseBtn.setOnClickListener { dismiss() }
        binding.seekBarDuration.bindValue(10, 30, binding.tvDuration) { value = it }
        binding.tvDuration.text = value.toString()
        binding.tvSendCommand.setOnClickListener { listener?.onEngineStartRequested(value) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
