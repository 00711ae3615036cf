/*
 * Shows the warning steps for codes "2"/"02". The fourth step is built from three string
 * resources, with the middle part in a highlight color and the outer parts in a default color, and
 * they are joined into one TextView. The close button finishes the host activity, which must be
 * Ccs1EngineActivity.
 */
package com.privalix.android.ui.main.vehicle.ccs1.res

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.privalix.android.R
import com.privalix.android.databinding.FragmentCcs1EngineWarningActiveBinding
import com.privalix.android.ui.base.BaseFragment

class EngineWarningActiveFragment :
    BaseFragment<FragmentCcs1EngineWarningActiveBinding>(FragmentCcs1EngineWarningActiveBinding::inflate) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStepText()
    }

    /**
     * 텍스트 전체에 한 가지 색상을 적용한 Spannable 생성
     *
     * @param text 색상을 적용할 텍스트
     * @param color 적용할 색상
     * @return 생성한 Spannable
     */
    private fun createColoredText(text: CharSequence, color: Int): Spannable {
        // The span covers the whole text, from 0 to length, and being exclusive at both ends, text
        // inserted at either edge does not take the color.
        return SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(color),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Step 4 텍스트를 구성하고 설정합니다.
     * 다중 색상이 적용된 텍스트를 구성하여 TextView에 설정합니다.
     */
    private fun setupStepText() {
        binding.tvClose.setOnClickListener {
            onCloseClicked()
        }

        // Colors are resolved against the activity theme. This runs from onViewCreated, when the
        // fragment is attached, so requireActivity does not throw.
        val engineColor = resources.getColor(R.color.color_e85252, requireActivity().theme)
        val defaultColor = resources.getColor(R.color.color_656666, requireActivity().theme)
        // The text is cleared first so the three parts are not appended after text already set in
        // the layout.
        binding.tvStep04.text = ""

        val step4Parts = arrayListOf(
            createColoredText(getString(R.string.engine_code02_step04_01), defaultColor),
            createColoredText(getString(R.string.engine_code02_step04_02), engineColor),
            createColoredText(getString(R.string.engine_code02_step04_03), defaultColor)
        )

        // Appending spanned text keeps each part's color, giving default, highlight, default in
        // that order.
        step4Parts.forEach {
            binding.tvStep04.append(it)
        }
    }

    /**
     * The cast throws if the fragment is hosted by any other activity.
     */
    private fun onCloseClicked() {
        (activity as Ccs1EngineActivity).finish()
    }

}
