/*
 * Adapts a Kotlin function into a LiveData Observer that calls it with each new value, exposing
 * the wrapped function through FunctionAdapter.
 */
package com.privalix.android.ui.login

import androidx.lifecycle.Observer

internal class LiveDataFunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T>, kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function are equal and hash alike, so equals-based lookups
     * treat them as one observer.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }
}
