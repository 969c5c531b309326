/*
 * Starts the CleverTap background engine with a stored user callback handle and a notification
 * payload, then plays the Dart side of the engine-ready channel. When Dart sends
 * CleverTapCallbackDispatcher#initialized, the executor is marked initialized and answers true. It
 * then sends onKilledStateNotificationClicked with the handle and the payload. Any other method is
 * answered with notImplemented.
 */
package com.clevertap.clevertap_plugin.isolate

import android.os.Handler
import android.os.Looper
import com.clevertap.clevertap_plugin.CleverTapAppContextHolder
import io.flutter.embedding.engine.loader.FlutterLoader
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BackgroundIsolateTest {
    @Test
    fun dispatchesTheClickedNotificationOnceDartIsInitialized() {
        val app = RuntimeEnvironment.getApplication()
        CleverTapAppContextHolder.setApplicationContext(app)
        // The 42 stored here is the userCallbackHandle that the dispatched call is expected to
        // carry.
        app.getSharedPreferences(IsolateHandlePreferences.PREFERENCES, 0).edit()
            .putLong(IsolateHandlePreferences.USER_CALLBACK_HANDLE, 42L).commit()
        val executor = CleverTapBackgroundIsolateExecutor(mapOf("wzrk_id" to "n1", "nested" to mapOf("a" to 1)))

        // run() is called on the test thread. Idling the main looper afterwards runs anything it
        // posted to the main-looper Handler, whose delay here is 0.
        BackgroundEngineStarter(executor, FlutterLoader(), Handler(Looper.getMainLooper()), 0L).run()
        shadowOf(Looper.getMainLooper()).idle()

        val dart = MethodChannel(executor.flutterEngine.dartExecutor.dartSide, EngineReadyCallback.CHANNEL)
        val received = mutableListOf<MethodCall>()
        // Installed on the Dart side, so calls the executor makes toward Dart are collected in
        // received.
        dart.setMethodCallHandler { call, _ -> received += call }
        val answers = mutableListOf<Any?>()
        val result = object : MethodChannel.Result {
            override fun success(result: Any?) { answers += result }
            override fun error(code: String?, message: String?, details: Any?) { answers += "error" }
            override fun notImplemented() { answers += "notImplemented" }
        }
        dart.invokeMethod("CleverTapCallbackDispatcher#initialized", null, result)
        dart.invokeMethod("other", null, result)

        // Answers in order: true for the initialized call, then notImplemented for the unknown
        // "other" method.
        assertEquals(listOf(true, "notImplemented"), answers)
        assertTrue(executor.initialized.get())
        assertEquals("onKilledStateNotificationClicked", received.single().method)
        // The nested map inside the payload must come through unchanged next to the handle.
        assertEquals(
            mapOf("userCallbackHandle" to 42L, "payload" to mapOf("wzrk_id" to "n1", "nested" to mapOf("a" to 1))),
            received.single().arguments
        )
    }
}
