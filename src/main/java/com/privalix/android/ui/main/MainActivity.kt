package com.privalix.android.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.Wearable
import com.google.gson.Gson
import com.privalix.android.R
import com.privalix.android.common.extensions.getAppPreferences
import com.privalix.android.databinding.ActivityMainBinding
import com.privalix.android.ui.main.vehicle.NoVehicleFragment
import com.privalix.android.ui.main.vehicle.aurora1.Aurora1VehicleFragment
import com.privalix.android.datalayer.MobileDataLayerViewModel
import com.privalix.android.helper.RequestKeys
import com.privalix.android.helper.messagePath
import com.privalix.android.helper.withBaseUrl
import com.privalix.android.ui.base.BaseMvvmActivity
import com.privalix.android.ui.main.map.MapFragment
import com.privalix.android.ui.main.help.HelpFragment
import com.privalix.android.ui.main.my.MyFragment
import com.privalix.android.ui.main.store.StoreFragment
import com.privalix.android.ui.notice.NoticeActivity
import com.privalix.android.ui.web.WebPopupActivity

/**
 * The tab host: map, vehicle, store, my and help (MainViewModel's pages 0-4), each in its own
 * container; extras page_map, page_map_service_network and openPage serviceNetwork open the map tab
 * (the latter two with its service-center search once the fix is known), page_vehicle the
 * vehicle tab, page_my and page_help the my and help tabs, landingCode a tapped notice's notices,
 * messageId a campaign message's message box.
 * messageClient carries the watch's data layer.
 */
class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>(ActivityMainBinding::inflate) {

    lateinit var messageClient: MessageClient
    private lateinit var dataLayerViewModel: MobileDataLayerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        messageClient = Wearable.getMessageClient(this)
        dataLayerViewModel = ViewModelProvider(this)[MobileDataLayerViewModel::class.java]
        dataLayerViewModel.setMainActivity(this)
    }

    override fun onResume() {
        super.onResume()
        messageClient.addListener(dataLayerViewModel)
    }

    override fun onPause() {
        messageClient.removeListener(dataLayerViewModel)
        super.onPause()
    }

    override fun setupViews() {
        val menu = binding.menuLayout
        menu.menuMap.setOnClickListener { viewModel.showMap() }
        menu.menuVehicle.setOnClickListener { viewModel.showVehicle() }
        menu.menuStore.setOnClickListener { viewModel.showStore() }
        menu.menuMy.setOnClickListener { viewModel.showMy() }
        menu.menuHelp.setOnClickListener { viewModel.showHelp() }
        val restored = supportFragmentManager.findFragmentById(binding.containerVehicle.id) != null
        if (supportFragmentManager.findFragmentById(binding.containerVehicle.id) == null) {
            supportFragmentManager.beginTransaction().replace(binding.containerVehicle.id, vehicleFragment()).commit()
        }
        when {
            intent.getBooleanExtra("page_map", false) || opensServiceNetwork() ->
                viewModel.menuPage.value = MainViewModel.PAGE_MAP
            intent.getBooleanExtra("page_vehicle", false) -> viewModel.menuPage.value = MainViewModel.PAGE_VEHICLE
            intent.getBooleanExtra("page_my", false) -> viewModel.menuPage.value = MainViewModel.PAGE_MY
            intent.getBooleanExtra("page_help", false) -> viewModel.menuPage.value = MainViewModel.PAGE_HELP
        }
        // A campaign message tapped while the app was closed opens its message box, as a running app does.
        if (!restored && intent.hasExtra("messageId")) {
            startActivity(Intent(this, WebPopupActivity::class.java).putExtras(intent)
                .putExtra("url", withBaseUrl(messagePath)).putExtra("title", getString(R.string.label_message_box)))
        }
    }

    override fun setupObservers() {
        viewModel.menuPage.observe(this) { page -> showPage(page) }
        // loadNotice's first notice opens the notice screen unless "never show again" holds it back;
        // a tapped notice's landing code names the notices to load
        viewModel.mainServiceState.observe(this) { state ->
            val notice = viewModel.noticeItem
            if (state == MainViewModel.STATE_ACTIVE && notice != null) {
                viewModel.resetMainServiceState()
                if (getAppPreferences().shouldShowNotice(notice.idxValue, notice.modiDateText)) {
                    startActivity(Intent(this, NoticeActivity::class.java).putExtra("notice", Gson().toJson(notice)))
                }
            }
        }
        viewModel.loadNotice(intent.getStringExtra(RequestKeys.LANDING_CODE))
    }

    private fun showPage(page: Int) {
        val containers = listOf(
            binding.containerMap, binding.containerVehicle, binding.containerStore, binding.containerMy, binding.containerHelp
        )
        val buttons = binding.menuLayout.let { listOf(it.menuMap, it.menuVehicle, it.menuStore, it.menuMy, it.menuHelp) }
        containers.forEachIndexed { index, container ->
            container.visibility = if (index == page) View.VISIBLE else View.GONE
        }
        buttons.forEachIndexed { index, button -> button.isChecked = index == page }
        val container = containers[page]
        if (supportFragmentManager.findFragmentById(container.id) == null) {
            tabFragment(page)?.let { supportFragmentManager.beginTransaction().add(container.id, it).commit() }
        }
    }

    /**
     * The fragment of each tab, made when the tab is first shown; each is joined here as its part
     * brings it in.
     */
    private fun tabFragment(page: Int): Fragment? = when (page) {
        // the service network's search runs once the fix is known (AddressLookupHandler reads centerInfo)
        MainViewModel.PAGE_MAP -> MapFragment().apply {
            if (opensServiceNetwork()) arguments = Bundle().apply { putString("centerInfo", "centerInfo") }
        }
        MainViewModel.PAGE_VEHICLE -> vehicleFragment()
        MainViewModel.PAGE_STORE -> StoreFragment()
        MainViewModel.PAGE_MY -> MyFragment()
        MainViewModel.PAGE_HELP -> HelpFragment()
        else -> null
    }

    /** Main was opened for the service network: by page_map_service_network, or the web pages' openPage. */
    private fun opensServiceNetwork() =
        intent.getBooleanExtra("page_map_service_network", false) || intent.getStringExtra("openPage") == "serviceNetwork"

    /** The vehicle tab: the current vehicle's home, or the no-vehicle page while the garage is empty. */
    private fun vehicleFragment(): Fragment =
        if (getAppPreferences().vin.isEmpty()) NoVehicleFragment() else Aurora1VehicleFragment()
}
