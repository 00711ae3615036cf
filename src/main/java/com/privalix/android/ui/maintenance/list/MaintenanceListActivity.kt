/*
 * Hosts the maintenance list in one container and layers either a maintenance-check detail or an
 * estimate detail on top of it, recording which one is showing in currentPage. Each show method
 * stores its parameters in the shared view model, adds the detail fragment, switches the header,
 * and then sets currentPage. The system back press and the header button both go through
 * backPressedCallback. On a detail page it removes that fragment and restores the list header; on
 * the list page it finishes the activity. The observer turns the view model's integer API state
 * into a loading indicator or an alert.
 */
package com.privalix.android.ui.maintenance.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.privalix.android.R
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.common.extensions.showAlertLayer
import com.privalix.android.common.extensions.showErrorAlert
import com.privalix.android.databinding.ActivityMaintenanceListBinding
import com.privalix.android.ui.base.BaseMvvmActivity

class MaintenanceListActivity : BaseMvvmActivity<ActivityMaintenanceListBinding, MaintenanceListViewModel>(BindingInflater) {

    /**
     * Values held in currentPage. Only PAGE_DETAIL and PAGE_ESTIMATE change what back does; any
     * other value finishes the activity.
     */
    companion object {
        const val PAGE_LIST = 0
        const val PAGE_DETAIL = 1
        const val PAGE_ESTIMATE = 2
    }

    /**
     * These are lateinit, so a close method only works after its show method has assigned the
     * fragment. This holds because currentPage reaches a detail value only in the show methods.
     */
    private lateinit var listFragment: MaintenanceListFragment
    private lateinit var maintenanceDetailFragment: MaintenanceDetailFragment
    private lateinit var estimateDetailFragment: MaintenanceEstimateDetailFragment

    private var currentPage = PAGE_LIST

    /**
     * Enabled from construction, so once registered it always takes over back presses from the
     * default behavior.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (currentPage) {
                PAGE_DETAIL -> closeMaintenanceDetail()
                PAGE_ESTIMATE -> closeEstimateDetail()
                else -> finish()
            }
        }
    }

    override fun setupViews() {
        // 헤더 설정
        binding.titleLayout.title.text = getString(R.string.maintenance_list)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener {
            finish()
        }

        // 리스트 프래그먼트 초기화
        listFragment = MaintenanceListFragment()
        // Replace makes the list the base content of the container. The detail screens use add, so
        // the list stays beneath them.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flDetailContainer, listFragment)
            .commitAllowingStateLoss()
    }

    fun showEstimateDetail(vin: String, shopCd: String, estiNo: String, repairType: String, rateVehiTp: String) {
        // ViewModel에 데이터 저장
        viewModel.setEstimateDetailParams(vin, shopCd, estiNo, repairType, rateVehiTp)

        // 정비견적서 상세 프래그먼트 표시
        estimateDetailFragment = MaintenanceEstimateDetailFragment()
        // No back stack entry is added, so only closeEstimateDetail removes this fragment.
        supportFragmentManager.beginTransaction()
            .add(R.id.flDetailContainer, estimateDetailFragment)
            .commitAllowingStateLoss()

        // 타이틀과 네비게이션 버튼 설정
        binding.titleLayout.title.text = getString(R.string.maintenance_estimate_detail_title)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener {
            // The header button reuses the back callback, so both routes close the detail the same
            // way.
            backPressedCallback.handleOnBackPressed()
        }

        // Set last; back handling reads this value to decide which fragment to remove.
        currentPage = PAGE_ESTIMATE
    }

    fun showMaintenanceDetail(userId: String, webReserveNo: String, vin: String) {
        // ViewModel에 데이터 저장
        viewModel.setMaintenanceDetailParams(userId, webReserveNo, vin)

        // 정비점검 상세 프래그먼트 표시
        maintenanceDetailFragment = MaintenanceDetailFragment()
        supportFragmentManager.beginTransaction()
            .add(R.id.flDetailContainer, maintenanceDetailFragment)
            .commitAllowingStateLoss()

        // 타이틀과 네비게이션 버튼 설정
        binding.titleLayout.title.text = getString(R.string.maintenance_detail_title)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener {
            backPressedCallback.handleOnBackPressed()
        }

        currentPage = PAGE_DETAIL
    }

    /**
     * Returning to the list also points the header button back at finish(), undoing the listener
     * set by showMaintenanceDetail.
     */
    private fun closeMaintenanceDetail() {
        // 정비점검 상세 프래그먼트를 제거하고 리스트 화면으로 복귀
        currentPage = PAGE_LIST
        binding.titleLayout.title.text = getString(R.string.maintenance_list)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener {
            finish()
        }

        // 정비점검 상세 프래그먼트 제거
        supportFragmentManager.beginTransaction()
            .remove(maintenanceDetailFragment)
            .commitAllowingStateLoss()
    }

    private fun closeEstimateDetail() {
        // 정비견적서 상세 프래그먼트를 제거하고 리스트 화면으로 복귀
        currentPage = PAGE_LIST
        binding.titleLayout.title.text = getString(R.string.maintenance_list)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener {
            finish()
        }

        // 정비견적서 상세 프래그먼트 제거
        supportFragmentManager.beginTransaction()
            .remove(estimateDetailFragment)
            .commitAllowingStateLoss()
    }

    override fun setupObservers() {
        // State codes: 0 ends loading, 3 starts loading, 1 is an error code and 2 is an exception.
        // Any other value is ignored.
        viewModel.apiState().observe(this) { state ->
            when (state) {
                0 -> {
                    // 로딩 종료
                    hideLoading()
                }
                3 -> {
                    // 로딩 중
                    showLoading()
                }
                1 -> {
                    // 오류 코드 처리, 처리되지 않으면 메시지 표시
                    hideLoading()
                    val alertType = viewModel.alertType()
                    if (!handleErrorCode(alertType, binding.root)) {
                        // Reached only when handleErrorCode returns false. A null message falls
                        // back to error_general.
                        val errorMessage = viewModel.errorMessage() ?: getString(R.string.error_general)
                        showAlertLayer(this, binding.root, errorMessage, true)
                    }
                }
                2 -> {
                    // 예외 표시
                    hideLoading()
                    val error = viewModel.exception()
                    // With a null exception only the loading indicator is hidden and no alert is
                    // shown.
                    error?.let {
                        showErrorAlert(this, binding.root, it)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // OnBackPressedDispatcher 설정
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        // 상태바 설정
        setLightStatusBar(this, this, false)
    }

    /**
     * Passed to the base class constructor as the function that inflates this activity's layout
     * binding.
     */
    object BindingInflater : (LayoutInflater) -> ActivityMaintenanceListBinding {
        override fun invoke(inflater: LayoutInflater): ActivityMaintenanceListBinding {
            return ActivityMaintenanceListBinding.inflate(inflater)
        }
    }
}
