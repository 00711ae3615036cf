/*
 * Singleton function that builds the edit-car-share screen's view binding from a given
 * LayoutInflater, usable wherever a (LayoutInflater) -> binding factory is expected.
 */
package com.privalix.android.ui.main.vehicle.aurora1.carshare.editshare

import android.view.LayoutInflater
import com.privalix.android.databinding.ActivityEditCarShareBinding
import kotlin.jvm.internal.Lambda

object BindingInflater : Lambda<ActivityEditCarShareBinding>(1), (LayoutInflater) -> ActivityEditCarShareBinding {
    override fun invoke(inflater: LayoutInflater): ActivityEditCarShareBinding {
        return ActivityEditCarShareBinding.inflate(inflater)
    }
}
