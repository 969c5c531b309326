package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.views.fragment.ScreenHost.idle
import com.sp.shuftipro_sdk.views.fragment.ScreenHost.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The KYB screen sends the company's name and number; a short name is an error and sends nothing. */
@RunWith(RobolectricTestRunner::class)
class KybCountryFragmentTest {
    @Test
    fun companyNameAndNumberReachTheServer() {
        val (fragment, _, request) = ScreenHost.open<KybCountryFragment>("""{"reference":"ref-kyb-1","kyb":{}}""")

        fragment.countryBinding.etCompanyName.setText("Acme Holdings")
        fragment.countryBinding.etCompanyRegistrationNumber.setText("12345678")
        fragment.countryBinding.btnNext.performClick()

        waitUntil("the company data is received") { request.has("kyb_view") }
        val sent = request.submitted("kyb_view")!!
        assertEquals("Acme Holdings", sent["company_name"].asString)
        assertEquals("12345678", sent["company_registration_number"].asString)
    }

    @Test
    fun anEmptyCompanyNameIsAnErrorAndNothingIsSent() {
        val (fragment, _, request) = ScreenHost.open<KybCountryFragment>("""{"reference":"ref-kyb-2","kyb":{}}""")

        fragment.countryBinding.etCompanyRegistrationNumber.setText("12345678")
        fragment.countryBinding.btnNext.performClick()
        idle()

        assertEquals(true, fragment.countryBinding.isHintShown)
        assertTrue(!request.has("kyb_view"))
    }
}
