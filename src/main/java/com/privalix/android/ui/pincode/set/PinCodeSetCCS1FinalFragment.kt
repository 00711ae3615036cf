/*
 * Shows the last page of the flow outside Jallatec. Tapping the success text finishes the host
 * activity and ends the whole PIN flow. newInstance packs a page number and a title into the
 * arguments, but this class never reads them back.
 */
package com.privalix.android.ui.pincode.set

import android.os.Bundle
import android.view.View
import com.privalix.android.databinding.FragmentPinSetCcs1FinalBinding
import com.privalix.android.ui.base.BaseFragment

class PinCodeSetCCS1FinalFragment: BaseFragment<FragmentPinSetCcs1FinalBinding>(FragmentPinSetCcs1FinalBinding::inflate) {

    private fun initClickListener() {
        binding.successText.setOnClickListener {
            // The cast requires the fragment to be hosted by PinCodeSetActivity. Under any other
            // host it throws ClassCastException, and if the fragment is detached it throws
            // NullPointerException.
            val activity = activity as PinCodeSetActivity
            activity.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListener()
    }

    companion object {
        fun newInstance(page: Int, title: String): PinCodeSetCCS1FinalFragment {
            val fragment = PinCodeSetCCS1FinalFragment()
            val args = Bundle()
            args.putInt("page", page)
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }
}
