package com.sp.shuftipro_sdk.views

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.models.Shuftipro
import com.yabimoney.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The host's call: a valid request opens the flow, which creates the request on the server,
 * shows the loader, then the first screen of the request; input errors go to the listener and
 * open nothing, without blocking the next call.
 */
@RunWith(RobolectricTestRunner::class)
class ShuftiProStartTest {
    private val results = ArrayList<Map<String, Any>>()
    private val listener = object : ShuftiVerifyListener {
        override fun verificationStatus(result: Map<String, Any>) {
            results.add(result)
        }
    }

    private fun request() = JSONObject().put("reference", "start-${System.nanoTime()}").put("country", "GB")
        .put("document", JSONObject().put("supported_types", JSONArray().put("passport")))

    private fun auth() = JSONObject().put("auth_type", "basic_auth").put("client_id", "client").put("secret_key", "secret")

    private fun config(baseUrl: String = "api.shuftipro.com") = JSONObject().put("base_url", baseUrl)

    private fun call(request: JSONObject, auth: JSONObject, config: JSONObject): Intent? {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Shuftipro.getInstance().shuftiproVerification(request, auth, config, host, listener)
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun validCallOpensTheFlowThatCreatesTheRequestShowsTheLoaderThenTheFirstScreen() {
        val request = request()
        val intent = call(request, auth(), config())!!
        assertEquals(ShuftiProMainActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(ShuftiProMainActivity::class.java, intent).create()
        val activity = controller.get()
        val screens = ArrayList<Int>()
        activity.navController.addOnDestinationChangedListener { _, destination, _ -> screens.add(destination.id) }
        controller.start().postCreate(null).resume().visible()
        // The request id comes from the verification_url that the server answers the create call
        // with; the verification data then opens the first screen of the document service.
        val deadline = System.currentTimeMillis() + 20_000
        while (R.id.proofFragment !in screens && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        }
        assertTrue(activity.viewModel.requestId.isNotEmpty())
        assertEquals(listOf(R.id.loaderFragment, R.id.proofFragment), screens)
        assertTrue(results.isEmpty())
        // Ends the flow here: the screens after the loader are other tests' work.
        controller.pause().stop().destroy()
    }

    @Test
    fun inputErrorsReachTheListenerAndOpenNothingAndTheNextValidCallStillOpens() {
        // An earlier call's encrypted_id does not stand in for a later call's auth object.
        assertNotNull(call(request().put("encrypted_id", "an-earlier-id"), auth(), config()))
        listOf(
            Triple(JSONObject(), auth(), config()) to "Request Object cannot be empty",
            Triple(request(), JSONObject(), config()) to "Auth Object cannot be empty",
            Triple(request().put("encrypted_id", ""), auth(), config()) to "Invalid encrypted_id provided",
            Triple(request(), auth(), config("https://files.example.org")) to "Invalid base url"
        ).forEach { (args, error) ->
            results.clear()
            assertNull(error, call(args.first, args.second, args.third))
            assertEquals(error, results.first()["error"])
        }
        assertNotNull(call(request(), auth(), config()))
    }
}
