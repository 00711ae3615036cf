/*
 * Exposes FragmentModifyAccountBinding.inflate as one function object usable wherever a
 * (LayoutInflater) -> binding lambda is expected.
 */
package com.privalix.android.ui.main.my.account

import android.view.LayoutInflater
import com.privalix.android.databinding.FragmentModifyAccountBinding

/**
 * ViewBinding 초기화용 람다 → 함수형 인터페이스 어댑터.
 */
object ModifyAccountBindingInflater : (LayoutInflater) -> FragmentModifyAccountBinding {
    override fun invoke(inflater: LayoutInflater): FragmentModifyAccountBinding =
        FragmentModifyAccountBinding.inflate(inflater)
}
