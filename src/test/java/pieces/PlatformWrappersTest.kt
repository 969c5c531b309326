/*
 * Checks thin wrappers around platform calls from several libraries under Robolectric. Each test
 * calls a wrapper and then inspects the real Android or JDK object it acts on.
 */
package pieces

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.ComponentName
import android.content.Intent
import android.graphics.Insets
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import androidx.window.area.Api29Impl
import androidx.window.embedding.UnitInvocationHandler
import app.platform.compat.AutofillCompat
import io.flutter.embedding.android.FlutterView
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uz.shs.better_player_plus.PipHelper
import com.amazonaws.amplify.amplify_auth_cognito.a_2 as CognitoCalls

@RunWith(RobolectricTestRunner::class)
class PlatformWrappersTest {
    @Test
    fun windowAreaInsetsOnlyTheBottomAndMintsFreshTokens() {
        // Only the bottom inset takes the value; left, top and right stay 0.
        assertEquals(Insets.of(0, 0, 0, 12), Api29Impl.bottomInsets(12))
        // Two calls must give two distinct objects.
        assertNotSame(Api29Impl.newRearDisplayToken(), Api29Impl.newRearDisplayToken())
    }

    @Test
    fun embeddingProxyAnswersUnitToEveryCall() {
        // The handler backs a dynamic proxy of Function0, so invoke goes through it and must give
        // Unit.
        val proxy = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Function0::class.java), UnitInvocationHandler()) as Function0<*>
        assertEquals(Unit, proxy.invoke())
    }

    @Test
    fun cognitoReadsOnlyExtrasOfTheirType() {
        val messenger = Messenger(Handler(Looper.getMainLooper()))
        val component = ComponentName("pkg", "cls")
        // A Messenger and a ComponentName go under two different extra keys. The last assertion
        // puts a ComponentName under the Messenger's key instead.
        val intent = Intent().putExtra("ClientCallbackMessenger", messenger)
            .putExtra("android.intent.extra.CHOSEN_COMPONENT", component)
        assertSame(messenger, CognitoCalls.k(intent))
        assertSame(component, CognitoCalls.v(intent))
        assertNull(CognitoCalls.k(Intent().putExtra("ClientCallbackMessenger", component)))
    }

    @Test
    fun autofillAndPictureInPictureCallsReachThePlatform() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = FlutterView(RuntimeEnvironment.getApplication())
        AutofillCompat.setFlutterViewAutofillImportant(view)
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_YES, view.importantForAutofill)
        // The range comes back lowercased, as Locale.LanguageRange stores it.
        assertEquals("en-us", AutofillCompat.languageRange("en-US").range)
        PipHelper.enterPictureInPicture(activity, PictureInPictureParams.Builder().build())
        // Robolectric's activity records the request, so the mode reads true right after the call.
        assertTrue(activity.isInPictureInPictureMode)
    }
}
