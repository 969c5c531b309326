package com.sp.shuftipro_sdk.views.fragment

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import java.time.Duration
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Runs a screen against the stand-in server: the request is created there, its verification data
 * fills the activity's MainViewModel as the main activity does, and the fragment opens as the start
 * of a navigation graph in a plain activity.
 */
object ScreenHost {
    const val AUTH = "Basic Y2xpZW50OTpzZWNyZXQ5" // client9:secret9

    val repository = DependencyProvider.getShuftiRepository()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        assertTrue(what, condition())
    }

    fun call(block: suspend (MutableLiveData<ShuftiResult<Any>>) -> Unit): Any? {
        val liveData = MutableLiveData<ShuftiResult<Any>>()
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.launch(Dispatchers.IO) { block(liveData) }
        waitUntil("the server answers") { job.isCompleted }
        idle()
        return (liveData.value as ShuftiResult.Success).data
    }

    /** The first view of [type] in [view]'s tree. */
    fun <V : View> find(view: View, type: Class<V>): V? = if (type.isInstance(view)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type) } }

    /** Sends a readable passport image as the request's document proof. */
    fun uploadDocumentProof(id: String) {
        val image = BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 240) for (y in 0 until 160) image.setRGB(x, y, if ((x / 12 + y / 12) % 2 == 0) 0xf0f0f0 else 0x303030)
        val jpeg = Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray())
        val proof = """{"document":{"proof":"data:image/jpg;base64,$jpeg","selected_type":"passport"},"request_id":"$id","source":"user"}"""
        runBlocking { DependencyProvider.getPrimaryApiService().uploadService(AUTH, proof.toRequestBody("application/json".toMediaType())) }
    }

    /**
     * The stand-in server's record of a request (codes sent, attempts, declines, what was submitted).
     * The server runs in the test JVM outside Robolectric's sandbox, so it is read through the JVM's
     * own class loader.
     */
    class ServerRequest(private val request: Any) {
        private fun map(name: String) = request.javaClass.getMethod("get$name").invoke(request) as Map<*, *>
        fun code(service: String) = map("Codes")[service] as String?
        fun attempts(service: String) = map("Attempts")[service] as Int?
        fun declined(service: String) = map("Declined").containsKey(service)
        fun has(service: String) = map("Done").containsKey(service)
        fun submitted(service: String): JsonObject? =
            map("Done")[service]?.let { JsonParser.parseString(it.toString()).asJsonObject }
    }

    fun serverRequest(id: String): ServerRequest {
        val server = ClassLoader.getSystemClassLoader().loadClass("stub.server.StubServer")
        val backend = server.getMethod("getBackend").invoke(server.getField("INSTANCE").get(null))!!
        return ServerRequest(backend.javaClass.getMethod("find", String::class.java).invoke(backend, id)!!)
    }

    /** Creates the request, fills the main view model and opens [F] as the start of a graph. */
    inline fun <reified F : Fragment> open(
        request: String, noinline prepare: (MainViewModel) -> Unit = {}
    ): Triple<F, MainViewModel, ServerRequest> {
        val (viewModel, activity, created) = start(request, prepare)
        val navHost = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, navHost)
            .setPrimaryNavigationFragment(navHost).commitNow()
        navHost.navController.graph = navHost.navController.createGraph(startDestination = "screen") { fragment<F>("screen") }
        idle()
        return Triple(navHost.childFragmentManager.primaryNavigationFragment as F, viewModel, created)
    }

    fun start(request: String, prepare: (MainViewModel) -> Unit): Triple<MainViewModel, AppCompatActivity, ServerRequest> {
        val body = JsonParser.parseString(request).asJsonObject
        val id = SPUtils.extractEncryptedID(call { repository.getEncryptedId(AUTH, body, it) } as EncryptedID)
        val verificationData = call { repository.getVerificationData(id, it) } as VerificationData
        val data = verificationData.data!!

        // The host app's listener, which the main view model keeps.
        DataClass.shuftiVerifyListener = object : ShuftiVerifyListener {
            override fun verificationStatus(result: Map<String, Any>) {}
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        // A Wi-Fi network, which the screens check before they send.
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })

        // As the main activity sets it from the verification data.
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        viewModel.requestId = id
        viewModel.authToken = AUTH
        viewModel.verificationData = verificationData
        viewModel.request = data.request!!
        data.pendingSteps?.let { steps -> SPUtils.run { steps.checkIsObject() } }?.let { viewModel.pendingSteps = it }
        viewModel.translationKeys.addAll(data.translations)
        for (list in listOf(viewModel.serviceTypes, viewModel.remainingServices, viewModel.selectedServices)) list.addAll(data.services)
        viewModel.currentServiceIndex.value = 1
        viewModel.currentService.value = data.services.first()
        viewModel.isEmailService.value = data.services.first() == "email_verify"
        viewModel.ocrResultLiveData.value = false
        prepare(viewModel)

        // Clicks pass once the safe-click window from the clock's start is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return Triple(viewModel, activity, serverRequest(id))
    }
}
