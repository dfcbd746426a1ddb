/*
 * Adapts a one-argument Kotlin function to a LiveData Observer. Equality and hash code follow the
 * wrapped function, so two wrappers around one function count as one observer.
 */
package com.dratetia.mall.ui.mall

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(it: Any?) = function(it)
}
