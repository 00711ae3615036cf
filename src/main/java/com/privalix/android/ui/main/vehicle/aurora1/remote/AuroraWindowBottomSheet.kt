package com.privalix.android.ui.main.vehicle.aurora1.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privalix.android.databinding.BottomSheetWindowBinding

/**
 * How far the windows open, in percent. The seek bar sets the value (0 to 100); "send" hands it to the listener and the host closes
 * the sheet once the command succeeds. A sheet the system re-creates (no-argument constructor) has no listener, the host's
 * handler having gone with the old screen, and sends nothing.
 */
class AuroraWindowBottomSheet(
    private val listener: WindowSheetListener? = null
) : BottomSheetDialogFragment() {

    interface WindowSheetListener {
        fun onWindowRequested(level: Int)
    }

    private var _binding: BottomSheetWindowBinding? = null
    private val binding get() = _binding!!
    private var value = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetWindowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivCloseBtn.setOnClickListener { dismiss() }
        binding.seekBarOpenLevel.bindValue(0, 100, binding.tvOpenLevel) { value = it }
        binding.tvOpenLevel.text = value.toString()
        binding.tvSendCommand.setOnClickListener { listener?.onWindowRequested(value) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
