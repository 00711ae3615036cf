/*
 * Lists the people this vehicle's information is shared with and hosts the registration form. The
 * header comes from the stored current vehicle. The three fixed sharer rows are filled from
 * InfoShareViewModel.sharers each time it changes. Adding a sharer puts InfoShareRegisterFragment
 * into the container on the back stack. onRegisterDone pops it and hides the container again.
 */
package com.privalix.android.ui.infoshare

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.ActivityInfoShareBinding
import com.privalix.android.ui.base.BaseViewBindActivity

/**
 * Information sharing: up to three sharers with their registration date and a delete button, and
 * "add" which opens InfoShareRegisterFragment over the list.
 */
class InfoShareActivity : BaseViewBindActivity<ActivityInfoShareBinding>(ActivityInfoShareBinding::inflate) {

    private lateinit var viewModel: InfoShareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[InfoShareViewModel::class.java]

        binding.titleLayout.title.text = getString(R.string.vehicle_info_sharer)
        binding.titleLayout.leftBtn.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // With no stored vehicle, both header texts are left empty.
        val vehicle = getAppPreferences().vehiclesData
        binding.modelNameText.text = vehicle?.carName ?: ""
        binding.plateNoText.text = vehicle?.vehicRegno ?: ""
        binding.addSharerLayout.setOnClickListener {
            // The container is shown before the fragment goes in, and addToBackStack lets back pop
            // the form.
            binding.container.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, InfoShareRegisterFragment())
                .addToBackStack(null)
                .commit()
        }

        viewModel.sharers.observe(this) { list ->
            val rows = listOf(binding.sharerInfo1, binding.sharerInfo2, binding.sharerInfo3)
            rows.forEachIndexed { i, row ->
                val sharer = list.getOrNull(i)
                row.root.visibility = if (sharer == null) View.GONE else View.VISIBLE
                if (sharer != null) {
                    row.tvSharerName.text = sharer.uName
                    row.tvRegisterDate.text = sharer.regDate
                    // Deleting reloads the list on success, and that reload passes through this
                    // observer again.
                    row.rlDeleteSharer.setOnClickListener { viewModel.deleteSharer(sharer) }
                }
            }
            // The add button stays only while a row is free. For example, two sharers show it and
            // three hide it.
            binding.addSharerLayout.visibility = if (list.size < rows.size) View.VISIBLE else View.GONE
        }
        viewModel.errorMessage.observe(this) { showAlertLayer(binding.root, it, true) }
        // First load; the result arrives through the observers above.
        viewModel.loadSharers()
    }

    /** The sharer is registered: back to the list. */
    fun onRegisterDone() {
        supportFragmentManager.popBackStack()
        binding.container.visibility = View.GONE
    }
}
