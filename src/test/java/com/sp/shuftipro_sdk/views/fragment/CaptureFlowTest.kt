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
 * The capture screens, reached through shuftiproVerification against the stand-in server. CameraX
 * has no camera under Robolectric, so each frame is handed to the screen where its image analyzer
 * would hand it: the frame is judged on the screen's capture socket, captured, and sent as the
 * proof.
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

    /**
     * Opens the capture screen for each of [services] in turn, hands it frames until it has
     * captured one, sends it; the request is accepted once every proof is in.
     */
    private fun capture(vararg services: String) {
        // What the screens throw on the main thread and nothing catches.
        val uncaught = ArrayList<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val flow = ScreenFlow("""{"reference":"capture-${services.joinToString("-")}-${System.nanoTime()}","country":"GB",
                "language":"en","show_consent":"0",${services.joinToString(",") { """"$it":{"supported_types":["passport"],
                "allow_online":"1","allow_offline":"0","verification_mode":"image_only"}""" }}}""")
            for (service in services) {
                val screen = flow.reach(R.id.autoCaptureFragment, AutoCaptureFragment::class.java)
                assertEquals(service, screen.mainViewModel.currentService.value)
                // The person closes the instructions, then the camera's frames come in, as the image
                // analyzer hands them over, until the screen shows its capture (a document) or sends
                // it at once (a face caught automatically).
                screen.bottomSheetDialog.dismiss()
                val end = System.currentTimeMillis() + 30_000
                while (screen.view != null && screen.autoCaptureBinding.cameraVisible != false) {
                    check(System.currentTimeMillis() < end) { "no $service frame captured; socket open: ${AutoCaptureSocketConnectionHandler.isConnected()}" }
                    screen.completeFrame = frame
                    screen.toBitmap()
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(10)
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                if (screen.autoCaptureBinding.cameraVisible == false) screen.autoCaptureBinding.btnContinue.performClick()
                // The next screen replaces this one (the face screen replaces the document screen).
                flow.until("the next screen") { screen.view == null }
                val id = flow.activity.viewModel.requestId
                assertEquals("image/jpeg", URLConnection.guessContentTypeFromStream(serverProof(id, service)!!.inputStream()))
                assertFalse("the server found the proof usable", flow.server.declined(service))
                // caught from the frames, not by the capture button
                assertEquals("1", ServerRequest(id).submitted(service)!!["auto_capture"].asString)
            }
            flow.until("the result") { flow.activity.viewModel.statusLiveData.value == "verification.accepted" }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(null)
        }
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    @Test
    fun aDocumentThenAFaceAreJudgedOnTheirSocketsCapturedSentAndAccepted() = capture("document", "face")
}
