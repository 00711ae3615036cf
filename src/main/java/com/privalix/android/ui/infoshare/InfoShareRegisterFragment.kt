/*
 * Runs a form for registering a sharer by name, email and phone. Tapping a field's container swaps
 * its read-only value text for an editable field and opens the keyboard. One shared text watcher
 * rechecks all three fields on every edit and enables the submit action only when they pass.
 * Submit trims the inputs and hands them to the activity-scoped InfoShareViewModel with a
 * callback. On success the callback shows a confirmation dialog whose button calls
 * InfoShareActivity.onRegisterDone.
 */
package com.privalix.android.ui.infoshare

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.R
import com.privalix.android.databinding.FragmentInfoShareRegisterBinding
import com.privalix.android.ui.base.BaseActivity
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.ui.dialog.ConfirmDialog

class InfoShareRegisterFragment : BaseFragment<FragmentInfoShareRegisterBinding>(BindingInflater) {

    /**
     * Assigned in onViewCreated, before bindListeners wires the submit click, so onSubmitClick
     * always finds it initialized.
     */
    private lateinit var infoShareViewModel: InfoShareViewModel

    companion object {
        /**
         * Kept in the companion so it can be passed to the BaseFragment constructor, which runs
         * before any instance member exists.
         */
        private val BindingInflater: (LayoutInflater) -> FragmentInfoShareRegisterBinding = { inflater ->
            FragmentInfoShareRegisterBinding.inflate(inflater)
        }
    }

    /**
     * Holds the fragment so that, on success, it can reach the fragment's activity and string
     * resources.
     */
    private class RegisterSuccessListener(private val fragment: InfoShareRegisterFragment): InfoShareViewModel.RegisterCallback {

        override fun onSuccess() {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the callback fires.
            val fragmentActivity = fragment.requireActivity()
            val res = R.drawable.modal_info_sharer_done
            val title = fragment.getString(R.string.vehicle_info_sharer_register_done)
            val onDoneClicked = View.OnClickListener { _: View ->
                val infoShareActivity = fragment.activity as InfoShareActivity
                infoShareActivity.onRegisterDone()
            }
            ConfirmDialog(fragmentActivity, res, title, null, onDoneClicked).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelStoreOwner = requireActivity()
        // The provider is keyed on the activity, so the activity and every fragment it hosts get
        // the same view model instance.
        infoShareViewModel = ViewModelProvider(viewModelStoreOwner).get(InfoShareViewModel::class.java)

        bindListeners()
    }

    private fun bindListeners() {
        getBinding().actionRegisterText.setOnClickListener(this::onSubmitClick)

        getBinding().nameEditContainer.setOnClickListener(this::onSharerNameClick)
        getBinding().emailEditContainer.setOnClickListener(this::onSharerEmailClick)
        getBinding().phoneEditContainer.setOnClickListener(this::onSharerPhoneClick)

        // Only onTextChanged does work; the other two overrides are left empty.
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) {

            }
        }
        getBinding().nameEditText.addTextChangedListener(textWatcher)
        getBinding().emailEditText.addTextChangedListener(textWatcher)
        getBinding().phoneEditText.addTextChangedListener(textWatcher)

        // All three fields share the same behaviour on focus change: the background of the field's
        // container changes.
        getBinding().nameEditText.onFocusChangeListener = View.OnFocusChangeListener {v, hasFocus ->
            onSharerNameFocusChange(v, hasFocus)
        }
        getBinding().emailEditText.onFocusChangeListener = View.OnFocusChangeListener {v, hasFocus ->
            onSharerEmailFocusChange(v, hasFocus)
        }
        getBinding().phoneEditText.onFocusChangeListener = View.OnFocusChangeListener {v, hasFocus ->
            onSharerPhoneFocusChange(v, hasFocus)
        }
    }

    private fun onSubmitClick(view: View) {
        val phone = getBinding().phoneEditText.text.toString().trim()
        val email = getBinding().emailEditText.text.toString().trim()
        val name = getBinding().nameEditText.text.toString().trim()
        // A new callback is built on each click, so every registration request gets its own
        // reference to this fragment.
        val callback = RegisterSuccessListener(this)
        infoShareViewModel.registerSharer(phone, email, name, callback)
    }

    private fun onSharerNameClick(view: View) {
        // Hiding the value text and showing the hint and edit field, then requesting focus, must
        // happen before showKeyBoard, so the keyboard attaches to a visible, focused field.
        getBinding().nameValueText.visibility = View.GONE
        getBinding().nameHintText.visibility = View.VISIBLE
        getBinding().nameEditText.visibility = View.VISIBLE
        getBinding().nameEditText.requestFocus()
        // This cast throws ClassCastException if the host activity does not extend BaseActivity.
        val baseActivity = requireActivity() as BaseActivity
        baseActivity.showKeyBoard(getBinding().nameEditText)
    }

    private fun onSharerEmailClick(view: View) {
        getBinding().emailValueText.visibility = View.GONE
        getBinding().emailHintText.visibility = View.VISIBLE
        getBinding().emailEditText.visibility = View.VISIBLE
        getBinding().emailEditText.requestFocus()
        val baseActivity = requireActivity() as BaseActivity
        baseActivity.showKeyBoard(getBinding().emailEditText)
    }

    private fun onSharerPhoneClick(view: View) {
        getBinding().phoneValueText.visibility = View.GONE
        getBinding().phoneHintText.visibility = View.VISIBLE
        getBinding().phoneEditText.visibility = View.VISIBLE
        getBinding().phoneEditText.requestFocus()
        val baseActivity = requireActivity() as BaseActivity
        baseActivity.showKeyBoard(getBinding().phoneEditText)
    }

    /**
     * A focused field's container gets the stroked drawable. Losing focus resets it to the plain
     * color resource.
     */
    private fun onSharerNameFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            getBinding().nameEditContainer.setBackgroundResource(R.drawable.bg_r0_s2_stroke_e4e4e4_1c1c1c)
        } else {
            getBinding().nameEditContainer.setBackgroundResource(R.color.color_e4e4e4_1c1c1c)
        }
    }

    private fun onSharerEmailFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            getBinding().emailEditContainer.setBackgroundResource(R.drawable.bg_r0_s2_stroke_e4e4e4_1c1c1c)
        } else {
            getBinding().emailEditContainer.setBackgroundResource(R.color.color_e4e4e4_1c1c1c)
        }
    }

    private fun onSharerPhoneFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            getBinding().phoneEditContainer.setBackgroundResource(R.drawable.bg_r0_s2_stroke_e4e4e4_1c1c1c)
        } else {
            getBinding().phoneEditContainer.setBackgroundResource(R.color.color_e4e4e4_1c1c1c)
        }
    }

    /**
     * The check counts raw characters, spaces included. For example, name "A", email "b" and a
     * 9-character phone leave submit disabled. A tenth phone character enables it.
     */
    fun updateSubmitState() {
        // The phone number must have at least 10 characters
        val enabled = getBinding().nameEditText.text.isNotEmpty()
                && getBinding().emailEditText.text.isNotEmpty()
                && getBinding().phoneEditText.text.length >= 10
        getBinding().actionRegisterText.isEnabled = enabled
    }
}
