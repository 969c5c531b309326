/*
 * Checks that setSafeOnClickListener drops clicks that come within the interval after an accepted
 * click, and that the interval is measured from the last accepted click, not from the last
 * attempt.
 */
package com.sp.shuftipro_sdk.utilities

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SafeClickListenerTest {

    @Test
    fun dropsClicksInsideTheIntervalAndAcceptsTheNextOne() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        // Moving the clock 10 s forward keeps the first click from falling within the interval
        // counted from the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        view.setSafeOnClickListener(1000) { clicks++ }

        view.performClick()
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        // This click comes 600 ms after the accepted one, which is under 1000 ms, so it is
        // dropped.
        view.performClick()
        assertEquals(1, clicks)

        // the dropped click did not move the window: 1000 ms after the accepted one passes
        ShadowSystemClock.advanceBy(Duration.ofMillis(400))
        view.performClick()
        assertEquals(2, clicks)
    }
}
