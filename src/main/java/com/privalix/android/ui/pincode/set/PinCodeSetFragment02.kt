/*
 * Keypad presses build the repeated PIN one digit at a time in mInputPin and fill the dot slot at
 * the same position. Reaching four digits runs checkPin, which asks PinCodeViewModel about the
 * match and sets the result views and the next button. The view model is taken from the activity's
 * ViewModelProvider, so it is the same instance that holds the PIN saved on page 1. reset clears
 * the digits and the result views, and it runs after the listeners are set.
 */
package com.privalix.android.ui.pincode.set

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.databinding.FragmentPinSet02Binding
import com.privalix.android.ui.base.BaseFragment

/**
 * Page 2 of the PIN set flow: the PIN is entered again. When the four digits match the PIN kept
 * on page 1, "next" registers it through PinCodeSetActivity.submitPin; otherwise "reset" shows
 * and goes back to page 1.
 */
class PinCodeSetFragment02 : BaseFragment<FragmentPinSet02Binding>(
    FragmentPinSet02Binding::inflate
) {
    /**
     * Shared with the host activity and set in onViewCreated before any listener can fire.
     */
    lateinit var mViewModel: PinCodeViewModel

    /**
     * Holds 0 to PIN_LENGTH digits, and its length also picks the slot to fill or clear.
     */
    private var mInputPin = ""

    private fun slots(): List<TextView> = listOf(binding.pin1, binding.pin2, binding.pin3, binding.pin4)

    /**
     * Presses after the fourth digit are dropped. For example, with "123" typed, pressing 4 gives
     * "1234", fills slot index 3 and runs checkPin.
     */
    private fun insertDigit(digit: String) {
        if (mInputPin.length >= PinCodeViewModel.PIN_LENGTH) return
        mInputPin += digit
        slots()[mInputPin.length - 1].text = "\u25cf"
        if (mInputPin.length == PinCodeViewModel.PIN_LENGTH) checkPin()
    }

    /**
     * Does nothing on empty input. After a removal fewer than four digits remain, so the match
     * result is hidden and next is disabled until checkPin runs again.
     */
    private fun deleteDigit() {
        if (mInputPin.isEmpty()) return
        slots()[mInputPin.length - 1].text = ""
        mInputPin = mInputPin.substring(0, mInputPin.length - 1)
        binding.matchedResult.visibility = View.GONE
        binding.next.isEnabled = false
    }

    private fun checkPin() {
        val matched = mViewModel.isPinMatched(mInputPin)
        binding.matchedResult.visibility = if (matched) View.VISIBLE else View.GONE
        binding.pinMatched.visibility = if (matched) View.VISIBLE else View.GONE
        binding.bottomReset.visibility = if (matched) View.GONE else View.VISIBLE
        binding.next.isEnabled = matched
    }

    fun reset() {
        mInputPin = ""
        slots().forEach { it.text = "" }
        binding.matchedResult.visibility = View.GONE
        binding.pinMatched.visibility = View.GONE
        binding.bottomReset.visibility = View.GONE
        binding.next.isEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(requireActivity()).get(PinCodeViewModel::class.java)

        val keys = listOf(
            binding.keypad.btn0, binding.keypad.btn1, binding.keypad.btn2, binding.keypad.btn3,
            binding.keypad.btn4, binding.keypad.btn5, binding.keypad.btn6, binding.keypad.btn7,
            binding.keypad.btn8, binding.keypad.btn9
        )
        // The list order makes each button's index its digit, so btn0 at index 0 sends "0".
        keys.forEachIndexed { digit, key -> key.setOnClickListener { insertDigit(digit.toString()) } }
        binding.keypad.btnDelete.setOnClickListener { deleteDigit() }

        // The match is checked again at tap time rather than relying on the button's enabled
        // state. The cast throws if the host is not PinCodeSetActivity.
        binding.next.setOnClickListener {
            if (mViewModel.isPinMatched(mInputPin)) {
                (activity as PinCodeSetActivity).let {
                    it.showLoading()
                    it.submitPin(mInputPin)
                }
            }
        }
        binding.bottomReset.setOnClickListener {
            reset()
            (activity as PinCodeSetActivity).showFirstPage()
        }
        // Starts the page with empty input and hidden results, also when the view is created
        // again.
        reset()
    }
}
