/*
 * Drives a request through consent to the country screen, where the search "de" must leave a
 * single row among the three allowed countries. Tapping that row must store the code "DE" both in
 * DataClass and in the activity's view model. Passport is the only supported type, so it must
 * become the selected type, and the proof choice screen must follow.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.adapters.CountriesAdapter
import com.sp.shuftipro_sdk.databinding.FragmentConsentBinding
import com.sp.shuftipro_sdk.databinding.FragmentCountryBinding
import com.sp.shuftipro_sdk.models.DataClass
import com.yabimoney.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryFragmentTest {
    @Test
    fun searchedCountryIsStoredAndTheProofChoiceOpens() {
        val flow = ScreenFlow("""{"reference":"country-test-1","show_consent":"1","language":"en","verification_mode":"any",
            "document":{"supported_types":["passport"]},"allowed_countries":["GB","DE","FR"]}""")
        val consent: FragmentConsentBinding = flow.binding(flow.reach(R.id.consentFragment, ConsentFragment::class.java))
        // The box is ticked before Continue is tapped, and the next step expects the country
        // screen.
        flow.tap(consent.consentCheckBox)
        flow.tap(consent.btnContinue)
        val b: FragmentCountryBinding = flow.binding(flow.reach(R.id.countryFragment, CountryFragment::class.java))
        b.searchEditText.setText("de")
        val adapter = b.countryList.adapter as CountriesAdapter
        // The filtered count and the laid-out row are awaited separately, because the tap below
        // needs a bound view holder at position 0 and not only the adapter's count.
        flow.until("the search result") { adapter.itemCount == 1 }
        flow.until("its row") { b.countryList.childCount == 1 }
        flow.tap((b.countryList.findViewHolderForAdapterPosition(0) as CountriesAdapter.ViewHolder).countryView)
        assertEquals("DE", DataClass.country)
        assertEquals("DE", flow.activity.viewModel.countryCode)
        assertEquals("passport", flow.activity.viewModel.selectedType)
        flow.reach(R.id.proofFragment, ProofSelectionFragment::class.java)
    }
}
