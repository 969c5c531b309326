/*
 * Drives the PinpointLegacyDataProvider over a BasicMessageChannel on a Robolectric FlutterEngine,
 * sending from the Dart side. The first test stores an endpoint id in the plugin's preferences
 * under the user id and expects it back as a one-item list, and a null entry for an unknown user.
 * The second sets up a failing handler under the "x" suffix and expects a three-entry error reply
 * on that channel only.
 */
package com.amazonaws.amplify.amplify_analytics_pinpoint

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BasicMessageChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PinpointLegacyDataProviderTest {
    private val channel = "dev.flutter.pigeon.amplify_analytics_pinpoint.PinpointLegacyDataProvider.getEndpointId"

    /**
     * The reply starts as "no reply", so a message that gets no answer is told apart from a null
     * reply. It is read straight after send, so only a reply delivered before send returns is
     * seen.
     */
    private fun ask(engine: FlutterEngine, name: String, userId: String): Any? {
        var reply: Any? = "no reply"
        BasicMessageChannel(engine.dartExecutor.dartSide, name, Messages.PigeonCodec.INSTANCE).send(arrayListOf(userId)) { reply = it }
        return reply
    }

    @Test
    fun answersGetEndpointIdOverTheChannel() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(AmplifyAnalyticsPinpointPlugin.PREFERENCES, 0).edit().putString("user-1", "endpoint-9").commit()
        val engine = FlutterEngine(app)
        Messages.PinpointLegacyDataProvider.setUp(engine.dartExecutor, AmplifyAnalyticsPinpointPlugin(app))

        assertEquals(listOf("endpoint-9"), ask(engine, channel, "user-1"))
        assertEquals(listOf(null), ask(engine, channel, "user-2"))
    }

    @Test
    fun sendsAnErrorAsThreeEntriesOnTheSuffixedChannelOnly() {
        val engine = FlutterEngine(RuntimeEnvironment.getApplication())
        Messages.PinpointLegacyDataProvider.setUp(engine.dartExecutor, "x") { _, result -> result.error(IllegalStateException("no data")) }

        val reply = ask(engine, "$channel.x", "user-1") as List<*>
        assertEquals(3, reply.size)
        assertEquals(true, reply.any { it.toString().contains("no data") })
        // Only the suffixed channel has a handler, so the unsuffixed name gets a null reply.
        assertEquals(null, ask(engine, channel, "user-1"))
    }
}
