/*
 * Singleton function that inflates the map screen's FragmentMapBinding from a LayoutInflater, for
 * use wherever a binding factory lambda is expected.
 */
package com.privalix.android.ui.main.map

import android.view.LayoutInflater
import com.privalix.android.databinding.FragmentMapBinding

object BindingInflater : (LayoutInflater) -> FragmentMapBinding {
    override fun invoke(layoutInflater: LayoutInflater): FragmentMapBinding =
        FragmentMapBinding.inflate(layoutInflater)
}
