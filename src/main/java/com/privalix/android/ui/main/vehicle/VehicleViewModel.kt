package com.privalix.android.ui.main.vehicle

import android.app.Application
import com.privalix.android.util.AppLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VehicleViewModel @Inject constructor(
    application: Application,
) : BaseViewModel(application) {

    fun remoteCCS1HornAndLight(
        command: String,
    ) {
        doJob(
            {
            },
            {
            },
            {
                // On failure, log the command with the error message, post 36 to remoteUpdate,
                // then cancel mCount.
                AppLogger.logError("remoteCCS1HornAndLight $command,  error : ${it.message}")
                remoteUpdate.postValue(36)
                mCount.cancel()
            }
        )
    }
}
