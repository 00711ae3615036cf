package com.privalix.android.ui.main.help

import android.app.Application
import com.privalix.android.ui.base.BaseViewModel

/**
 * The help tab's view model, scoped to the host activity; the help rows open their pages
 * directly and read no state of it.
 */
class HelpViewModel(application: Application) : BaseViewModel(application)
