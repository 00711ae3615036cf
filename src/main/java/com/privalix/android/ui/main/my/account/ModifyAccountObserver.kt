/*
 * Wraps a lambda as a LiveData Observer that forwards each value to it.
 */
package com.privalix.android.ui.main.my.account

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * ViewModel LiveData 관찰용 범용 람다 → Observer 어댑터.
 *
 * 감싼 람다가 같으면 같은 Observer로 취급함.
 */
class ModifyAccountObserver(
    private val fn: (t: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        fn(value)
    }

    override fun getFunctionDelegate(): Function<*> = fn

    /**
     * Equality and hash follow the wrapped lambda, so two wrappers of one lambda compare equal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            // Any other object, including a plain Observer, is unequal.
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
