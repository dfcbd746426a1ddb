/*
 * Wraps a lambda as a LiveData Observer whose equality and hash code follow the wrapped function
 * rather than the wrapper instance.
 */
package com.dratetia.mall.ui.equipment.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards to a Kotlin function and compares by that function
class FunctionObserver<T>(private val function:(T)->Unit):Observer<T>,FunctionAdapter{
    override fun getFunctionDelegate(): Function<*> {
       return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Any other FunctionAdapter observer wrapping the same function compares equal.
            return functionDelegate == other.functionDelegate
        }
        return false
    }
    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
    override fun onChanged(t: T) {
        function(t)
    }

}
