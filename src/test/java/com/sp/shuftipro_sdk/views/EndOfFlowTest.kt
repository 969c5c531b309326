/*
 * Drives the flow's last screens after a real shuftiproVerification call. A lifecycle callback
 * installs a fragment factory before the activity is created, so the result screen, the retry
 * screen and androidx fragments are real and every other screen is a blank Fragment. The test then
 * uploads a proof through the view model as a capture screen would. Each test waits with `until`,
 * which advances the main looper and sleeps so background network work can progress. It then
 * checks the screen shown, the dialogs opened by setting view-model LiveData, and the maps the
 * listener collects.
 */
package com.sp.shuftipro_sdk.views

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.sp.shuftipro_sdk.databinding.DialogboxSpCoreBinding
import com.sp.shuftipro_sdk.databinding.FragmentLoaderBinding
import com.sp.shuftipro_sdk.databinding.FragmentResultBinding
import com.sp.shuftipro_sdk.databinding.SpDialogHelpBinding
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.models.Shuftipro
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.yabimoney.R
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.time.Duration
import java.util.Base64
import javax.imageio.ImageIO
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/**
 * The end of the flow, from the host's call against the stand-in server: the result screen and
 * the listener, the retry screen, and the help, exit and no-internet dialogs. The test hands in the
 * proof where the capture screen would, through the view model's upload call.
 */
@RunWith(RobolectricTestRunner::class)
class EndOfFlowTest {
    /**
     * Every map passed to the listener, in order of arrival. Tests read the last one.
     */
    private val received = ArrayList<Map<String, Any>>()
    private val listener = object : ShuftiVerifyListener {
        override fun verificationStatus(result: Map<String, Any>) { received.add(result) }
    }
    private lateinit var activity: ShuftiProMainActivity

    // The capture screens stand aside (the test hands in their proof); the end of the flow is real.
    private val endOfFlowScreens = object : Application.ActivityLifecycleCallbacks {
        // The factory is set in onActivityPreCreated, before the activity can restore or create
        // any fragment.
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            (activity as? FragmentActivity)?.supportFragmentManager?.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className.endsWith("RetryFragment") || className.endsWith("ResultFragment") || className.startsWith("androidx."))
                        super.instantiate(classLoader, className) else Fragment()
            }
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private fun start(reference: String, extra: String = "") {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(endOfFlowScreens)
        // This is a plain host activity. The SDK starts its own activity from it, and that start
        // intent is read back below.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The extra text goes before "document", so it must end with a comma to keep the JSON
        // valid.
        val request = """{"reference":"$reference","country":"GB","language":"en",$extra
            "document":{"supported_types":["passport"]}}"""
        Shuftipro.getInstance().shuftiproVerification(JSONObject(request),
            JSONObject("""{"auth_type":"basic_auth","client_id":"client-end","secret_key":"secret-end"}"""),
            JSONObject("{}"), host, listener)
        // The SDK activity is built from the intent the host would have started.
        activity = Robolectric.buildActivity(ShuftiProMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // the first screen is navigated to by a posted message: a proof handed in before it shows would be left behind
        until { activity.viewModel.currentServiceNameLiveData.value == "document" && activity.viewModel.requestId.isNotEmpty() && screen() != R.id.loaderFragment }
    }

    /**
     * Waits up to 30 s of wall time. Each round advances the main looper by 250 ms, and a short
     * real sleep lets network threads deliver. It fails with "timed out".
     */
    private fun until(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(20)
        }
    }

    private fun screen() = activity.navController.currentDestination?.id

    /**
     * Returns the data binding of the nav host's primary fragment's view. The `!!` fails if no
     * fragment is shown or its view has no binding.
     */
    private fun <T : ViewDataBinding> shown(): T =
        DataBindingUtil.getBinding(activity.binding.fragmentContainer.getFragment<NavHostFragment>().childFragmentManager.primaryNavigationFragment!!.requireView())!!

    /**
     * Returns the binding of the first child of the latest dialog's content view.
     */
    private fun <T : ViewDataBinding> dialog(): T =
        DataBindingUtil.findBinding((ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!).getChildAt(0))!!

    private fun handInProof(readable: Boolean) {
        val bytes = if (readable) {
            val image = BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB)
            // A checkerboard of 12 px squares: when x/12 + y/12 is even the square is light,
            // otherwise dark. For example, x=13, y=0 gives 1, so it is dark.
            for (x in 0 until 240) for (y in 0 until 160) image.setRGB(x, y, if ((x / 12 + y / 12) % 2 == 0) 0xf0f0f0 else 0x303030)
            ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
        } else "not an image".toByteArray()
        val vm = activity.viewModel
        val proof = JSONObject().put("proof", "data:image/jpg;base64," + Base64.getEncoder().encodeToString(bytes))
            .put("selected_type", "passport").put("country", "GB")
        // Uses the activity's own auth token, request id and progress LiveData, with "user" as the
        // source.
        vm.uploadService(vm.authToken, JSONObject().put("document", proof).put("request_id", vm.requestId).put("source", "user"), vm.uploadProgress)
    }

    /**
     * Waits for the result screen showing the given status, taps close, then returns the
     * listener's last map.
     */
    private fun closeResult(status: String): Map<String, Any> {
        until { screen() == R.id.resultFragment && activity.viewModel.statusLiveData.value == status }
        shown<FragmentResultBinding>().closeButton.performClick()
        until { received.isNotEmpty() }
        return received.last()
    }

    @Test
    fun acceptedProofShowsTheAcceptedResultAndTheListenerGetsIt() {
        start("end-accept-1")
        handInProof(true)
        until { screen() == R.id.resultFragment }
        // Lets the result screen's posted layout work finish before its views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.verified_layout)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.topLayout)!!.visibility)
        assertFalse(shown<FragmentResultBinding>().labelFive.isShown)
        assertEquals("verification.accepted", closeResult("verification.accepted")["event"])
    }

    @Test
    fun declinedProofIsRetriedOnTheRetryScreenThenPasses() {
        start("end-retry-1")
        handInProof(false)
        // With retry allowed, a declined proof leaves the loader screen showing, once the service
        // status answer is stored.
        until { screen() == R.id.loaderFragment && activity.viewModel.serviceStatusResponse != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // no loader over Try again
        assertEquals(View.GONE, activity.binding.loaderLayout.visibility)
        // Try again is a safe click, which drops taps within its interval of the clock's start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shown<FragmentLoaderBinding>().rightButton.performClick()
        // A retry clears the stored status and navigates away from the loader, so a second proof
        // can be handed in.
        until { activity.viewModel.serviceStatusResponse == null && screen() != R.id.loaderFragment }
        handInProof(true)
        assertEquals("verification.accepted", closeResult("verification.accepted")["event"])
    }

    @Test
    fun declinedWithoutRetryShowsTheDeclinedResult() {
        // allow_retry "0" sends a declined proof straight to the result screen.
        start("end-decline-1", """"allow_retry":"0",""")
        handInProof(false)
        until { screen() == R.id.resultFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.topLayout)!!.visibility)
        // The decline reasons list fills in after the screen shows, so the test waits for its
        // rows.
        until { shown<FragmentResultBinding>().declineReasonsLayout.documentRecycler.childCount > 0 }
        assertEquals("verification.declined", closeResult("verification.declined")["event"])
    }

    @Test
    fun helpFeedbackIsSentOnlyWithAReason() {
        start("end-help-1")
        // Setting the timeout flag opens the help dialog.
        activity.viewModel.isTimeoutLiveData.value = true
        val help = dialog<SpDialogHelpBinding>()
        val send = help.submitButton
        assertFalse(send.isEnabled)
        help.radioOption4.performClick()
        // Picking a reason alone still leaves send disabled. Text is needed too.
        assertFalse(send.isEnabled)
        help.inputText.setText("The camera does not open")
        assertTrue(send.isEnabled)
        send.performClick()
        until { ShadowToast.getTextOfLatestToast() != null }
        // The success toast is phrase 1369 from the request's translations.
        assertEquals(SPUtils.fetchPhraseAgainstID(activity.viewModel.translationKeys, "1369"), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun exitDialogCancelsAndTheListenerIsTold() {
        start("end-exit-1")
        // Setting the complete flag opens the exit dialog. Accepting it ends the flow as
        // cancelled.
        activity.viewModel.isCompleteLiveData.value = true
        dialog<DialogboxSpCoreBinding>().btnAccept.performClick()
        until { received.isNotEmpty() }
        assertEquals("verification.cancelled", received.last()["event"])
    }

    @Test
    fun noInternetDialogRetryResumesTheFailedCall() {
        start("end-offline-1")
        val cm = activity.getSystemService(ConnectivityManager::class.java)!!
        // With no network capabilities, the device counts as offline.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        activity.viewModel.finalResultResponse.value = ShuftiResult.Error(IOException("offline"))
        activity.viewModel.noInternetConnection.value = true
        val retry = dialog<DialogboxSpCoreBinding>().btnAccept
        retry.performClick()
        // While offline, the retry tap keeps the dialog open and tells the listener nothing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(received.isEmpty())

        // Lets the first tap's posted work run before the network comes back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // A Wi-Fi transport makes the device online, so the next tap resumes the failed call,
        // closes the dialog and brings "request.pending".
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        retry.performClick()
        until { received.isNotEmpty() }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("request.pending", received.last()["event"])
    }
}
