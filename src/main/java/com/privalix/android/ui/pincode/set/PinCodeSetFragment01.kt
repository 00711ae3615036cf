/*
 * Collects a four-digit PIN from an on-screen keypad and shows each digit briefly before masking
 * it. Keypad taps append to or trim the PIN held in mInputPin, and the digit count picks which of
 * four TextView slots to fill or clear. When the fourth digit is masked, the PIN goes to the
 * activity-scoped PinCodeViewModel and the host PinCodeSetActivity moves to page 1. onViewCreated
 * fetches the view model before setting up the keypad, so it is ready before any tap.
 */
package com.privalix.android.ui.pincode.set

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.databinding.FragmentPinSet01Binding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.util.AppLogger

class PinCodeSetFragment01 : BaseFragment<FragmentPinSet01Binding>(
    FragmentPinSet01Binding::inflate
) {
    lateinit var mViewModel: PinCodeViewModel

    companion object Factory {
        /**
         * Page and title go into the arguments bundle, which the framework keeps when it recreates
         * the fragment.
         */
        fun newInstance(page: Int, title: String): PinCodeSetFragment01 {
            val fragment = PinCodeSetFragment01()
            val args = Bundle()
            args.putInt("page", page)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Holds the current PIN, starting empty; it is changed through postValue, which applies the
     * new value on the main thread later rather than at once.
     */
    private val mInputPin: MutableLiveData<String> = MutableLiveData("")

    private fun insertDigit(digit: String) {
        var pin: String = mInputPin.value ?: ""

        var cnt = pin.length
        // Digits past the fourth are ignored; cnt then becomes the 1-based slot of the new digit,
        // e.g. "12" plus "7" gives cnt 3 and fills pin3.
        if (cnt < 4) {
            pin += digit
            mInputPin.postValue(pin)
            cnt++

            showDigit(cnt, digit)
        }
        // This log line shows only one asterisk per digit, not the digits themselves.
        AppLogger.logDebug("insertPin : " + "*".repeat(pin.length))
    }

    private fun clearPinDot(cnt: Int) {
        when (cnt) {
            1 -> {
                binding.pin1.text = ""
            }
            2 -> {
                binding.pin2.text = ""
            }
            3 -> {
                binding.pin3.text = ""
            }
            4 -> {
                binding.pin4.text = ""
            }
        }
    }

    private fun showDigit(cnt: Int, digit: String) {
        val v: TextView = when (cnt) {
            2 -> binding.pin2
            3 -> binding.pin3
            4 -> binding.pin4
            else -> binding.pin1
        }

        v.text = digit
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)

        // mask the digit after a short delay
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // After 300 ms the digit is replaced by a small dot.
                v.text = "\u25cf"
                v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)

                // Only the fourth digit's callback saves the PIN and advances the page; if the
                // fragment is detached by then, the save still runs but the page change is
                // skipped.
                if (cnt == 4) {
                    mInputPin.value?.let {
                        mViewModel.savePin(it)
                    }

                    val activity = (this.activity ?: return@postDelayed) as PinCodeSetActivity
                    activity.setPage(1)
                }
            },
            300
        )
    }

    private fun deleteDigit() {
        val pin: String = mInputPin.value ?: ""

        // cnt is the length before trimming, so clearPinDot empties the removed digit's slot:
        // "123" becomes "12" and pin3 is cleared.
        val cnt = pin.length
        if (cnt > 0) {
            val trimmed = pin.substring(0, pin.length - 1)
            mInputPin.postValue(trimmed)

            clearPinDot(cnt)
            AppLogger.logDebug("deletePin : " + "*".repeat(pin.length))
        }
    }

    private fun setupKeypad() {
        binding.pin1.text = ""
        binding.pin2.text = ""
        binding.pin3.text = ""
        binding.pin4.text = ""

        binding.keypad.btn1.setOnClickListener { insertDigit("1") }
        binding.keypad.btn2.setOnClickListener { insertDigit("2") }
        binding.keypad.btn3.setOnClickListener { insertDigit("3") }
        binding.keypad.btn4.setOnClickListener { insertDigit("4") }
        binding.keypad.btn5.setOnClickListener { insertDigit("5") }
        binding.keypad.btn6.setOnClickListener { insertDigit("6") }
        binding.keypad.btn7.setOnClickListener { insertDigit("7") }
        binding.keypad.btn8.setOnClickListener { insertDigit("8") }
        binding.keypad.btn9.setOnClickListener { insertDigit("9") }
        binding.keypad.btn0.setOnClickListener { insertDigit("0") }
        binding.keypad.btnDelete.setOnClickListener { deleteDigit() }
    }

    fun reset() {
        binding.pin1.text = ""
        binding.pin2.text = ""
        binding.pin3.text = ""
        binding.pin4.text = ""

        mInputPin.postValue("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so other fragments of the same activity get the same instance.
        this.requireActivity().let {
            mViewModel = ViewModelProvider(it).get(PinCodeViewModel::class.java)
        }

        setupKeypad()
    }
}
