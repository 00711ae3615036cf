package com.privalix.android.ui.payment.join

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.privalix.android.R
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.databinding.ActivityIcpJoinBinding
import com.privalix.android.ui.base.BaseViewBindActivity
import com.privalix.android.ui.dialog.ConfirmDialog

/** In-car payment sign-up in three steps: terms (01), sign-up (02), done (03). */
class IcpJoinActivity : BaseViewBindActivity<ActivityIcpJoinBinding>(ActivityIcpJoinBinding::inflate) {

    private lateinit var pager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this, this, false)
        binding.titleLayout.title.text = getString(R.string.icp_membership_register_title)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener { finish() }

        pager = requireViewById(R.id.vpIcpJoin)
        val steps = listOf<() -> Fragment>({ IcpJoinFragment01() }, { IcpJoinFragment02() }, { IcpJoinFragment03() })
        // The steps move by their buttons only, and all stay alive so that step 1 sees the sign-up's answer.
        pager.isUserInputEnabled = false
        pager.offscreenPageLimit = steps.size - 1
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = steps.size
            override fun createFragment(position: Int) = steps[position]()
        }
    }

    fun moveToStep(step: Int) {
        pager.currentItem = step
    }

    /** Shows the server's message; with finish the screen closes once it is confirmed. */
    fun showResultMessage(message: String, finish: Boolean) {
        ConfirmDialog(this, R.drawable.modal_icp, message, null) { if (finish) finish() }.show()
    }
}
