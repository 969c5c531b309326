package com.sp.shuftipro_sdk.views.fragment

import android.webkit.WebView
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.views.fragment.ScreenHost.waitUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The eIDV view moves on to the next service once its page reaches the request's redirect URL. */
@RunWith(RobolectricTestRunner::class)
class EidvFragmentTest {
    @Test
    fun theRedirectUrlAdvancesToTheNextService() {
        val (fragment, viewModel, _) = ScreenHost.open<EidvFragment>("""{"reference":"ref-eidv-1","ekyc":{},"face":{}}""")
        DataClass.requestRedirectUrl = "https://merchant.example/done"

        val web = ScreenHost.find(fragment.requireView(), WebView::class.java)!!
        shadowOf(web).webViewClient.onPageStarted(web, "https://merchant.example/done", null)

        waitUntil("the next service is current") { viewModel.currentServiceIndex.value == 2 }
    }
}
