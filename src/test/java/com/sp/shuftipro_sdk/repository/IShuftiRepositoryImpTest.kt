package com.sp.shuftipro_sdk.repository

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Creating a request (getEncryptedId) through the repository that DependencyProvider builds, against
 * a local server standing at DataClass.base_url.
 */
@RunWith(RobolectricTestRunner::class)
class IShuftiRepositoryImpTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
            // ApiClient reads base_url once, on first use.
            DataClass.base_url = server.url("/sdk/").toString()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    private fun createRequest(body: JsonObject): ShuftiResult<Any>? {
        val liveData = MutableLiveData<ShuftiResult<Any>>()
        // The repository switches to the main thread for its helpers, so it runs off the test
        // (main) thread while the main looper is pumped here.
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.launch(Dispatchers.IO) {
            DependencyProvider.getShuftiRepository().getEncryptedId("Basic abc", body, liveData)
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return liveData.value
    }

    @Test
    fun postsTheRequestAndHandsBackTheEncryptedId() {
        server.enqueue(
            MockResponse().setBody(
                """{"reference":"ref-123456","event":"request.pending","verification_url":"https://app.example/verify/ENC42"}"""
            )
        )
        val body = JsonObject().apply { addProperty("reference", "ref-123456") }

        val result = createRequest(body)

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/sdk/", request.path)
        assertEquals("Basic abc", request.getHeader("Authorization"))
        assertEquals("ref-123456", JSONObject(request.body.readUtf8()).getString("reference"))
        val encryptedId = (result as ShuftiResult.Success).data as EncryptedID
        assertEquals("ref-123456", encryptedId.reference)
        assertEquals("request.pending", encryptedId.event)
        assertEquals("ENC42", com.sp.shuftipro_sdk.utilities.SPUtils.extractEncryptedID(encryptedId))
    }

    @Test
    fun aRefusedRequestBecomesAnErrorCarryingTheServersBody() {
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error":{"message":"Authorization failed"}}"""))

        val result = createRequest(JsonObject())

        server.takeRequest()
        val error = result as ShuftiResult.Error
        assertTrue(error.exception.message!!.contains("Authorization failed"))
    }
}
