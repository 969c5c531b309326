/*
 * Checks that once the single web SDK socket is connected for a client and customer, a request
 * created through the repository for that same customer is pushed back over the socket as
 * "request.pending". The repository runs on an IO coroutine, while the test drives the main looper
 * and polls a queue until the push arrives.
 */
package com.sp.shuftipro_sdk.utilities

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.models.ShuftiResult
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The single web SDK's socket: a request made for the customer is pushed to it as pending. */
@RunWith(RobolectricTestRunner::class)
class SingleWebSdkConnectionHandlerTest {
    @Test
    fun requestMadeForTheCustomerIsPushedAsPending() {
        val pushed = LinkedBlockingQueue<JSONObject>()
        SingleWebSdkConnectionHandler.connect("client2", "cust-7", SPUtils.initiatedSdkType(), SPUtils.initiatedSdkVersion()) { pushed.add(it) }
        // Gives the socket half a second to connect before the request is made.
        Thread.sleep(500)

        // Basic auth for client2, the same client id the socket was connected with.
        val auth = "Basic " + Base64.getEncoder().encodeToString("client2:secret2".toByteArray())
        val request = JsonParser.parseString("""{"reference":"ref-web-1","customer_id":"cust-7","face":{}}""").asJsonObject
        val liveData = MutableLiveData<ShuftiResult<Any>>()
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO) { DependencyProvider.getShuftiRepository().getEncryptedId(auth, request, liveData) }
        var push: JSONObject? = null
        val deadline = System.currentTimeMillis() + 20_000
        // Idling the main looper lets the posted LiveData and socket work run. Polling in 10 ms
        // steps stops at the first push, or after 20 s.
        while (push == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            push = pushed.poll(10, TimeUnit.MILLISECONDS)
        }
        // Disconnecting before the assertions closes the socket whatever they find.
        SingleWebSdkConnectionHandler.disconnect()

        assertEquals("request.pending", push!!.getString("event"))
        assertEquals("ref-web-1", push.getString("reference"))
    }
}
