/*
 * Function object that inflates the login screen's view binding from the LayoutInflater it is
 * handed.
 */
package com.privalix.android.ui.login

import android.view.LayoutInflater
import com.privalix.android.databinding.ActivityLoginBinding

internal object ActivityLoginBindingInflater : (LayoutInflater) -> ActivityLoginBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }
}
