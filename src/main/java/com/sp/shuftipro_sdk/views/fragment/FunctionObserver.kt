/*
 * Wraps a function as a LiveData Observer whose equality and hash follow the wrapped function.
 */
package com.sp.shuftipro_sdk.views.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {

  override fun onChanged(t: Any) {
    function.invoke(t)
  }

  override fun getFunctionDelegate(): kotlin.Function<*> = function

  /**
   * Any observer that is also a FunctionAdapter compares equal when it delegates to the same
   * function, so a fresh wrapper matches the one already registered.
   */
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return function == other.functionDelegate
    }
    return false
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }
}
