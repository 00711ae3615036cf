package com.privalix.android.ui.main.vehicle.aurora1.carshare

import androidx.activity.viewModels
import com.privalix.android.databinding.ActivityCarSharingBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarSharingActivity :
    BaseActivity<ActivityCarSharingBinding>({ ActivityCarSharingBinding.inflate(it) }) {

    // Scoped to this activity by viewModels(), so it survives configuration changes.
    private val viewModel: RemoteViewModel by viewModels()

}
