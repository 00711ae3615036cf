/*
 * Adapts a lambda to a LiveData Observer, passing each changed value straight through.
 */
package com.privalix.android.ui.main.my.password

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * ViewModel LiveData 관찰용 범용 람다 → Observer 어댑터.
 *
 * 감싼 람다가 같으면 같은 Observer로 취급함.
 */
class ChangePasswordObserver(
    private val fn: (t: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        fn(value)
    }

    override fun getFunctionDelegate(): Function<*> = fn

    /**
     * Two wrappers are equal when their wrapped lambdas are equal, matching the hashCode below.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            // An object that is not both an Observer and a FunctionAdapter never matches.
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
