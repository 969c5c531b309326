/*
 * Sends one image as a session-replay screenshot. The bytes are decoded into a bitmap and
 * base64-encoded, then wrapped in a single screenshot wireframe placed at (x, y). That wireframe
 * is captured as a full snapshot event stamped with the current time.
 */
package com.posthog.flutter

import android.graphics.BitmapFactory
import com.posthog.android.internal.base64
import com.posthog.internal.replay.RRFullSnapshotEvent
import com.posthog.internal.replay.RRStyle
import com.posthog.internal.replay.RRWireframe
import com.posthog.internal.replay.capture

internal object SnapshotSender {
    fun sendScreenshot(id: Int, imageBytes: ByteArray, x: Int, y: Int) {
        val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        val base64Image = bitmap.base64()

        // Width and height come from the decoded bitmap, not from the caller.
        val wireframe = RRWireframe(
            id, x, y,
            bitmap.width, bitmap.height, null, "screenshot",
            null, null, null, null, base64 = base64Image,
            RRStyle(),
            null, null, null, null, null
        )

        listOf(
            RRFullSnapshotEvent(
                listOf(wireframe),
                0,
                0,
                timestamp = System.currentTimeMillis(),
            ),
        ).capture()
    }
}
