package com.sp.shuftipro_sdk.views.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.sp.shuftipro_sdk.databinding.FragmentResultBinding
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.Shuftipro
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.consentModel.ConsentData
import com.sp.shuftipro_sdk.views.ShuftiProMainActivity
import com.yabimoney.R
import java.time.Duration
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Plays the host app: starts a verification through Shuftipro.shuftiproVerification against the
 * stand-in server, opens the activity it starts and runs the main looper while the calls go out.
 */
class ScreenFlow(request: String, config: String = "{}") {
    val results = ArrayList<Map<String, Any>>()
    val activity: ShuftiProMainActivity

    init {
        DataClass.clearMemory()
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Shuftipro.getInstance().shuftiproVerification(
            JSONObject(request),
            JSONObject("""{"auth_type":"basic_auth","client_id":"screens","secret_key":"s"}"""),
            JSONObject(config), host,
            object : ShuftiVerifyListener {
                override fun verificationStatus(result: Map<String, Any>) { results += result }
            })
        activity = Robolectric.buildActivity(
            ShuftiProMainActivity::class.java, shadowOf(host).nextStartedActivity
        ).setup().get()
    }

    fun until(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "no $what; at ${activity.navController.currentDestination?.label}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Waits for the destination and returns its fragment once its view is up. */
    fun <T : Fragment> reach(id: Int, type: Class<T>): T {
        until("destination $id") {
            activity.navController.currentDestination?.id == id && shown(type)?.view != null
        }
        return shown(type)!!
    }

    private fun <T : Fragment> shown(type: Class<T>): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.fragments.filterIsInstance(type).lastOrNull()

    fun <B : ViewDataBinding> binding(fragment: Fragment): B = DataBindingUtil.getBinding<B>(fragment.requireView())!!

    /** A tap, past the screens' double-tap guard. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for the result screen with [status], taps its close and returns what the listener got. */
    fun closeResult(status: String): Map<String, Any> {
        until("the result $status") { activity.viewModel.statusLiveData.value == status }
        tap(binding<FragmentResultBinding>(reach(R.id.resultFragment, ResultFragment::class.java)).closeButton)
        until("the listener's result") { results.isNotEmpty() }
        return results.last()
    }

    /** The stand-in server's record of this flow's request. */
    val server by lazy { ServerRequest(activity.viewModel.requestId) }

    /** The first view of [type] in [view]'s tree. */
    fun <V : View> find(view: View, type: Class<V>): V? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    /** Hands a file back as the result of the system picker that the screen has just started. */
    fun pick(name: String, mime: String, bytes: ByteArray) {
        Robolectric.setupContentProvider(ProofScreensTest.Files::class.java, "test.files")
        ProofScreensTest.Files.files[name] = mime to bytes
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.files/$name")))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The stand-in server's answer to the consent sent, as the SDK received it. */
    val consentAnswer
        get() = ((activity.viewModel.consentResponse.value as? ShuftiResult.Success<*>)?.data as? ConsentData)?.message
}

/**
 * The stand-in server's record of a request (codes sent, attempts, declines, what was submitted).
 * The server runs in the test JVM outside Robolectric's sandbox, so it is read through the JVM's
 * own class loader.
 */
class ServerRequest(id: String) {
    private val request = ClassLoader.getSystemClassLoader().loadClass("stub.server.StubServer").let { server ->
        val backend = server.getMethod("getBackend").invoke(server.getField("INSTANCE").get(null))!!
        backend.javaClass.getMethod("find", String::class.java).invoke(backend, id)!!
    }
    private fun map(name: String) = request.javaClass.getMethod("get$name").invoke(request) as Map<*, *>
    fun code(service: String) = map("Codes")[service] as String?
    fun attempts(service: String) = map("Attempts")[service] as Int?
    fun declined(service: String) = map("Declined").containsKey(service)
    fun has(service: String) = map("Done").containsKey(service)
    fun submitted(service: String): JsonObject? =
        map("Done")[service]?.let { JsonParser.parseString(it.toString()).asJsonObject }
}
