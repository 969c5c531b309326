package com.sp.shuftipro_sdk

import android.app.Activity
import android.os.Looper
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.models.Shuftipro
import com.sp.shuftipro_sdk.views.ShuftiProMainActivity
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start: plays the host app against the stand-in server (stubs/server). Its request,
 * auth and config objects come from -Drequest=, -Dauth=, -Dconfig= (a file or the JSON itself);
 * it prints each screen the SDK reaches and what its listener receives. Not a test: surefire runs
 * it only when it is named with -Dtest=StartExample.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {
    private fun json(name: String): JSONObject {
        val value = System.getProperty(name)?.takeIf { it.isNotBlank() } ?: "{}"
        return JSONObject(File(value).takeIf { it.isFile }?.readText() ?: value)
    }

    @Test
    fun start() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var finished = false
        val listener = object : ShuftiVerifyListener {
            override fun verificationStatus(result: Map<String, Any>) {
                println("[start] listener received: $result")
                finished = true
            }
        }
        Shuftipro.getInstance().shuftiproVerification(json("request"), json("auth"), json("config"), host, listener)

        val intent = shadowOf(host).nextStartedActivity ?: return println("[start] no screen opened")
        val controller = Robolectric.buildActivity(ShuftiProMainActivity::class.java, intent).create()
        val sdk = controller.get()
        println("[start] screen: ${sdk.javaClass.simpleName}")
        sdk.viewModel.navigationLiveData.observeForever { if (it.isNotEmpty()) println("[start] screen: $it") }
        sdk.navController.addOnDestinationChangedListener { _, destination, _ ->
            println("[start] screen: ${sdk.resources.getResourceEntryName(destination.id)}")
        }
        controller.start().resume().visible()
        // The SDK's calls to the server and its timers run here, for a bounded time.
        val end = System.currentTimeMillis() + (System.getProperty("seconds")?.toLongOrNull() ?: 30) * 1000
        while (!finished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }
}
