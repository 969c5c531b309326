/*
 * Wraps a plain function as a LiveData Observer and passes each changed value to it, exposing the
 * function as delegate so equality and hashing follow that function.
 */
package com.sp.shuftipro_sdk.views.fragment

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class PhoneFragmentObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?): Boolean = (other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate())
    override fun hashCode(): Int = function.hashCode()
    override fun onChanged(value: Any?) { function(value) }
}
