package com.privalix.android.ui.settings

import android.app.Application
import com.privalix.android.ui.base.BaseViewModel

/**
 * The settings screen's view model; the screen observes no state of it.
 */
class SettingsViewModel(application: Application) : BaseViewModel(application)
