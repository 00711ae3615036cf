/*
 * Third sign-up step. It asks which of four ways the user has a car and stores the chosen code as
 * carType in the shared JoinViewModel. The radios are kept mutually exclusive in code, and next
 * does nothing until one of them is checked.
 */
package com.privalix.android.ui.join


import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.databinding.FragmentMembership03Binding
import com.privalix.android.ui.base.BaseFragment

/** Sign-up step 3: how the user has a car. */
class JoinMembershipFragment03 : BaseFragment<FragmentMembership03Binding>(FragmentMembership03Binding::inflate) {

    private lateinit var viewModel: JoinViewModel

    private val host get() = requireActivity() as JoinMembershipActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[JoinViewModel::class.java]
        val choices = listOf(
            binding.radioBuyNew to "NEW", binding.radioBuyUsed to "USED",
            binding.radioHaveCar to "HAVE", binding.radioCorporateUser to "CORPORATE"
        )
        // A click checks only the tapped radio and unchecks the other three.
        choices.forEach { (radio, _) ->
            radio.setOnClickListener { choices.forEach { (other, _) -> other.isChecked = other === radio } }
        }
        binding.tvPrev03.setOnClickListener { host.showPage(1) }
        binding.tvNext03.setOnClickListener {
            // With no choice made, next is ignored.
            val chosen = choices.firstOrNull { it.first.isChecked } ?: return@setOnClickListener
            viewModel.setProfileValue("carType", chosen.second)
            host.showPage(3)
        }
    }
}
