/*
 * Each repository call goes through call(), which fails the test unless the result is a Success
 * and then casts its data to the type the caller names. The test first creates a request and
 * checks that it has no status yet. It uploads a proof whose Base64 is plain text, then expects a
 * retry to be asked and the request declined with "document" as the only retry service. Finally it
 * asks for a document retry, uploads a real JPEG, and expects no retry and an accepted status.
 * Each assertion depends on the calls made before it, so the steps can't be reordered.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.api.ProgressRequestBody
import com.sp.shuftipro_sdk.api.UploadProgressListener
import com.sp.shuftipro_sdk.models.ServiceStatusResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.models.verificationStatusModel.VerificationStatusResponse
import com.sp.shuftipro_sdk.utilities.SPUtils
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A proof's way through the repository to the stand-in server: upload, the service's status and
 * the request's status, with a retry after a proof that can't be read.
 */
@RunWith(RobolectricTestRunner::class)
class ProofStatusTest {
    private val repository = DependencyProvider.getShuftiRepository()
    private val auth = "Basic " + Base64.getEncoder().encodeToString("client1:secret1".toByteArray())

    /**
     * The result's string form is the assertion message, so a failed call shows the error it
     * carried.
     */
    private fun <T> call(block: suspend (MutableLiveData<ShuftiResult<Any>>) -> Unit): T {
        val result = callRepository(block)
        assertTrue("$result", result is ShuftiResult.Success)
        @Suppress("UNCHECKED_CAST") return (result as ShuftiResult.Success<Any>).data as T
    }

    /**
     * The proof is placed in the JSON as a passport from GB for this request id, and the progress
     * listener ignores every update.
     */
    private fun upload(id: String, proof: String) = call<Any> {
        val body = """{"document":{"proof":"$proof","selected_type":"passport","country":"GB"},"request_id":"$id","source":"user"}"""
        repository.postServiceRequest(auth, ProgressRequestBody(body.toRequestBody("application/json".toMediaType()), object : UploadProgressListener {
            override fun onProgress(progress: Int) {}
        }), it)
    }

    /**
     * Returns only requestRetry from the service status, asked for with current_retry_service set
     * to document.
     */
    private fun retryAsked(id: String) = call<ServiceStatusResponse> {
        repository.getServiceStatus(id, auth, JsonObject().apply { addProperty("current_retry_service", "document") }, it)
    }.requestRetry

    /**
     * Returns the data part of the verification status, which is null before any proof is
     * uploaded, as the first check expects.
     */
    private fun status(id: String) = call<VerificationStatusResponse> { repository.getVerificationStatus(id, auth, it) }.data

    @Test
    fun unreadableProofIsDeclinedWithRetryThenAReadableOneIsAccepted() {
        val request = JsonParser.parseString("""{"reference":"ref-proof-1","document":{"supported_types":["passport"]}}""").asJsonObject
        val id = SPUtils.extractEncryptedID(call<EncryptedID> { repository.getEncryptedId(auth, request, it) })
        assertEquals(null, status(id))

        upload(id, "data:image/jpg;base64," + Base64.getEncoder().encodeToString("not an image".toByteArray()))
        assertTrue(retryAsked(id))
        val declined = status(id)!!
        assertEquals("verification.declined", declined.status)
        assertEquals(listOf("document"), declined.retryServices)
        assertTrue(declined.hasRetry)

        // Asks the repository for a document service retry before the second upload, naming the
        // request and the service.
        call<Any> { repository.serviceRetry(auth, JsonObject().apply { addProperty("request_id", id); addProperty("service_name", "document") }, it) }
        val image = BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB)
        // Draws a checkerboard of 12-pixel squares. For example, at x 30 and y 5 the sum is 30/12
        // + 5/12 = 2 + 0 = 2, which is even, so that pixel is light 0xf0f0f0.
        for (x in 0 until 240) for (y in 0 until 160) image.setRGB(x, y, if ((x / 12 + y / 12) % 2 == 0) 0xf0f0f0 else 0x303030)
        // ImageIO encodes the image as JPEG bytes, which are then sent in the same data-URL form
        // as the first upload.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
        upload(id, "data:image/jpg;base64," + Base64.getEncoder().encodeToString(jpeg))
        assertFalse(retryAsked(id))
        assertEquals("verification.accepted", status(id)!!.status)
    }
}
