/*
 * Shows the push message selected in AuroraPushViewModel, read once when its view is created; back
 * hands control to the view model, whose state change makes the activity remove this fragment.
 */
package com.privalix.android.ui.main.vehicle.aurora1.push

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.databinding.FragmentAuroraPushDetailBinding
import com.privalix.android.ui.base.BaseFragment

/** The selected push message in full; back returns to the list. */
class AuroraPushDetailFragment :
    BaseFragment<FragmentAuroraPushDetailBinding>({ FragmentAuroraPushDetailBinding.inflate(it) }) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so it is the same instance the list and the adapter use; with no
        // selection, the texts keep their layout defaults.
        val viewModel = ViewModelProvider(requireActivity())[AuroraPushViewModel::class.java]
        binding.titleLayout.leftBtn.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setOnClickListener { viewModel.navigateToPageList() }
        viewModel.mSelectedPushList?.let {
            binding.titleText.text = it.title
            binding.contentText.text = it.body
            binding.dateText.text = it.date
        }
    }
}
