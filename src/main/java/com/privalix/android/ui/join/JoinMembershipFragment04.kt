/*
 * Fourth sign-up step: the e-mail address. The address is first checked locally, then with the
 * server. Only a server answer of 200 for the text still in the field enables next. Any edit
 * disables next again until a new check. On next, the address is encrypted with AesCipher before
 * it goes into the shared profile.
 */
package com.privalix.android.ui.join

import android.text.Editable
import android.text.TextWatcher
import com.privalix.android.helper.AesCipher
import com.privalix.android.helper.AppPreferences
import com.privalix.android.network.NetworkApiImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.databinding.FragmentMembership04Binding
import com.privalix.android.ui.base.BaseFragment

/** Sign-up step 4: the e-mail address (the sign-in id), checked with the server before it is used. */
class JoinMembershipFragment04 : BaseFragment<FragmentMembership04Binding>(FragmentMembership04Binding::inflate) {

    private lateinit var viewModel: JoinViewModel

    private val host get() = requireActivity() as JoinMembershipActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[JoinViewModel::class.java]
        // Shows the name that step 2 stored.
        binding.tvUserName.text = viewModel.profileValue("lastName")
        // Next starts disabled because no address has been checked yet.
        binding.tvNext04.isEnabled = false
        binding.tvEmail1ValidResult.visibility = View.GONE
        binding.ivEmailValid.visibility = View.GONE
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // a changed address must be checked again
                binding.tvNext04.isEnabled = false
                binding.tvEmail1ValidResult.visibility = View.GONE
            }
        })
        binding.rlClearEmail.setOnClickListener { binding.etEmail.setText("") }
        binding.tvCheckEmail.setOnClickListener { checkEmail() }
        binding.tvPrev04.setOnClickListener { host.showPage(2) }
        binding.tvNext04.setOnClickListener {
            // Only the encrypted form of the address is kept in the profile.
            viewModel.setProfileValue("email", AesCipher().encrypt(binding.etEmail.text.toString()))
            host.showPage(4)
        }
    }

    private fun checkEmail() {
        val email = binding.etEmail.text.toString()
        // An invalid format is rejected locally, without a request.
        if (!JoinViewModel.isValidEmail(email)) {
            showResult(false)
            return
        }
        val consolidation = AppPreferences.create(requireContext()).consolidation
        addDisposable(
            NetworkApiImpl().getFeedback(email, consolidation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result -> if (binding.etEmail.text.toString() == email) showResult(result.code == 200) },
                    { if (binding.etEmail.text.toString() == email) showResult(false) })
        )
    }

    /**
     * The result text shows either way. The check icon appears, and next is enabled, only when the
     * address is usable.
     */
    private fun showResult(usable: Boolean) {
        binding.tvEmail1ValidResult.visibility = View.VISIBLE
        binding.ivEmailValid.visibility = if (usable) View.VISIBLE else View.GONE
        binding.tvNext04.isEnabled = usable
    }
}
