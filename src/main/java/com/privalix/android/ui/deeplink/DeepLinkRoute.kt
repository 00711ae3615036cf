/*
 * Maps link path strings to intents for the app's screens. Each constant holds one path and
 * overrides createIntent. Several constants target MainActivity and differ only by a boolean extra
 * that names the page to show. fromPath resolves a path to a constant and falls back to MAIN.
 * matchesUrlPrefix tells whether a URL contains any known path.
 */
package com.privalix.android.ui.deeplink

import android.content.Context
import android.content.Intent
import com.privalix.android.R
import com.privalix.android.common.extensions.createIntent
import com.privalix.android.helper.noticeNewsPath
import com.privalix.android.helper.validatePageArgs
import com.privalix.android.helper.withBaseUrl
import com.privalix.android.ui.coupon.CouponListActivity
import com.privalix.android.ui.main.MainActivity
import com.privalix.android.ui.maintenance.list.MaintenanceListActivity
import com.privalix.android.ui.maintenance.reservation.ReservationActivity
import com.privalix.android.ui.splash.SplashActivity
import com.privalix.android.ui.web.WebPopupActivity

/**
 * fromPath compares this value for equality, while matchesUrlPrefix uses it as a substring.
 */
enum class DeepLinkRoute(val path: String) {
    RESERVATION("/app/maintReserve") {
        override fun createIntent(context: Context): Intent {
            return createIntent(context, ReservationActivity::class.java)
        }
    },

    REPAIR_LIST("/app/repairList") {
        override fun createIntent(context: Context): Intent {
            return createIntent(context, MaintenanceListActivity::class.java)
        }
    },
    COUPON("/app/couponHome") {
        override fun createIntent(context: Context): Intent {
            return createIntent(context, CouponListActivity::class.java)
        }
    },
    SERVICE_NETWORK("/app/serviceNetwork") {
        override fun createIntent(context: Context): Intent {
            val intent = createIntent(context, MainActivity::class.java)
            // Every route built on MainActivity sets exactly one boolean extra to true, and the
            // key chooses the page.
            intent.putExtra("page_map_service_network", true)
            return intent
        }
    },
    ROUTE_PLANER("/app/routePlanner") {
        override fun createIntent(context: Context): Intent {
            val intent = createIntent(context, MainActivity::class.java)
            intent.putExtra("page_map", true)
            return intent
        }
    },
    MY_MENU("/app/myMenu") {
        override fun createIntent(context: Context): Intent {
            val intent = createIntent(context, MainActivity::class.java)
            intent.putExtra("page_my", true)
            return intent
        }
    },
    ANGEL_CENTER("/app/angelCenterTalk") {
        override fun createIntent(context: Context): Intent {
            val intent = createIntent(context, MainActivity::class.java)
            intent.putExtra("page_help", true)
            return intent
        }
    },
    EXECUTE("/app/execute") {
        override fun createIntent(context: Context): Intent {
            return createIntent(context, SplashActivity::class.java)
        }
    },
    /**
     * The empty path makes fromPath("") resolve here as well as serving as the fallback;
     * matchesUrlPrefix skips it.
     */
    MAIN("") {
        override fun createIntent(context: Context): Intent {
            return createIntent(context, MainActivity::class.java)
        }
    },
    NEWS_LETTER("/app/newsLetter") {
        override fun createIntent(context: Context): Intent? {
            val intent = createIntent(context, WebPopupActivity::class.java)
            // The url is built from noticeNewsPath through withBaseUrl, and the title is read from
            // a string resource.
            intent.putExtra("url", withBaseUrl(noticeNewsPath))
            intent.putExtra("title", context.getString(R.string.label_news_letter))
            validatePageArgs("/notice/list", "angelcenter")

            return intent
        }
    };

    /**
     * Nullable so that a route can yield no intent; NEWS_LETTER alone declares Intent? in its
     * override, though it still returns one.
     */
    abstract fun createIntent(context: Context): Intent?

    companion object {
        fun fromPath(path: String): DeepLinkRoute {
            // Returns the first constant whose path equals the argument; "/app/newsLetter" gives
            // NEWS_LETTER, and anything unmatched gives MAIN.
            return entries.firstOrNull { it.path == path } ?: MAIN
        }

        fun matchesUrlPrefix(url: String): Boolean {
            return entries.any { it.path.isNotEmpty() && url.contains(it.path) }
        }
    }
}
