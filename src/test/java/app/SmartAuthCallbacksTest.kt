/*
 * Checks that the smsauth callbacks answer the plugin's pending MethodChannel result. The SMS
 * callback sends its text, the credential callback sends a map of the credential's id, name and
 * password, and the null callback sends null. With no pending result set, the SMS and null
 * callbacks still return Unit without throwing.
 */
package app

import app.smsauth.CredentialResultCallback
import app.smsauth.NullResultCallback
import app.smsauth.SmsResultCallback
import com.google.android.gms.auth.api.credentials.Credential
import fman.ge.smart_auth.SmartAuthPlugin
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmartAuthCallbacksTest {
    /**
     * Records each answer in arrival order. Errors and notImplemented are stored as strings, so
     * they would fail the value assertions instead of being missed.
     */
    private class Recorder : MethodChannel.Result {
        val answers = mutableListOf<Any?>()
        override fun success(result: Any?) { answers += result }
        override fun error(code: String?, message: String?, details: Any?) { answers += "error $code" }
        override fun notImplemented() { answers += "notImplemented" }
    }

    @Test
    fun answerThePendingResult() {
        val recorder = Recorder()
        val plugin = SmartAuthPlugin().apply { pendingResult = recorder }
        val credential = Credential.Builder("+15550100").setName("Ann").setPassword("pw").build()

        // All three callbacks answer one Recorder, so the list index gives the order of the calls.
        // The last constructor argument differs on each call, and no assertion looks at it.
        SmsResultCallback(plugin, "Your code is 123456", 1).invoke()
        CredentialResultCallback(plugin, credential, 0).invoke()
        NullResultCallback(plugin, 9).invoke()

        assertEquals("Your code is 123456", recorder.answers[0])
        val sent = recorder.answers[1] as Map<*, *>
        assertEquals(listOf("+15550100", "Ann", "pw"), listOf(sent["id"], sent["name"], sent["password"]))
        assertEquals(null, recorder.answers[2])
    }

    @Test
    fun withNoPendingResultNothingIsSent() {
        val plugin = SmartAuthPlugin()
        assertEquals(Unit, SmsResultCallback(plugin, "123456", 0).invoke())
        assertEquals(Unit, NullResultCallback(plugin, 4).invoke())
    }
}
