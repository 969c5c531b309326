/*
 * Two flows on the phone code screen. In the first, the email form comes first: its instruction
 * dialog must close by its cross, and the code sent must verify it. A second instance of the same
 * screen then handles the phone; there the country sheet opens and closes, a wrong code shows an
 * error and sends nothing, and the right code verifies. In the second flow, with allow_retry "0",
 * three wrong phone codes must decline the phone and end on the declined result. The codes come
 * from the server record through request.code.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.yabimoney.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * From the host's call to the email and phone code screens: the code instruction closes by its
 * cross; the dial code opens the country sheet; only the code the server sent verifies; three wrong codes decline, and the flow ends on
 * the declined result.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneFlowTest {
    /**
     * The email field or the phone field is picked by the binding's isEmail flag. The code counts
     * as sent only once sendCodeResult holds a Success.
     */
    private fun ScreenFlow.sendCode(screen: PhoneFragment, contact: String) {
        (if (screen.binding.isEmail == true) screen.binding.etEmail else screen.binding.etPhoneNumber).setText(contact)
        tap(screen.binding.processedBtn)
        until("the code was sent") { screen.viewModel.sendCodeResult.value is ShuftiResult.Success }
    }

    private fun type(screen: PhoneFragment, code: String) {
        val boxes = screen.binding.flexLayout
        // Each box is a ViewGroup whose first child is its EditText, and it gets one digit of the
        // code. Boxes beyond the code's length get "", so type(screen, "") clears every box.
        for (i in 0 until boxes.childCount) ((boxes.getChildAt(i) as ViewGroup).getChildAt(0) as EditText).setText(code.getOrNull(i)?.toString() ?: "")
    }

    /**
     * Each digit is raised by one and 9 wraps to 0, so "1290" becomes "2301" and every digit
     * differs from the sent code.
     */
    private fun wrong(code: String) = code.map { if (it == '9') '0' else it + 1 }.joinToString("")

    @Test
    fun theEmailAndThenThePhoneAreVerifiedWithTheSentCodesOnly() {
        val flow = ScreenFlow("""{"reference":"ref-otp-${System.nanoTime()}","country":"GB","email_verify":{},"phone":{}}""")
        val request = flow.server
        val email = flow.reach(R.id.phoneFragment, PhoneFragment::class.java)
        // Six code boxes are expected on the email form.
        flow.until("the email form") { email.binding.isEmail == true && email.binding.flexLayout.childCount == 6 }
        flow.tap(email.binding.tvFooterResendTitle)
        val instruction = ShadowDialog.getLatestDialog()
        val close = flow.find(instruction.window!!.decorView, ImageView::class.java)!!
        // The close control must have a laid-out size before the tap on it is meaningful.
        assertTrue("the instruction's close control has a size", close.width > 0 && close.height > 0)
        flow.tap(close)
        assertFalse(instruction.isShowing)
        flow.sendCode(email, "jane.doe@example.com")
        // The code typed is the one the server recorded for email_verify.
        type(email, request.code("email_verify")!!)
        flow.until("the email is verified") { request.has("email_verify") }

        // The phone form is a new PhoneFragment, so reaching the same destination must return an
        // instance other than the email one.
        flow.until("the phone form") { flow.reach(R.id.phoneFragment, PhoneFragment::class.java).let { it !== email && it.binding.flexLayout.childCount == 6 } }
        val phone = flow.reach(R.id.phoneFragment, PhoneFragment::class.java)
        flow.tap(phone.binding.codeSelection)
        assertTrue(phone.countryDialog!!.isShowing)
        flow.tap(phone.dialogBinding.ivCrossBtn)
        assertFalse(phone.countryDialog!!.isShowing)
        flow.sendCode(phone, "5550100125")
        // A wrong code must set isError and must leave no "phone" record, which the next lines
        // check before the right code is typed.
        type(phone, wrong(request.code("phone")!!))
        flow.until("the wrong code is shown as an error") { phone.binding.isError == true }
        assertFalse(request.has("phone"))
        type(phone, request.code("phone")!!)
        flow.until("the phone is verified") { request.has("phone") }
    }

    @Test
    fun threeWrongCodesDeclineThePhoneAndTheFlowEndsOnTheResult() {
        // allow_retry "0" is the setting under which three wrong codes end the flow declined.
        val flow = ScreenFlow("""{"reference":"ref-decline-${System.nanoTime()}","country":"GB","allow_retry":"0","phone":{}}""")
        val request = flow.server
        val phone = flow.reach(R.id.phoneFragment, PhoneFragment::class.java)
        flow.until("the phone form") { phone.binding.flexLayout.childCount == 6 }
        flow.sendCode(phone, "5550100124")
        repeat(3) { attempt ->
            type(phone, "")
            type(phone, wrong(request.code("phone")!!))
            flow.until("attempt ${attempt + 1} is answered") { request.attempts("phone") == attempt + 1 }
        }
        assertEquals("verification.declined", flow.closeResult("verification.declined")["event"])
        assertTrue(request.declined("phone"))
    }
}
