/*
 * Provides a stateless function object that inflates the My screen's view binding from a
 * LayoutInflater.
 */
package com.privalix.android.ui.main.my

import android.view.LayoutInflater
import com.privalix.android.databinding.FragmentMyBinding

internal object MyBindingInflater : (LayoutInflater) -> FragmentMyBinding {
    override fun invoke(inflater: LayoutInflater) = FragmentMyBinding.inflate(inflater)
}
