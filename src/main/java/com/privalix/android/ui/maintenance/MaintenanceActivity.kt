/*
 * Entry menu of the maintenance section: a title bar with a back button and five entries, each of
 * which starts another screen. The service-network entry does not open a screen of its own. It
 * starts MainActivity with a flag. On creation, an alert is shown only when the starting intent
 * asks for it and carries a message.
 */
package com.privalix.android.ui.maintenance

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.privalix.android.R
import com.privalix.android.common.extensions.setLightStatusBar
import com.privalix.android.databinding.ActivityMaintenanceBinding
import com.privalix.android.ui.base.BaseViewBindActivity
import com.privalix.android.ui.main.MainActivity
import com.privalix.android.ui.maintenance.history.ReservationHistoryActivity
import com.privalix.android.ui.maintenance.list.MaintenanceListActivity
import com.privalix.android.ui.maintenance.reservation.ReservationActivity

/**
 * Maintenance home: book a service visit, the fast-track centers, the service network on the map
 * tab, the bookings, the repair history and estimates. The web bridge starts it
 * with alertYn / alertMsg; true shows the message on opening.
 */
class MaintenanceActivity : BaseViewBindActivity<ActivityMaintenanceBinding>(ActivityMaintenanceBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar(this, this, false)

        binding.titleLayout.title.text = getString(R.string.maintenance)
        binding.titleLayout.leftBtnLayout.visibility = View.VISIBLE
        binding.titleLayout.leftBtn.setImageResource(R.drawable.header_nav_back)
        binding.titleLayout.leftBtnLayout.setOnClickListener { finish() }

        binding.sectionReservation.llMaintenance.setOnClickListener { open(ReservationActivity::class.java) }
        binding.sectionReservation.llFastTrackMaintenance.setOnClickListener { open(FastTrackActivity::class.java) }
        binding.sectionReservation.llFindServiceNetwork.setOnClickListener {
            // The "page_map_service_network" extra tells MainActivity which page to open. The
            // other entries go through open(), which passes no extras.
            startActivity(Intent(this, MainActivity::class.java).putExtra("page_map_service_network", true))
        }
        binding.sectionHistory.llMaintenanceManagement.setOnClickListener { open(ReservationHistoryActivity::class.java) }
        binding.sectionHistory.llMaintenanceList.setOnClickListener { open(MaintenanceListActivity::class.java) }

        val alertMsg = intent.getStringExtra("alertMsg")
        // The flag defaults to false when it is missing. A missing or blank message shows nothing
        // even when alertYn is true.
        if (intent.getBooleanExtra("alertYn", false) && !alertMsg.isNullOrBlank()) {
            showAlertLayer(binding.root, alertMsg, false)
        }
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(this, screen))
    }
}
