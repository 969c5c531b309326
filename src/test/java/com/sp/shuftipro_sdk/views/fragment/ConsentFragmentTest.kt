/*
 * Checks the consent screen of a flow opened with show_consent "1": accepting sends consent and
 * moves on; declining takes two taps on cancel and ends cancelled; picking a language reloads the
 * verification data in that language. ScreenFlow opens the flow, reaches a screen, taps its views,
 * and waits on the server's consent answer and the listener's results.
 */
package com.sp.shuftipro_sdk.views.fragment

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sp.shuftipro_sdk.adapters.LanguagesAdapter
import com.sp.shuftipro_sdk.databinding.FragmentConsentBinding
import com.sp.shuftipro_sdk.models.DataClass
import com.yabimoney.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConsentFragmentTest {
    /**
     * There are two supported document types, so after consent the flow stops on the type-picking
     * screen.
     */
    private val request = """{"reference":"consent-test-1","show_consent":"1","country":"GB","language":"en",
        "verification_mode":"any","document":{"supported_types":["passport","id_card"]}}"""

    @Test
    fun acceptSendsConsentAndOpensTheFirstService() {
        val flow = ScreenFlow(request)
        val b: FragmentConsentBinding = flow.binding(flow.reach(R.id.consentFragment, ConsentFragment::class.java))
        // Continue stays disabled until the consent box is checked.
        assertFalse(b.btnContinue.isEnabled)
        flow.tap(b.consentCheckBox)
        flow.tap(b.btnContinue)
        flow.reach(R.id.supportedTypeFragment, SupportedTypesFragment::class.java)
        // The consent answer arrives from the server after navigation, so the test waits for it.
        flow.until("the server's answer") { flow.consentAnswer == "Consent accepted" }
        // Accepting does not end the flow, so the listener has received nothing.
        assertTrue(flow.results.isEmpty())
    }

    @Test
    fun declineTakesTwoTapsAndEndsCancelled() {
        val flow = ScreenFlow(request)
        val b: FragmentConsentBinding = flow.binding(flow.reach(R.id.consentFragment, ConsentFragment::class.java))
        // the question shows with the warning, after the first tap on cancel, which holds its label
        assertFalse(b.footerText.isShown)
        // The agreement text sits inside the cancel button, so it holds that button's label.
        assertSame(b.cancelBtn, b.agreementText.parent)
        flow.tap(b.cancelBtn)
        // The first tap only changes the shown state and sends nothing to the server.
        assertEquals(true, b.consentChecked)
        assertTrue(b.footerText.isShown)
        assertEquals(null, flow.consentAnswer)
        // The second tap declines. The server records it, and the listener is told the flow was
        // cancelled.
        flow.tap(b.cancelBtn)
        flow.until("a result") { flow.results.isNotEmpty() }
        assertEquals("Consent declined", flow.consentAnswer)
        assertEquals("verification.cancelled", flow.results[0]["event"])
    }

    @Test
    fun languagePickReloadsTheFlowInThatLanguage() {
        // The flow starts in German, so picking English is an actual change.
        val flow = ScreenFlow(request.replace("\"en\"", "\"de\""))
        val consent = flow.reach(R.id.consentFragment, ConsentFragment::class.java)
        flow.tap(flow.binding<FragmentConsentBinding>(consent).languageSelection)
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        val list = sheet.findViewById<RecyclerView>(R.id.rv_language_list)!!
        // The rows fill in asynchronously. Two languages are offered.
        flow.until("language rows") { list.childCount == 2 }
        // sorted by name: "English", "German"
        flow.tap((list.findViewHolderForAdapterPosition(0) as LanguagesAdapter.ViewHolder).title)
        // The tap sets the shared language before the sheet closes.
        assertEquals("en", DataClass.language)
        flow.until("the sheet closed") { !sheet.isShowing }
        flow.until("the data in English") {
            flow.activity.viewModel.verificationData.data?.request?.languageCode == "en"
        }
        // The reload creates a new consent fragment instead of reusing the old one.
        val again = flow.reach(R.id.consentFragment, ConsentFragment::class.java)
        assertNotSame(consent, again)
        assertEquals("En", flow.binding<FragmentConsentBinding>(again).subtitleText.text.toString())
        // the request's language can still be picked again
        flow.tap(flow.binding<FragmentConsentBinding>(again).languageSelection)
        val list2 = (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<RecyclerView>(R.id.rv_language_list)!!
        // After the reload, the sheet still lists both languages.
        flow.until("both language rows") { list2.childCount == 2 }
    }
}
