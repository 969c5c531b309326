package com.posthog.flutter

import android.graphics.Bitmap
import android.util.Base64
import com.brimelio.internal.replay.capturedEvents
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnapshotSenderTest {
    @Test
    fun capturesOneScreenshotWireframeSizedByTheImage() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()

        SnapshotSender.sendScreenshot(7, png, 3, 4)

        val wireframe = capturedEvents.last().wireframes.single()
        assertEquals(listOf(7, 3, 4, 30, 20, "screenshot"),
            listOf(wireframe.id, wireframe.x, wireframe.y, wireframe.width, wireframe.height, wireframe.type))
        assertTrue(Base64.decode(wireframe.base64, Base64.NO_WRAP).isNotEmpty())
    }
}
