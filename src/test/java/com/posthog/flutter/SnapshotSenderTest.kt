/*
 * Checks that SnapshotSender.sendScreenshot turns PNG bytes into a PostHog full-snapshot event
 * with exactly one screenshot wireframe. The wireframe takes its position from the arguments and
 * its width and height from the decoded image. Before each test a dynamic proxy replaces the
 * shared PostHog instance, so capture calls keep their events instead of sending them. After each
 * test the instance is reset.
 */
package com.posthog.flutter

import android.graphics.Bitmap
import android.util.Base64
import com.posthog.PostHog
import com.posthog.PostHogInterface
import com.posthog.internal.replay.RRFullSnapshotEvent
import com.posthog.internal.replay.RRWireframe
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnapshotSenderTest {
    /** The events handed to PostHog's capture so far, oldest first. */
    private val capturedEvents = CopyOnWriteArrayList<RRFullSnapshotEvent>()

    @Before
    fun keepCapturedEvents() {
        // The shared PostHog instance that capture sends to: it keeps the snapshot events in place
        // of sending them.
        PostHog.overrideSharedInstance(Proxy.newProxyInstance(
            PostHogInterface::class.java.classLoader, arrayOf(PostHogInterface::class.java),
        ) { _, method, args ->
            if (method.name == "capture") {
                // The third capture argument is read as the properties map. Every entry in its
                // "$snapshot_data" list is cast, so any other event type there fails with a
                // ClassCastException.
                val events = (args[2] as Map<*, *>)["\$snapshot_data"] as List<*>
                events.forEach { capturedEvents.add(it as RRFullSnapshotEvent) }
            }
            // Methods other than capture do nothing, and every call on the proxy returns null.
            null
        } as PostHogInterface)
    }

    @After
    fun resetPostHog() {
        PostHog.resetSharedInstance()
    }

    @Test
    fun capturesOneScreenshotWireframeSizedByTheImage() {
        // A 30 by 20 bitmap is compressed to PNG, so the expected width 30 and height 20 can only
        // come from decoding the image, not from the arguments 7, 3 and 4.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()

        // The arguments are id 7, x 3 and y 4, matching the first three expected wireframe values.
        SnapshotSender.sendScreenshot(7, png, 3, 4)

        // Only the most recently captured event is inspected, and it must hold a single wireframe.
        val wireframe = ((capturedEvents.last().data as Map<*, *>)["wireframes"] as List<*>).single() as RRWireframe
        assertEquals(listOf(7, 3, 4, 30, 20, "screenshot"),
            listOf(wireframe.id, wireframe.x, wireframe.y, wireframe.width, wireframe.height, wireframe.type))
        // The library writes the image as a data URL: "data:image/<format>;base64," and the Base64 text.
        assertTrue(Base64.decode(wireframe.base64!!.substringAfter(";base64,"), Base64.DEFAULT).isNotEmpty())
    }
}
