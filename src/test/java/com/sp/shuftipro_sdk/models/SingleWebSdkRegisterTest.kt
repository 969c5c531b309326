package com.sp.shuftipro_sdk.models

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.views.ShuftiProMainActivity
import com.yabimoney.R
import okhttp3.Credentials
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The single web SDK: a request made on the server for the registered customer opens the flow
 * once (pushed on the socket and seen again by the poll), the flow runs it to its first screen,
 * and after unRegister a new pending request opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SingleWebSdkRegisterTest {
    private val client = "client11"
    private val customer = "customer-11"

    private fun post(url: String, body: JSONObject): JSONObject {
        val call = Request.Builder().url(url).header("Authorization", Credentials.basic(client, "secret"))
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(call).execute().use { JSONObject(it.body!!.string()) }
    }

    // The merchant's back end creating a request for the customer on the server.
    private fun createRequest(reference: String) =
        post("https://api.shuftipro.com/", JSONObject().put("reference", reference).put("customer_id", customer).put("face", JSONObject()))

    private fun idleUntil(seconds: Int, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun pendingRequestOpensTheFlowOnceUntilUnRegister() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = object : ShuftiVerifyListener {
            override fun verificationStatus(result: Map<String, Any>) {}
        }
        val sdk = Shuftipro.getInstance()
        // the first poll comes 3 s after register, once the socket has pushed the request
        sdk.poolingDelay = 3000L
        sdk.register(client, customer, JSONObject(), host, listener)
        Thread.sleep(1000)
        createRequest("web-sdk-11a")

        val opened = ArrayList<Intent>()
        idleUntil(20) { shadowOf(host).nextStartedActivity?.let { opened.add(it) }; sdk.poolingDelay == 30000L }
        shadowOf(host).nextStartedActivity?.let { opened.add(it) }
        assertEquals(1, opened.size)
        assertEquals(ShuftiProMainActivity::class.java.name, opened[0].component!!.className)

        val controller = Robolectric.buildActivity(ShuftiProMainActivity::class.java, opened[0]).setup()
        val flow = controller.get()
        idleUntil(20) { flow.navController.currentDestination?.id == R.id.proofFragment }
        assertEquals(R.id.proofFragment, flow.navController.currentDestination?.id)
        // the flow acknowledged the request, so the sdk-url endpoint no longer hands it out
        val sdkUrl = post("https://app-sdk.idcheck.example/api/sdk/get/sdk/url", JSONObject().put("client_id", client).put("customer_id", customer))
        assertEquals("request.none", sdkUrl.getString("event"))
        // the screens after the first are other tests' work
        controller.pause().stop().destroy()

        sdk.unRegister()
        createRequest("web-sdk-11b")
        idleUntil(3) { false }
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
