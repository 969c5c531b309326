/*
 * Runs the wakelock message API end to end in Robolectric. A channel on the Dart side of the
 * engine sends each call with the API's own codec. The tests then read the encoded replies: a
 * one-element list on success, and code, message and details on error.
 */
package dev.fluttercommunity.plus.wakelock

import android.app.Activity
import android.view.WindowManager
import dev.fluttercommunity.plus.wakelock.Wakelock
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WakelockPlusApiTest {
    private val prefix = "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi."

    /**
     * The sentinel tells a missing reply apart from a null one. The value is read right after
     * send, so this relies on the handler answering before send returns.
     */
    private fun call(engine: FlutterEngine, method: String, message: Any?): Any? {
        var reply: Any? = "no reply"
        BasicMessageChannel(engine.dartExecutor.dartSide, prefix + method, WakelockPlusApi.pigeonCodec)
            .send(message) { reply = it }
        return reply
    }

    @Test
    fun togglesAndReportsTheWakelockOverTheChannel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val engine = FlutterEngine(activity)
        WakelockPlusApi.setUp(engine.dartExecutor, Wakelock().apply { setActivity(activity) })

        // Toggle has no result, so its success reply wraps a single null.
        assertEquals(listOf(null), call(engine, "toggle", listOf(ToggleMessage(true))))
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
        assertEquals(listOf(IsEnabledMessage(true)), call(engine, "isEnabled", null))

        call(engine, "toggle", listOf(ToggleMessage(false)))
        assertEquals(listOf(IsEnabledMessage(false)), call(engine, "isEnabled", null))
    }

    @Test
    fun sendsTheApiErrorAsCodeMessageAndDetails() {
        // The activity is built but never given to the Wakelock, so isEnabled answers with the
        // no-activity error.
        val engine = FlutterEngine(Robolectric.buildActivity(Activity::class.java).get())
        // The suffix is added to each channel name after a dot, which is why the calls below use
        // isEnabled.second.
        WakelockPlusApi.setUp(engine.dartExecutor, Wakelock(), "second")

        val reply = call(engine, "isEnabled.second", null) as List<*>
        assertEquals(listOf("NoActivityException", "wakelock requires a foreground activity", null), reply)
        // a null api clears the handler: the channel no longer answers
        WakelockPlusApi.setUp(engine.dartExecutor, null, "second")
        assertEquals(null, call(engine, "isEnabled.second", null))
    }
}
