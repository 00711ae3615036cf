/*
 * Supplies a stateless function object that turns a LayoutInflater into a newly inflated
 * search-screen view binding.
 */
package com.privalix.android.ui.main.map.search

import android.view.LayoutInflater
import com.privalix.android.databinding.FragmentSearchBinding

internal object SearchBindingInflater : (LayoutInflater) -> FragmentSearchBinding {
    override fun invoke(inflater: LayoutInflater) = FragmentSearchBinding.inflate(inflater)
}
