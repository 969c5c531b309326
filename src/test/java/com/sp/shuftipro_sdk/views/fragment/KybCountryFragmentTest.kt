package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.adapters.KybCountryAdapter
import com.yabimoney.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A KYB request reaches the company screen: a missing company name is an error and sends nothing;
 * the company's country, picked from the list, its name and number then reach the server.
 */
@RunWith(RobolectricTestRunner::class)
class KybCountryFragmentTest {
    @Test
    fun anEmptyNameIsAnErrorThenTheCompanyDataReachesTheServer() {
        val flow = ScreenFlow("""{"reference":"ref-kyb-${System.nanoTime()}","country":"GB","kyb":{}}""")
        val screen = flow.reach(R.id.kybFragment, KybCountryFragment::class.java)
        val request = flow.server
        val countries = screen.countryBinding.recyclerView.adapter as KybCountryAdapter
        screen.countryBinding.thirdEditText.setText("Germany")
        flow.until("the searched country") { countries.itemCount == 1 }
        // its row, as the list binds it
        flow.tap(countries.onCreateViewHolder(screen.countryBinding.recyclerView, 0).also { countries.onBindViewHolder(it, 0) }.countryView)

        screen.countryBinding.etCompanyRegistrationNumber.setText("12345678")
        flow.tap(screen.countryBinding.btnNext)
        assertEquals(true, screen.countryBinding.isHintShown)
        assertFalse(request.has("kyb_view"))

        screen.countryBinding.etCompanyName.setText("Acme Holdings")
        flow.tap(screen.countryBinding.btnNext)
        flow.until("the company data at the server") { request.has("kyb_view") }
        val sent = request.submitted("kyb_view")!!
        assertEquals("Acme Holdings", sent["company_name"].asString)
        assertEquals("12345678", sent["company_registration_number"].asString)
        assertEquals("DE", sent["country"].asString)
    }
}
