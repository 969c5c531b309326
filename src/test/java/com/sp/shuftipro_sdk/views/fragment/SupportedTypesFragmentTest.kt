/*
 * Drives the type selection screen for a request that gives no country but allows three. The
 * country is picked from a bottom sheet, then picking a document type leads to the proof choice.
 */
package com.sp.shuftipro_sdk.views.fragment

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sp.shuftipro_sdk.adapters.CountriesAdapter
import com.sp.shuftipro_sdk.adapters.SupportedTypesAdapter
import com.sp.shuftipro_sdk.databinding.FragmentConsentBinding
import com.sp.shuftipro_sdk.databinding.FragmentSupportedtypesBinding
import com.sp.shuftipro_sdk.utilities.CountryFlags
import com.yabimoney.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SupportedTypesFragmentTest {
    @Test
    fun countryFromTheSheetAndTheChosenTypeLeadToTheProofChoice() {
        val flow = ScreenFlow("""{"reference":"types-test-1","show_consent":"1","language":"en","verification_mode":"any",
            "document":{"supported_types":["passport","id_card","driving_license"]},
            "allowed_countries":["GB","DE","FR"]}""")
        val consent: FragmentConsentBinding = flow.binding(flow.reach(R.id.consentFragment, ConsentFragment::class.java))
        flow.tap(consent.consentCheckBox)
        flow.tap(consent.btnContinue)
        val b: FragmentSupportedtypesBinding = flow.binding(flow.reach(R.id.supportedTypeFragment, SupportedTypesFragment::class.java))
        flow.tap(b.countrySelection)
        // The sheet is taken as the latest dialog Robolectric recorded, so this relies on the tap
        // opening no other dialog after it.
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        val countries = sheet.findViewById<RecyclerView>(R.id.rv_country_list)!!
        // The RecyclerView creates rows only when the looper runs its layout, so the count is
        // polled; 3 matches the three allowed countries.
        flow.until("country rows") { countries.childCount == 3 }
        // sorted by name: France, Germany, United Kingdom
        flow.tap((countries.findViewHolderForAdapterPosition(1) as CountriesAdapter.ViewHolder).countryView)
        // Picking a row closes the sheet and stores the code on the activity's view model.
        assertFalse(sheet.isShowing)
        assertEquals("DE", flow.activity.viewModel.countryCode)
        // The flag text is compared with the utility's own output, not with a fixed character.
        assertEquals(CountryFlags.countryCodeToFlag("DE"), b.countryFlagText.text.toString())

        // The adapter already holds all three types before any row is laid out, which is why the
        // next step still waits for a first child.
        assertEquals(3, b.supportedTypesList.adapter!!.itemCount)
        flow.until("the first type's row") { b.supportedTypesList.childCount > 0 }
        // Position 0 gives passport. Passport is first in the request but last by name
        // (driving_license, id_card, passport), so the list keeps the request's order.
        flow.tap((b.supportedTypesList.findViewHolderForAdapterPosition(0) as SupportedTypesAdapter.ViewHolder).mainLayout)
        assertEquals("passport", flow.activity.viewModel.selectedType)
        flow.reach(R.id.proofFragment, ProofSelectionFragment::class.java)
    }
}
