package com.sp.shuftipro_sdk.views.fragment

import androidx.lifecycle.Observer

/**
  Adapts a function to a LiveData [Observer].
 */
internal class ConsentObserver(private val function: (t: Any?) -> Unit) : Observer<Any?> {
    /**
     * Forwards each value unchanged, null included, to the wrapped function.
     */
    override fun onChanged(t: Any?) = function(t)
}
