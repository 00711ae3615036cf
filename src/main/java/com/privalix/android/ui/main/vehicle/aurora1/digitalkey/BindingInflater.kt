/*
 * Singleton function that builds the digital-key screen's view binding from a given
 * LayoutInflater, usable wherever a (LayoutInflater) -> binding factory is expected.
 */
package com.privalix.android.ui.main.vehicle.aurora1.digitalkey

import android.view.LayoutInflater
import com.privalix.android.databinding.ActivityDigitalKeyBinding
import kotlin.jvm.internal.Lambda

object BindingInflater : Lambda<ActivityDigitalKeyBinding>(1), (LayoutInflater) -> ActivityDigitalKeyBinding {
    override fun invoke(inflater: LayoutInflater): ActivityDigitalKeyBinding {
        return ActivityDigitalKeyBinding.inflate(inflater)
    }
}
