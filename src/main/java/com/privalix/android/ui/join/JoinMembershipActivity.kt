/*
 * Runs a six-step membership sign-up in a ViewPager2 that the user cannot swipe. Steps change only
 * through showPage, which also redraws a six-dot step indicator. The activity watches the view
 * model's state and submits the join request when the state becomes 2, showing any message that
 * comes back as an error alert. After showUserInfo reveals the completion layout, the back key
 * closes the screen directly. Before that, leaving through the back key or the header button goes
 * through an abort confirmation, while the close text finishes at once.
 */
package com.privalix.android.ui.join

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import com.privalix.android.R
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.databinding.ActivityJoinMembershipBinding
import com.privalix.android.helper.AesCipher
import com.privalix.android.ui.base.BaseMvvmActivity
import com.privalix.android.ui.dialog.SelectDialog
import com.privalix.android.util.AppLogger
import com.privalix.android.util.JoinRequestUtil

class JoinMembershipActivity : BaseMvvmActivity<ActivityJoinMembershipBinding, JoinViewModel>(ActivityJoinMembershipBinding::inflate) {

    override fun setupObservers() {
        // Null and every value other than 2 are ignored. Each time the state is set to 2 again,
        // submitJoin runs again with the current join code, and its message is always shown as an
        // error over the root view.
        viewModel.stateLiveData().observe(this) {
            // 상태 값이 2이면 가입 정보를 전송하고, 실패 시 오류 메시지를 표시
            if (it != null && it == 2) {
                JoinRequestUtil.submitJoin(
                    viewModel.joinCode(),
                ) { message ->
                    showAlertLayer(this, binding.root, message, true)
                }
            }
        }
    }

    override fun setupViews() {
        binding.titleLayout.title.text = getString(R.string.join_title)
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        // The header button shares the abort confirmation with the system back key. showUserInfo
        // hides this button, so on the completion screen only the back key is left, and it
        // finishes without asking.
        binding.titleLayout.leftBtnLayout.setOnClickListener {
            showAbortDialog()
        }
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE

        // Insertion order fixes the page indices: fragment 01 is index 0 and fragment 06 is index
        // 5. These are the 0 to 5 values that setIndicator handles.
        val pagerAdapter = JoinPagerAdapter(this)
        pagerAdapter.addFragment(JoinMembershipFragment01())
        pagerAdapter.addFragment(JoinMembershipFragment02())
        pagerAdapter.addFragment(JoinMembershipFragment03())
        pagerAdapter.addFragment(JoinMembershipFragment04())
        pagerAdapter.addFragment(JoinMembershipFragment05())
        pagerAdapter.addFragment(JoinMembershipFragment06())

        binding.joinPager.adapter = pagerAdapter
        // This callback only logs a 1-based page number and does not touch the indicator, which
        // changes only through showPage.
        binding.joinPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                AppLogger.logDebug("onPageSelected ${position + 1}")
            }
        })
        // With swiping disabled, steps move only when currentItem is set in code, as showPage
        // does.
        binding.joinPager.setUserInputEnabled(false)


        // Finishes immediately, skipping the abort confirmation used by the back paths.
        binding.closeJoinText.setOnClickListener{
            finish()
        }

    }

    /**
     * BackPressed 처리
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // Only the completion layout's visibility is checked here, so showUserInfo must have run
        // for the back key to skip the dialog.
        override fun handleOnBackPressed() {

            // 완료 화면이면 뒤로가기시 그냥 종료
            // 완료 화면이 아니면 뒤로가기시, 포기 여부를 물어본다.
            if (binding.joinCompleteLayout.visibility == View.VISIBLE) {
                finish()
            } else {
                showAbortDialog()
            }
        }
    }

    /**
     * 포기 여부 팝업 visible
     */
    private fun showAbortDialog() {

        // OK/CANCEL 버튼 설정
        val cancelButtonFun = View.OnClickListener {
            // 아무 동작 없음.
        }
        // The cancel listener is empty, so choosing it leaves the flow on its current page. Only
        // confirm ends the activity.
        var confirmButtonFun = View.OnClickListener {
            finish()
        }

        // A new dialog is built on every call, so each back press creates its own instance.
        val aDialog = SelectDialog(
            activity = this@JoinMembershipActivity,
            iconResId = R.drawable.modal_trash,
            content = getString(R.string.abort_registration),
            subtitle = getString(R.string.dialog_cancel),
            positiveText = getString(R.string.dialog_confirm),
            secondaryClickListener = cancelButtonFun,
            positiveClickListener = confirmButtonFun
        )
        aDialog.show()
    }

    /**
     * 페이지 전환
     */
    fun showPage(aPageNum: Int) {
        setIndicator(aPageNum)
        binding.joinPager.currentItem = aPageNum
    }

    /**
     * 가입 완료 화면에 사용자 정보 표시
     */
    fun showUserInfo() {
        // Both values come from the view model's profile. The email is passed through
        // AesCipher().decrypt, and toString() renders whatever decrypt returns.
        binding.successUserNameText.text = getString(R.string.join_user_name, viewModel.profileValue("lastName"))
        binding.successUserEmailText.text = AesCipher().decrypt(viewModel.profileValue("email")).toString()
        // Showing this layout switches back handling to a plain finish, and hiding the header
        // button removes the other abort path.
        binding.joinCompleteLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtnLayout.visibility = View.GONE
    }


    /**
     * Indicator
     */
    private fun setIndicator(aPageNum: Int) {
        AppLogger.logDebug("setIndicator $aPageNum")
        // Every dot and line is reset to the pending style first, so the when below only marks the
        // done and current ones. A page number outside 0 to 5 leaves all of them pending, with no
        // current dot.
        binding.indicator.ivPageIndicator01.setImageResource(R.drawable.page_indicator_next)
        binding.indicator.ivPageIndicator02.setImageResource(R.drawable.page_indicator_next)
        binding.indicator.ivPageIndicator03.setImageResource(R.drawable.page_indicator_next)
        binding.indicator.ivPageIndicator04.setImageResource(R.drawable.page_indicator_next)
        binding.indicator.ivPageIndicator05.setImageResource(R.drawable.page_indicator_next)
        binding.indicator.ivPageIndicator06.setImageResource(R.drawable.page_indicator_next)
        binding.indicator.ivLine01.setBackgroundColor(this.getColor(R.color.color_3e3f40))
        binding.indicator.ivLine02.setBackgroundColor(this.getColor(R.color.color_3e3f40))
        binding.indicator.ivLine03.setBackgroundColor(this.getColor(R.color.color_3e3f40))
        binding.indicator.ivLine04.setBackgroundColor(this.getColor(R.color.color_3e3f40))
        binding.indicator.ivLine05.setBackgroundColor(this.getColor(R.color.color_3e3f40))
        when (aPageNum) {
            1 -> {
                binding.indicator.ivPageIndicator01.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator02.setImageResource(R.drawable.page_indicator_now)
                binding.indicator.ivLine01.setBackgroundColor(this.getColor(R.color.color_efdf00))
            }
            2 -> {
                binding.indicator.ivPageIndicator01.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator02.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator03.setImageResource(R.drawable.page_indicator_now)
                binding.indicator.ivLine01.setBackgroundColor(this.getColor(R.color.color_efdf00))
                binding.indicator.ivLine02.setBackgroundColor(this.getColor(R.color.color_efdf00))
            }
            3 -> {
                binding.indicator.ivPageIndicator01.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator02.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator03.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator04.setImageResource(R.drawable.page_indicator_now)
                binding.indicator.ivLine01.setBackgroundColor(this.getColor(R.color.color_efdf00))
                binding.indicator.ivLine02.setBackgroundColor(this.getColor(R.color.color_efdf00))
                binding.indicator.ivLine03.setBackgroundColor(this.getColor(R.color.color_efdf00))
            }
            4 -> {
                binding.indicator.ivPageIndicator01.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator02.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator03.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator04.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator05.setImageResource(R.drawable.page_indicator_now)
                binding.indicator.ivLine01.setBackgroundColor(this.getColor(R.color.color_efdf00))
                binding.indicator.ivLine02.setBackgroundColor(this.getColor(R.color.color_efdf00))
                binding.indicator.ivLine03.setBackgroundColor(this.getColor(R.color.color_efdf00))
                binding.indicator.ivLine04.setBackgroundColor(this.getColor(R.color.color_efdf00))
            }
            5 -> {
                binding.indicator.ivPageIndicator01.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator02.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator03.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator04.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator05.setImageResource(R.drawable.page_indicator_prev)
                binding.indicator.ivPageIndicator06.setImageResource(R.drawable.page_indicator_now)
                binding.indicator.ivLine01.setBackgroundColor(this.getColor(R.color.color_efdf00))
                binding.indicator.ivLine02.setBackgroundColor(this.getColor(R.color.color_efdf00))
                binding.indicator.ivLine03.setBackgroundColor(this.getColor(R.color.color_efdf00))
                binding.indicator.ivLine04.setBackgroundColor(this.getColor(R.color.color_efdf00))
                binding.indicator.ivLine05.setBackgroundColor(this.getColor(R.color.color_efdf00))
            }


            // On the first page nothing is done yet: dot 1 becomes current and every line keeps
            // the default color.
            0 -> {
                binding.indicator.ivPageIndicator01.setImageResource(R.drawable.page_indicator_now)
                binding.indicator.ivLine01.setBackgroundColor(this.getColor(R.color.color_3e3f40))
            }
        }
    }

    /**
     * 메시지 표시
     */
    fun showMessage(message: String, isError: Boolean) {
        // Callers choose the error flag here, unlike the submit callback in setupObservers, which
        // always passes true.
        showAlertLayer(this, binding.root, message, isError)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // After the base setup, the back callback is registered with this activity as lifecycle
        // owner, so the dispatcher drops it when the activity is destroyed.
        super.onCreate(savedInstanceState)

        // BackPressed 처리
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        setLightStatusBar(this@JoinMembershipActivity, this, false)
    }

    companion object
}
