/*
 * Runs the PIN-setting flow in a three-page pager and reacts to the outcome. submitPin takes the
 * entered PIN and sends it to the view model, choosing registerJallatecPin or registerPin by
 * AuroraState.isJallatec. The result comes back as a status code on pinSetStatus, and the observer
 * turns that code into a page change, a dialog or an alert. mNewAurooraPin links the two sides:
 * submitPin writes it and status 2 reads it. setupViews must run before showFirstPage, because it
 * creates fragment01. The back button, the close button and tvCloseJoin all simply finish the
 * activity.
 */
package com.privalix.android.ui.pincode.set

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.databinding.ActivityPinSetBinding
import com.privalix.android.ui.base.BaseMvvmActivity
import com.privalix.android.ui.dialog.MessageDialog
import com.privalix.android.util.AppLogger
import com.privalix.android.util.AuroraState

/**
 * Hosts a three-page pager whose last page is PinCodeSetFragment03 on Jallatec and
 * PinCodeSetCCS1FinalFragment otherwise. Swiping is off, so only setPage and showFirstPage change
 * the page.
 */
class PinCodeSetActivity: BaseMvvmActivity<ActivityPinSetBinding, PinCodeViewModel>(ActivityPinSetBinding::inflate) {

    /**
     * Kept so showFirstPage can reset the first page. It is lateinit, so calling showFirstPage
     * before setupViews throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment01: PinCodeSetFragment01
    private var mNewAurooraPin: String = ""

    /**
     * This callback is enabled from the start, so system back closes the whole flow instead of
     * stepping back through the pages.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun setupObservers() {
        viewModel.pinSetStatus().observe(this) {
            // The codes are handled as follows: 1 means success, 2 means advance to the final
            // page, 3 and 4 are two error sources, and anything else is only logged.
            when (it) {
                1 -> {
                    if (AuroraState.isJallatec(applicationContext)) {
                        showSuccessDialog()
                    } else {
                        // Outside Jallatec the final page is shown under the dialog.
                        setPage(PAGE_2)
                        showSuccessDialog()
                    }

                }
                2 -> {
                    hideLoading()
                    setPage(PAGE_2)
                    if (AuroraState.isJallatec(applicationContext)) {
                        // Hands over the pin that submitPin recorded. It stays empty if submitPin
                        // never ran on Jallatec.
                        AuroraState.setAuroraPin(mNewAurooraPin)
                    }
                }
                3 -> {
                    hideLoading()
                    val errorMessage = viewModel.errorMessage()
                    showAlertLayer(this, binding.root, errorMessage, true)
                }
                // If pinSetError is null, this branch only hides the loading indicator and shows
                // nothing.
                4 -> {
                    hideLoading()
                    viewModel.pinSetError()?.let { msg ->
                        showErrorAlert(
                            this,
                            binding.root,
                            msg
                        )
                    }
                }
                else -> {
                    hideLoading()
                    // For example, a status of 0 or 5 ends up here and leaves the current page
                    // unchanged.
                    AppLogger.logError("Error mPinSetStatus = $it")
                }
            }
        }
    }

    override fun setupViews() {
        binding.titleLayout.title.text = getString(R.string.pin_set_title)
        binding.titleLayout.rightBtn.setBackgroundResource(R.drawable.icon_title_close_x)
        binding.titleLayout.rightBtn.setOnClickListener { onCloseClicked(it) }
        binding.titleLayout.rightBtn.visibility = View.VISIBLE

        val adapter = PinSetAdapter(this)
        fragment01 = PinCodeSetFragment01()
        adapter.addFragment(fragment01)
        adapter.addFragment(PinCodeSetFragment02())
        // The final page is chosen once, here. It sits at index 2, which is PAGE_2, the page that
        // statuses 1 and 2 jump to.
        if (AuroraState.isJallatec(applicationContext)) {
            adapter.addFragment(PinCodeSetFragment03())
        } else {
            adapter.addFragment(PinCodeSetCCS1FinalFragment())
        }
        binding.vpPinSet.adapter = adapter
        binding.vpPinSet.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                AppLogger.logDebug("onPageSelected ${position + 1}")
            }
        })
        // Swiping is disabled, so the page changes only in code.
        binding.vpPinSet.isUserInputEnabled = false
        binding.tvCloseJoin.setOnClickListener { onBackButtonClicked(it) }
    }

    /** Tells that the PIN is set; the final page closes the flow. */
    private fun showSuccessDialog() {
        hideLoading()
        MessageDialog(this, R.drawable.modal_default, getString(R.string.pin_set_title)).show()
    }

    fun showFirstPage() {
        binding.vpPinSet.currentItem = PAGE_0
        fragment01.reset()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onBackButtonClicked(view: View) {
        finish()
    }


    fun submitPin(pinCode: String) {
        val userId = getAppPreferences(this).userId
        // Neither branch returns a result. The outcome arrives later through pinSetStatus.
        if (AuroraState.isJallatec(applicationContext)) {
            viewModel.registerJallatecPin(userId, pinCode)
            // This value is kept only on Jallatec. The other branch leaves any earlier value
            // untouched.
            mNewAurooraPin = pinCode
        } else {
            viewModel.registerPin(pinCode)
        }
    }

    fun setPage(pageNum: Int) {
        // ViewPager2 clamps the index to the adapter's range. So with three pages, PAGE_3 or
        // PAGE_4 lands on page 2.
        binding.vpPinSet.currentItem = pageNum
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        setLightStatusBar(this,this,false)
    }

    /**
     * Only PAGE_0 to PAGE_2 match real pages, because the adapter always holds exactly three
     * fragments.
     */
    companion object {
        const val PAGE_0 = 0
        const val PAGE_1 = 1
        const val PAGE_2 = 2
        const val PAGE_3 = 3
        const val PAGE_4 = 4
    }
}
