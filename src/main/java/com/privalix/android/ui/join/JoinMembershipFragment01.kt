/*
 * First sign-up step: nine term checkboxes and an "all" box. refresh() enables the next button
 * from the required terms and keeps "all" in step with the nine boxes. It runs once at start and
 * again on every box change. On next, the optional choices go into the shared JoinViewModel as
 * "Y"/"N" profile values before page 1 is shown.
 */
package com.privalix.android.ui.join


import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.databinding.FragmentMembership01Binding
import com.privalix.android.ui.base.BaseFragment

/** Sign-up step 1: terms; the first five are required, "all" checks every box. */
class JoinMembershipFragment01 : BaseFragment<FragmentMembership01Binding>(FragmentMembership01Binding::inflate) {

    private lateinit var viewModel: JoinViewModel

    private val host get() = requireActivity() as JoinMembershipActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so every sign-up step reads and writes the same profile.
        viewModel = ViewModelProvider(requireActivity())[JoinViewModel::class.java]
        val terms = listOf(
            binding.cbJoin0101, binding.cbJoin0102, binding.cbJoin0103, binding.cbJoin0104, binding.cbJoin0105,
            binding.cbJoin0106, binding.cbJoin0107, binding.cbJoin0108, binding.cbJoin0109
        )
        fun refresh() {
            val agreed = JoinViewModel.requiredTermsAgreed(terms.map { it.isChecked })
            binding.tvNext01.isEnabled = agreed
            // The listener is removed while "all" is synced. Otherwise, unchecking one term would
            // set "all" to false, and that would uncheck all nine boxes.
            binding.cbJoin01All.setOnCheckedChangeListener(null)
            binding.cbJoin01All.isChecked = terms.all { it.isChecked }
            binding.cbJoin01All.setOnCheckedChangeListener { _, checked -> terms.forEach { it.isChecked = checked } }
        }
        // Any box change, including one made by "all", recomputes the state.
        terms.forEach { it.setOnCheckedChangeListener { _, _ -> refresh() } }
        refresh()
        binding.tvNext01.setOnClickListener {
            // The required terms are checked again at tap time, not only through the enabled
            // state.
            if (!JoinViewModel.requiredTermsAgreed(terms.map { it.isChecked })) return@setOnClickListener
            // the optional boxes: marketing use and its channels
            viewModel.setProfileValue("rmkrAgree", if (binding.cbJoin0106.isChecked) "Y" else "N")
            viewModel.setProfileValue("agreeSms", if (binding.cbJoin0107.isChecked) "Y" else "N")
            viewModel.setProfileValue("agreeEmail", if (binding.cbJoin0108.isChecked) "Y" else "N")
            viewModel.setProfileValue("agreePost", if (binding.cbJoin0109.isChecked) "Y" else "N")
            host.showPage(1)
        }
    }
}
