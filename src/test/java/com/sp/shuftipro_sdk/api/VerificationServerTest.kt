package com.sp.shuftipro_sdk.api

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The SDK's ApiService and models against the stand-in server (stubs/server), on the hosts the
 * SDK names: the default API host and the app API host, as ApiClient builds them.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationServerTest {
    private fun service(base: String) = Retrofit.Builder().baseUrl(base)
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    private val api = service("https://api.idcheck.example/")
    private val app = service("https://app.idcheck.example/api/v2/")
    private val auth = "Basic " + Base64.getEncoder().encodeToString("client1:secret1".toByteArray())

    private fun json(text: String) = JsonParser.parseString(text).asJsonObject

    private fun create(request: String): String = runBlocking {
        api.createRequest(auth, json(request)).body()!!.verificationUrl!!.substringAfterLast('/')
    }

    private fun upload(id: String, proof: String) = runBlocking {
        val body = """{"document":{"proof":"$proof","selected_type":"passport","country":"GB"},"request_id":"$id","source":"user"}"""
        assertTrue(api.uploadService(auth, body.toRequestBody("application/json".toMediaType())).isSuccessful)
    }

    private fun retryAsked(id: String) = runBlocking {
        app.getServiceStatus(id, auth, json("""{"current_retry_service":"document","source":"user"}"""), "sdk").body()!!.requestRetry
    }

    private fun status(id: String) = runBlocking { app.getVerificationStatus(id, auth, "sdk").body()!!.data!! }

    @Test
    fun createdRequestComesBackAsItsVerificationData() = runBlocking {
        val id = create("""{"reference":"ref-data-1","country":"GB","document":{"supported_types":["passport","id_card"]},"face":{}}""")

        val data = app.getVerificationData(id, "sdk").body()!!.data!!
        assertEquals(listOf("document", "face"), data.services)
        assertEquals("ref-data-1", data.request!!.reference)
        val steps = data.pendingSteps as Map<*, *>
        assertEquals(listOf("passport", "id_card"), (steps["document_view"] as Map<*, *>)["supported_types"])
        assertEquals(true, app.getVerificationData("unknown", "sdk").body()!!.data!!.error)
    }

    @Test
    fun missingOrMalformedAuthorizationGetsTheUnauthorizedBody() = runBlocking {
        for (header in listOf("", "Basic not-base64", "Basic " + Base64.getEncoder().encodeToString("client-only".toByteArray()))) {
            val response = api.createRequest(header, json("""{"reference":"ref-auth-1","face":{}}"""))
            assertEquals(401, response.code())
            assertEquals("request.unauthorized", json(response.errorBody()!!.string())["event"].asString)
        }
    }

    @Test
    fun unreadableProofIsDeclinedWithRetryThenAReadableOneIsAccepted() = runBlocking {
        val id = create("""{"reference":"ref-proof-1","document":{"supported_types":["passport"]}}""")
        assertEquals(null, app.getVerificationStatus(id, auth, "sdk").body()!!.data)

        upload(id, "data:image/jpg;base64," + Base64.getEncoder().encodeToString("not an image".toByteArray()))
        assertTrue(retryAsked(id))
        val declined = status(id)
        assertEquals("verification.declined", declined.status)
        assertEquals(listOf("document"), declined.retryServices)
        assertTrue(declined.hasRetry)

        assertEquals(false, api.retryService(auth, json("""{"request_id":"$id","service_name":"document"}""")).body()!!.error)
        val image = BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 240) for (y in 0 until 160) image.setRGB(x, y, if ((x / 12 + y / 12) % 2 == 0) 0xf0f0f0 else 0x303030)
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
        upload(id, "data:image/jpg;base64," + Base64.getEncoder().encodeToString(jpeg))
        assertFalse(retryAsked(id))
        assertEquals("verification.accepted", status(id).status)
        assertEquals(true, app.getOcrStatus(id, json("""{"current_retry_service":"document"}""")).body()!!.data!!.isOcrProcessed)
    }
}
