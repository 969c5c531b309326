/*
 * start() hands a JSON request to shuftiproVerification from a plain host activity, then builds
 * the main activity from the intent the host started. pick() stores the file's bytes in the Files
 * provider and makes ACTION_PICK resolvable. It then taps upload and answers the started picker
 * with a content URI for that file. send() waits for the preview, taps Continue, waits for any
 * screen other than upload, and then reads the proof back over HTTP. That proof must equal the
 * picked bytes. The PdfRenderer shadows let PDF proofs be previewed.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.models.Shuftipro
import com.sp.shuftipro_sdk.databinding.DialogFragmentImageBinding
import com.sp.shuftipro_sdk.databinding.FragmentProofUploadBinding
import com.sp.shuftipro_sdk.databinding.FragmentZoomableBinding
import com.sp.shuftipro_sdk.viewModels.UploadViewModel
import com.sp.shuftipro_sdk.views.ShuftiProMainActivity
import com.yabimoney.R
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The upload, video and zoom screens, reached through shuftiproVerification against the
 * stand-in server. Under Robolectric the picker is a device: the picked file comes back as the
 * picker's result (the capture screen's frames: CaptureFlowTest).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ProofScreensTest.BlankPdfRenderer::class, ProofScreensTest.BlankPdfPage::class])
class ProofScreensTest {
    /** Robolectric has no PDF renderer: this one opens any file as one blank letter-size page. */
    @Implements(PdfRenderer::class)
    class BlankPdfRenderer {
        /**
         * Robolectric fills in the real renderer, and openPage passes it on to the page's
         * constructor.
         */
        @RealObject lateinit var real: PdfRenderer
        /**
         * The constructor does nothing, so the file descriptor is never read.
         */
        @Implementation fun __constructor__(input: ParcelFileDescriptor) {}
        @Implementation fun getPageCount() = 1
        /**
         * The Page constructor is reached through reflection with the renderer and index. Its own
         * shadow then leaves the page inert.
         */
        @Implementation fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
            ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))
        @Implementation fun close() {}
    }

    @Implements(PdfRenderer.Page::class)
    class BlankPdfPage {
        @Implementation fun __constructor__(renderer: PdfRenderer, index: Int) {}
        /**
         * 612 by 792 points is 8.5 by 11 inches at 72 points per inch.
         */
        @Implementation fun getWidth() = 612
        @Implementation fun getHeight() = 792
        /**
         * Rendering leaves the bitmap as it was given.
         */
        @Implementation fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {}
        @Implementation fun close() {}
    }

    /** Serves the test's files to the picker result, as a documents provider would. */
    class Files : ContentProvider() {
        override fun onCreate() = true
        /**
         * The MIME type is looked up by the URI's last path segment, so an unknown name gives
         * null.
         */
        override fun getType(uri: Uri) = files[uri.lastPathSegment]?.first
        /**
         * The only column is the size, in a single row holding the byte count. An unknown name
         * fails at the !!.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.SIZE)).apply { addRow(arrayOf(files[uri.lastPathSegment]!!.second.size.toLong())) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // The bytes are written to a temporary file because ParcelFileDescriptor.open needs a
            // file. It is opened read-only.
            val file = File.createTempFile("picked", null).apply { writeBytes(files[uri.lastPathSegment]!!.second) }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        /**
         * The companion holds one map, keyed by file name, for every test in the process. pick()
         * overwrites an entry when a name is used again.
         */
        companion object { val files = HashMap<String, Pair<String, ByteArray>>() }
    }

    /**
     * This is the auth JSON handed to shuftiproVerification with each request.
     */
    private val auth = JSONObject("""{"auth_type":"basic_auth","client_id":"client8","secret_key":"secret8"}""")
    private var result: Map<String, Any>? = null

    /** A sharp, mid-grey checkerboard, as the server wants a photo to be. */
    private fun picture(): ByteArray {
        val image = BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 96) for (y in 0 until 64) image.setRGB(x, y, if ((x / 8 + y / 8) % 2 == 0) 0x3C3C3C else 0xC8C8C8)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun start(reference: String, service: String, mode: String = "image_only"): ShuftiProMainActivity {
        // The provider is registered under the authority used in the content URIs that pick()
        // returns.
        Robolectric.setupContentProvider(Files::class.java, "test.files")
        // show_consent "0" skips the consent screen. The service is named by the caller, with
        // passport as its only type and mode image_only unless a mode is given.
        val request = JSONObject("""{"reference":"$reference","country":"GB","language":"en","show_consent":"0",
            "$service":{"supported_types":["passport"],"allow_online":"0","allow_offline":"1","verification_mode":"$mode"}}""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Shuftipro.getInstance().shuftiproVerification(request, auth, JSONObject(), host, object : ShuftiVerifyListener {
            override fun verificationStatus(result: Map<String, Any>) { this@ProofScreensTest.result = result }
        })
        // The main activity gets the intent the host started, so it receives the request that
        // shuftiproVerification put into it.
        return Robolectric.buildActivity(ShuftiProMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** Runs the main looper, its clock moving on with the wall clock, until check gives a value. */
    private fun <T> waitFor(what: String, check: () -> T?): T {
        // Each round moves the looper's clock by 20 ms and then sleeps 20 ms of real time. 600
        // rounds give at least 12 s of each before the wait fails.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            check()?.let { return it }
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
        // fail always throws. This throw only satisfies the return type T.
        throw AssertionError()
    }

    /** A tap once the screen's click guard (up to 2 s between taps) lets it through. */
    private fun View.tap() {
        // The looper's clock is moved on by 2 s first, so the previous tap never blocks this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        performClick()
    }

    /**
     * The current screen is the nav host's primary navigation fragment, or null when it has none.
     */
    private fun ShuftiProMainActivity.screen(): Fragment? =
        binding.fragmentContainer.getFragment<NavHostFragment>().childFragmentManager.primaryNavigationFragment

    private fun <B : ViewDataBinding> Fragment.views(): B = DataBindingUtil.getBinding(requireView())!!
    /**
     * The view model is obtained with the fragment itself as the owner, and its imageBase64 is
     * read as the picked file's preview.
     */
    private val UploadFragment.picked get() = ViewModelProvider(this)[UploadViewModel::class.java]

    /** What the stand-in server holds as the proof of a service (it runs outside Robolectric's sandbox). */
    private fun serverProof(activity: ShuftiProMainActivity, service: String = "document"): ByteArray? =
        OkHttpClient().newCall(Request.Builder().url("https://app.idcheck.example/api/v2/proofs/${activity.viewModel.requestId}/$service").build())
            .execute().use { if (it.isSuccessful) it.body!!.bytes() else null }

    /** Picks the named file through the screen's picker and returns the upload screen. */
    private fun pick(activity: ShuftiProMainActivity, file: String, mime: String, bytes: ByteArray): UploadFragment {
        // The bytes are stored before the picker's result is delivered, so the provider can serve
        // them when the screen opens the URI.
        Files.files[file] = mime to bytes
        val upload = waitFor("the upload screen") { activity.screen() as? UploadFragment }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "picker"; name = "Picker" } })
        upload.views<FragmentProofUploadBinding>().btnUpload.tap()
        // The activity started for a result is taken to be the picker. It is answered with
        // RESULT_OK and the file's content URI.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.files/$file")))
        // Idling the looper lets the screen handle the result before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle()
        return upload
    }

    private fun send(activity: ShuftiProMainActivity, upload: UploadFragment): ByteArray {
        // A non-null imageBase64 marks that the picked file was read into a preview.
        waitFor("the preview") { upload.picked.imageBase64 }
        upload.views<FragmentProofUploadBinding>().btnContinue.tap()
        waitFor("the next screen") { activity.screen().takeIf { it !is UploadFragment } }
        return waitFor("the proof at the server") { serverProof(activity) }
    }

    @Test
    fun imageAndPdfProofsAreUploadedAndTheFlowMovesOn() {
        val png = picture()
        val image = start("upload-image-8", "document")
        // The bytes stored at the server must equal the generated PNG byte for byte.
        assertArrayEquals(png, send(image, pick(image, "id.png", "image/png", png)))
        // the request names the country, so no country screen was shown
        assertEquals("GB", ServerRequest(image.viewModel.requestId).submitted("document")!!["country"].asString)

        val document = "%PDF-1.4\n1 0 obj<<>>endobj\n%%EOF".toByteArray()
        val pdf = start("upload-pdf-8", "document")
        // A second request does the same with PDF bytes, which must come back unchanged.
        assertArrayEquals(document, send(pdf, pick(pdf, "id.pdf", "application/pdf", document)))
    }

    @Test
    fun aFileThatIsNoImageOrPdfShowsTheCodesErrorAndIsNotSent() {
        val activity = start("upload-text-8", "document")
        val upload = pick(activity, "notes.txt", "text/plain", "hello".toByteArray())
        // A plain-text file must raise a non-empty toast, leave no preview and put no proof on the
        // server.
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        assertNull(upload.picked.imageBase64)
        assertNull(serverProof(activity))
    }

    @Test
    fun zoomScreensShowTheirImage() {
        val activity = start("zoom-8", "document")
        waitFor("the upload screen") { activity.screen() as? UploadFragment }
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        // The image dialog takes its bitmap from the "bitmap" argument and must show that very
        // bitmap in zoomView.
        activity.navController.navigate(R.id.imageDialogFragment, bundleOf("bitmap" to bitmap))
        val dialog = waitFor("the image screen") { activity.screen() as? ImageDialogFragment }
        assertEquals(bitmap, dialog.views<DialogFragmentImageBinding>().zoomView.drawable.let { (it as android.graphics.drawable.BitmapDrawable).bitmap })
        // Tapping imageView must close the dialog and return to the upload screen.
        dialog.views<DialogFragmentImageBinding>().imageView.tap()
        waitFor("the screen before") { activity.screen() as? UploadFragment }

        // The zoomable screen reads its bitmap from currentServiceLiveData, so the bitmap is set
        // before navigating there.
        activity.viewModel.currentServiceLiveData.value = bitmap
        activity.navController.navigate(R.id.zoomableFragment)
        val zoomable = waitFor("the zoomable screen") { activity.screen() as? ZoomableFragment }
        assertEquals(bitmap, (zoomable.views<FragmentZoomableBinding>().imageView.drawable as android.graphics.drawable.BitmapDrawable).bitmap)
    }

    @Test
    fun aVideoHandedInAsTheProofReachesTheServer() {
        // The clip is an MP4-style ftyp header followed by 64 zero bytes. Only the exact bytes are
        // compared at the server.
        val clip = byteArrayOf(0, 0, 0, 24) + "ftypmp42".toByteArray() + ByteArray(64)
        // Every media source reports a duration of 1000 ms and no preparation delay, so the player
        // accepts the clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // video_only mode makes the upload screen expect a video proof.
        val activity = start("upload-video-8", "document", "video_only")
        assertArrayEquals(clip, send(activity, pick(activity, "clip.mp4", "video/mp4", clip)))
    }
}
