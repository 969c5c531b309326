package com.sp.shuftipro_sdk.views.fragment

import android.view.ViewGroup
import android.widget.EditText
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.views.fragment.ScreenHost.idle
import com.sp.shuftipro_sdk.views.fragment.ScreenHost.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The phone and email code screen: the sent code verifies an email; three wrong codes decline. */
@RunWith(RobolectricTestRunner::class)
class PhoneFragmentTest {
    private fun sendCode(fragment: PhoneFragment, contact: String) {
        if (fragment.binding.isEmail == true) fragment.binding.etEmail.setText(contact)
        else fragment.binding.etPhoneNumber.setText(contact)
        fragment.binding.processedBtn.performClick()
        waitUntil("the code was sent") { fragment.viewModel.sendCodeResult.value is ShuftiResult.Success }
    }

    private fun type(fragment: PhoneFragment, code: String) {
        val boxes = fragment.binding.flexLayout
        for (i in 0 until boxes.childCount) ((boxes.getChildAt(i) as ViewGroup).getChildAt(0) as EditText).setText(code.getOrNull(i)?.toString() ?: "")
        idle()
    }

    private fun wrong(code: String) = code.map { if (it == '9') '0' else it + 1 }.joinToString("")

    @Test
    fun theSentCodeVerifiesTheEmail() {
        val (fragment, _, request) = ScreenHost.open<PhoneFragment>("""{"reference":"ref-email-1","email_verify":{}}""")

        sendCode(fragment, "jane.doe@example.com")
        type(fragment, request.code("email_verify")!!)
        waitUntil("the email is verified") { request.has("email_verify") }
    }

    @Test
    fun threeWrongCodesDeclineThePhone() {
        val (fragment, viewModel, request) = ScreenHost.open<PhoneFragment>("""{"reference":"ref-phone-2","phone":{}}""")

        sendCode(fragment, "5550100124")
        val code = request.code("phone")!!
        repeat(3) { attempt ->
            val before = fragment.viewModel.verifyResult.value
            type(fragment, "")
            type(fragment, wrong(code))
            waitUntil("attempt ${attempt + 1} is answered") {
                fragment.viewModel.verifyResult.value.let { it !== before && it is ShuftiResult.Success }
            }
        }
        waitUntil("the decline shows the verification loader") { viewModel.loaderState.value == "SHOW_VERIFICATION_LOADING" }
        assertTrue(request.declined("phone"))
    }
}
