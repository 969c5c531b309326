/*
 * Tests the screen for choosing how to give a document proof, which is reached after consent. A
 * helper drives a new flow up to that screen for each check, because tapping a choice navigates
 * away from it.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.databinding.FragmentConsentBinding
import com.sp.shuftipro_sdk.databinding.FragmentProofSelectionBinding
import com.yabimoney.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProofSelectionFragmentTest {
    /**
     * With passport as the only supported type and GB given, the flow must land on the proof
     * choice right after consent. If it does not, reach gives up after ten seconds and names the
     * destination it stopped at.
     */
    private fun proofChoice(): Pair<ScreenFlow, FragmentProofSelectionBinding> {
        val flow = ScreenFlow("""{"reference":"proof-test-1","show_consent":"1","country":"GB","language":"en","verification_mode":"any",
            "document":{"supported_types":["passport"]}}""")
        val consent: FragmentConsentBinding = flow.binding(flow.reach(R.id.consentFragment, ConsentFragment::class.java))
        flow.tap(consent.consentCheckBox)
        flow.tap(consent.btnContinue)
        return flow to flow.binding(flow.reach(R.id.proofFragment, ProofSelectionFragment::class.java))
    }

    @Test
    fun eachChoiceOpensItsScreen() {
        // Each entry pairs a getter for a choice's view with the destination that its tap must
        // open.
        for ((choice, screen) in listOf<Pair<(FragmentProofSelectionBinding) -> View, Int>>(
            { b: FragmentProofSelectionBinding -> b.uploadSelection } to R.id.uploadFragment,
            { b: FragmentProofSelectionBinding -> b.videoSelection } to R.id.videoRecordFragment
        )) {
            val (flow, b) = proofChoice()
            assertEquals("1", b.selectedFlag)
            // A positive height shows that the choice was laid out, not only bound.
            assertTrue(choice(b).height > 0)
            flow.tap(choice(b))
            flow.until("screen $screen") { flow.activity.navController.currentDestination?.id == screen }
        }
    }

    @Test
    fun backAfterTheLoaderGoesBackToIt() {
        val (flow, _) = proofChoice()
        // System back on the proof choice must return to the loader while the completion flag
        // stays false.
        flow.activity.onBackPressedDispatcher.onBackPressed()
        flow.until("the loader") { flow.activity.navController.currentDestination?.id == R.id.loaderFragment }
        assertEquals(false, flow.activity.viewModel.isCompleteLiveData.value)
    }
}
