package com.privalix.android.ui.pincode

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privalix.android.databinding.BottomSheetCheckPinBinding

/**
 * Asks for the 4-digit remote PIN before a remote command. With [expectedPin] the sheet checks the
 * PIN itself; without it the host checks what onPinInput hands it and answers with showUnmatched
 * or dismissVerified. A wrong PIN clears the slots and shows the unmatched text. A sheet the system
 * re-creates (no-argument constructor) has no listener to hand the PIN to and closes at once.
 */
class CheckPinBottomSheet(
    private val listener: OnPinListener? = null,
    private val expectedPin: String? = null
) : BottomSheetDialogFragment() {

    interface OnPinListener {
        /** The user closed the sheet. */
        fun onCancel()

        /** The user asked to set (or reset) the PIN. */
        fun onSetPin()

        /** The sheet is gone; [verified] tells whether the PIN was accepted. */
        fun onDismiss(verified: Boolean)

        /** Four digits were entered (and, with an expected PIN, matched it). */
        fun onPinInput(inputPin: String)
    }

    private var _binding: BottomSheetCheckPinBinding? = null
    private val binding get() = _binding!!
    private var inputPin = ""
    private var verified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetCheckPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun slots(): List<TextView> = listOf(binding.pin1Text, binding.pin2Text, binding.pin3Text, binding.pin4Text)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val keypad = binding.keypadBinding
        listOf(
            keypad.btn0, keypad.btn1, keypad.btn2, keypad.btn3, keypad.btn4,
            keypad.btn5, keypad.btn6, keypad.btn7, keypad.btn8, keypad.btn9
        ).forEachIndexed { digit, key -> key.setOnClickListener { insertDigit(digit.toString()) } }
        keypad.btnDelete.setOnClickListener { deleteDigit() }
        binding.closeButton.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        binding.resetPinLayout.setOnClickListener {
            listener?.onSetPin()
            dismiss()
        }
        binding.unmatchedText.visibility = View.GONE
        binding.checkingLayout.visibility = View.GONE
        binding.checkSuccessLayout.visibility = View.GONE
        clearSlots()
    }

    private fun insertDigit(digit: String) {
        if (inputPin.length >= PIN_LENGTH || verified) return
        inputPin += digit
        slots()[inputPin.length - 1].text = "\u25cf"
        binding.unmatchedText.visibility = View.GONE
        if (inputPin.length == PIN_LENGTH) {
            val pin = inputPin
            if (expectedPin == null) {
                binding.checkingLayout.visibility = View.VISIBLE
                listener?.onPinInput(pin)
            } else if (pin == expectedPin) {
                listener?.onPinInput(pin)
                dismissVerified()
            } else {
                showUnmatched()
            }
        }
    }

    private fun deleteDigit() {
        if (inputPin.isEmpty() || verified) return
        slots()[inputPin.length - 1].text = ""
        inputPin = inputPin.substring(0, inputPin.length - 1)
    }

    private fun clearSlots() {
        inputPin = ""
        slots().forEach { it.text = "" }
    }

    /** The PIN was refused: the slots are cleared for another try. */
    fun showUnmatched() {
        if (_binding == null) return
        binding.checkingLayout.visibility = View.GONE
        binding.unmatchedText.visibility = View.VISIBLE
        clearSlots()
    }

    /** The PIN was accepted: the sheet closes as verified. */
    fun dismissVerified() {
        verified = true
        if (_binding != null) {
            binding.checkingLayout.visibility = View.GONE
            binding.checkSuccessLayout.visibility = View.VISIBLE
        }
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(verified)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
