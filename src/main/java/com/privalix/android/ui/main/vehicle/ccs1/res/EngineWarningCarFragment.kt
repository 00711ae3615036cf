/*
 * Fills one warning layout from the "code" and "sub_code" arguments that Ccs1EngineActivity sets.
 * "3"/"03" and "42" show only a short text and hide the detail block. "11" shows a title and
 * detail text chosen by sub_code: "11_1" comes from the initial load and "11_2" from the rotation
 * path. Any other code leaves the layout's own text in place. The close button finishes the host
 * activity.
 */
package com.privalix.android.ui.main.vehicle.ccs1.res

import android.os.Bundle
import android.view.View
import com.privalix.android.R
import com.privalix.android.databinding.FragmentCcs1EngineWarningCarBinding
import com.privalix.android.ui.base.BaseFragment
import com.privalix.android.util.AppLogger

class EngineWarningCarFragment :
    BaseFragment<FragmentCcs1EngineWarningCarBinding>(FragmentCcs1EngineWarningCarBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindWarningContent()
    }

    private fun bindWarningContent() {
        // 경고 메시지 처리
        val code = requireArguments().getString("code")
        // A missing sub_code becomes "", which matches neither "11" branch, so the layout text
        // stays unchanged.
        val subCode = requireArguments().getString("sub_code") ?: ""
        AppLogger.logDebug("subCode = $subCode")
        code?.let {
            when (it) {
                "3", "03" -> {
                    binding.tvEngineWarringShortText.text = getString(R.string.engine_code03_content)
                    // Hiding the detail block leaves only the short text visible for this code.
                    binding.rlEngineWarringContent.visibility = View.GONE
                }
                "11" -> {
                    if (subCode == "11_1") {
                        binding.tvEngineWarringShortText.text = getString(R.string.engine_code11_1_title)
                        binding.tvEngineWarringShortContentText.text = getString(R.string.engine_code11_1_content)
                        binding.rlEngineWarringContent.visibility = View.VISIBLE
                    } else if (subCode == "11_2") {
                        binding.tvEngineWarringShortText.text = getString(R.string.engine_code11_2_title)
                        binding.tvEngineWarringShortContentText.text = getString(R.string.engine_code11_2_content)
                        binding.rlEngineWarringContent.visibility = View.VISIBLE
                    }
                }
                "42" -> {
                    binding.tvEngineWarringShortText.text = getString(R.string.engine_code42_content)
                    binding.rlEngineWarringContent.visibility = View.GONE
                }
            }
        }
        // Registered outside the code check so close still works when the code is null or
        // unmatched.
        binding.tvClose.setOnClickListener {
            onCloseClicked()
        }
    }

    /**
     * The cast assumes the host is Ccs1EngineActivity and throws otherwise.
     */
    private fun onCloseClicked() {
        (activity as Ccs1EngineActivity).finish()
    }
}
