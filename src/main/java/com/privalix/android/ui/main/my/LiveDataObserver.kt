/*
 * Wraps a Kotlin function as a LiveData Observer, passing each emitted value straight through to
 * it.
 */
package com.privalix.android.ui.main.my

import androidx.lifecycle.Observer

internal class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) { function(value) }
}
