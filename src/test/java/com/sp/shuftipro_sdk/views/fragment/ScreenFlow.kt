package com.sp.shuftipro_sdk.views.fragment

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.Shuftipro
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.consentModel.ConsentData
import com.sp.shuftipro_sdk.views.ShuftiProMainActivity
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

    // Screens of other issues whose classes are not in the build yet open as empty fragments.
    private val screensInTheBuild = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            (activity as? FragmentActivity)?.supportFragmentManager?.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment = try {
                    super.instantiate(classLoader, className)
                } catch (e: Fragment.InstantiationException) {
                    Fragment()
                }
            }
            RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(this)
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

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
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(screensInTheBuild)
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

    /** The stand-in server's answer to the consent sent, as the SDK received it. */
    val consentAnswer
        get() = ((activity.viewModel.consentResponse.value as? ShuftiResult.Success<*>)?.data as? ConsentData)?.message
}
