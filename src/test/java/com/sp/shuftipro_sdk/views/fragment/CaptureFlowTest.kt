package com.sp.shuftipro_sdk.views.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import com.sp.shuftipro_sdk.utilities.AutoCaptureSocketConnectionHandler
import com.yabimoney.R
import java.net.URLConnection
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The capture screen, reached through shuftiproVerification against the stand-in server. CameraX
 * has no camera under Robolectric, so each frame is handed to the screen where its image analyzer
 * would hand it: the frame is judged on the capture socket, captured, and sent as the proof.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaptureFlowTest {
    /** A sharp, mid-grey checkerboard filling the frame, as a camera would see a held-up card. */
    private val frame = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        canvas.drawColor(Color.rgb(200, 200, 200))
        val dark = Paint().apply { color = Color.rgb(60, 60, 60) }
        for (x in 0 until 480 step 8) for (y in 0 until 640 step 8)
            if ((x / 8 + y / 8) % 2 == 0) canvas.drawRect(x.toFloat(), y.toFloat(), x + 8f, y + 8f, dark)
    }

    /** What the stand-in server holds as the proof of a service (it runs outside Robolectric's sandbox). */
    private fun serverProof(id: String, service: String): ByteArray? =
        OkHttpClient().newCall(Request.Builder().url("https://app.idcheck.example/api/v2/proofs/$id/$service").build())
            .execute().use { if (it.isSuccessful) it.body!!.bytes() else null }

    /** Opens the capture screen for [service], hands it frames until it has captured one, sends it. */
    private fun capture(service: String) {
        val flow = ScreenFlow("""{"reference":"capture-$service-${System.nanoTime()}","country":"GB","language":"en",
            "show_consent":"0","$service":{"supported_types":["passport"],"allow_online":"1","allow_offline":"0",
            "verification_mode":"image_only"}}""")
        val screen = flow.reach(R.id.autoCaptureFragment, AutoCaptureFragment::class.java)
        // As the image analyzer does for each camera frame, until the screen shows its capture.
        val end = System.currentTimeMillis() + 30_000
        while (screen.autoCaptureBinding.cameraVisible != false) {
            check(System.currentTimeMillis() < end) { "no frame captured; socket open: ${AutoCaptureSocketConnectionHandler.isConnected()}" }
            screen.completeFrame = frame
            screen.toBitmap()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        screen.bottomSheetDialog.dismiss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.autoCaptureBinding.btnContinue.performClick()
        flow.until("the next screen") { flow.activity.navController.currentDestination?.id != R.id.autoCaptureFragment }
        val id = flow.activity.viewModel.requestId
        assertEquals("image/jpeg", URLConnection.guessContentTypeFromStream(serverProof(id, service)!!.inputStream()))
        assertFalse("the server found the proof usable", flow.server.declined(service))
        // The capture sockets share one listener object: this screen's socket is closed, as the
        // screen's onDestroy does, before the next flow opens its own.
        AutoCaptureSocketConnectionHandler.closeSocket("sp_sdk_exit")
        flow.until("the capture socket closed") { !AutoCaptureSocketConnectionHandler.isConnected() }
    }

    @Test
    fun aDocumentFrameIsJudgedOnTheSocketCapturedAndSent() = capture("document")

    @Test
    fun aFaceFrameIsJudgedOnTheSocketCapturedAndSent() = capture("face")
}
