package com.sp.shuftipro_sdk.views.fragment

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.Shuftipro
import com.sp.shuftipro_sdk.views.ShuftiProMainActivity
import com.sp.shuftipro_sdk.views.fragment.ScreenHost.waitUntil
import com.yabimoney.R
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the host's call to the phone screen: a wrong code is rejected, the code the server sent
 * verifies the number.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneFlowTest {
    @Test
    fun theHostsCallReachesThePhoneScreenWhereOnlyTheSentCodeVerifies() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val listener = object : ShuftiVerifyListener { override fun verificationStatus(result: Map<String, Any>) {} }
        Shuftipro.getInstance().shuftiproVerification(
            JSONObject("""{"reference":"ref-phone-flow-${System.nanoTime()}","country":"GB","phone":{}}"""),
            JSONObject("""{"auth_type":"basic_auth","client_id":"client9","secret_key":"secret9"}"""),
            JSONObject("""{"base_url":"api.shuftipro.com"}"""), host, listener
        )
        val activity = Robolectric.buildActivity(ShuftiProMainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val screen = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment }
        waitUntil("the phone screen opens") {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            activity.navController.currentDestination?.id == R.id.phoneFragment && screen() is PhoneFragment
        }
        val fragment = screen() as PhoneFragment
        val request = ScreenHost.serverRequest(activity.viewModel.requestId)

        waitUntil("the phone form is set up") { fragment.binding.flexLayout.childCount == 6 }
        // Clicks pass once the safe-click window from the clock's start is over.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        fragment.binding.etPhoneNumber.setText("5550100125")
        fragment.binding.processedBtn.performClick()
        waitUntil("the code was sent") { fragment.viewModel.sendCodeResult.value is ShuftiResult.Success }
        val code = request.code("phone")!!
        val boxes = fragment.binding.flexLayout
        val type = { otp: String -> for (i in 0 until boxes.childCount) ((boxes.getChildAt(i) as ViewGroup).getChildAt(0) as EditText).setText(otp.substring(i, i + 1)) }
        type(code.map { if (it == '9') '0' else it + 1 }.joinToString(""))
        waitUntil("the wrong code is shown as an error") { fragment.binding.isError == true }
        assertFalse(request.has("phone"))
        type(code)
        waitUntil("the phone is verified") { request.has("phone") }
    }
}
