/*
 * Checks that a config with show_requirement_page puts a requirement page after consent. Tapping
 * its document section opens the section and lists one row per supported type, and proceeding
 * leads on to type selection.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.databinding.FragmentConsentBinding
import com.sp.shuftipro_sdk.databinding.FragmentRequirementBinding
import com.yabimoney.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequirementFragmentTest {
    @Test
    fun requirementPageOpensAfterConsentAndProceedsToTheService() {
        // The second string is the config that ScreenFlow hands to the verification call, and its
        // default is an empty object.
        val flow = ScreenFlow(
            """{"reference":"requirement-test-1","show_consent":"1","country":"GB","language":"en","verification_mode":"any",
                "document":{"supported_types":["passport","id_card"]}}""",
            """{"show_requirement_page":true}""")
        val consent: FragmentConsentBinding = flow.binding(flow.reach(R.id.consentFragment, ConsentFragment::class.java))
        flow.tap(consent.consentCheckBox)
        flow.tap(consent.btnContinue)
        val b: FragmentRequirementBinding = flow.binding(flow.reach(R.id.requirementFragment, RequirementFragment::class.java))
        // The document section starts collapsed, and only the tap below expands it.
        assertEquals(View.GONE, b.documentContent.visibility)
        flow.tap(b.documentLayout)
        assertEquals(true, b.viewModel!!.optionOne.value)
        assertEquals(View.VISIBLE, b.documentContent.visibility)
        // The rows appear only after layout runs on the looper, so the count is polled. The
        // expected 2 matches passport and id_card.
        flow.until("the type rows") { b.documentTypesList.childCount == 2 }
        assertTrue(b.processedBtn.height > 0)
        flow.tap(b.processedBtn)
        // With two supported types the next screen is type selection, not the proof choice.
        flow.reach(R.id.supportedTypeFragment, SupportedTypesFragment::class.java)
    }
}
