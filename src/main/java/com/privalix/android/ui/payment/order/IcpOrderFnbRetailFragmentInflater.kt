/*
 * Provides one shared function object that builds the order fragment's view binding from whatever
 * LayoutInflater it is given.
 */
package com.privalix.android.ui.payment.order

import android.view.LayoutInflater
import com.privalix.android.databinding.FragmentIcpOrderFnbRetailBinding
import kotlin.jvm.internal.Lambda

/**
 * The arity 1 passed to Lambda matches the single LayoutInflater parameter of invoke.
 */
internal object IcpOrderFnbRetailFragmentInflater : Lambda<FragmentIcpOrderFnbRetailBinding>(1), (LayoutInflater) -> FragmentIcpOrderFnbRetailBinding {
    override fun invoke(inflater: LayoutInflater): FragmentIcpOrderFnbRetailBinding {
        // Each call inflates a fresh binding with no parent view.
        return FragmentIcpOrderFnbRetailBinding.inflate(inflater)
    }
}
