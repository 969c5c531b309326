/*
 * Debounces view clicks by dropping any click that arrives within intervalMillis of the last
 * accepted one. The extension function installs the listener with a one-second default.
 */
package com.sp.shuftipro_sdk.utilities

import android.os.SystemClock
import android.view.View

// --- Safe Click Listener ---
class SafeClickListener(
    private val intervalMillis: Int,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        // The timer counts only from the last accepted click, so rejected clicks never push the
        // window forward.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}

// --- Extension ---
fun View.setSafeOnClickListener(interval: Int = 1000, onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(interval, onSafeClick))
}
