/*
 * Exposes FragmentChangePasswordBinding.inflate as one singleton function object for code
 * expecting a (LayoutInflater) -> binding lambda.
 */
package com.privalix.android.ui.main.my.password

import android.view.LayoutInflater
import com.privalix.android.databinding.FragmentChangePasswordBinding

/**
 * ViewBinding 초기화용 람다 → 함수형 인터페이스 어댑터.
 */
object ChangePasswordBindingInflater : (LayoutInflater) -> FragmentChangePasswordBinding {
    override fun invoke(inflater: LayoutInflater): FragmentChangePasswordBinding =
        FragmentChangePasswordBinding.inflate(inflater)
}
