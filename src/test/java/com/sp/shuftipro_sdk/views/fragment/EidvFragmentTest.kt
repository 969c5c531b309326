package com.sp.shuftipro_sdk.views.fragment

import android.webkit.WebSettings
import android.webkit.WebView
import com.yabimoney.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An eIDV request opens its page, which loads no plain-http content; once the person has completed it there and the page reaches the
 * request's redirect URL, the flow ends and the listener gets the accepted result.
 */
@RunWith(RobolectricTestRunner::class)
class EidvFragmentTest {
    @Test
    fun theRedirectUrlEndsTheEidvStep() {
        val flow = ScreenFlow("""{"reference":"ref-eidv-${System.nanoTime()}","country":"GB","redirect_url":"https://merchant.example/done","ekyc":{}}""")
        val eidv = flow.reach(R.id.eidvFragment, EidvFragment::class.java)
        val web = flow.find(eidv.requireView(), WebView::class.java)!!
        val id = flow.activity.viewModel.requestId
        assertEquals("https://eidv.shuftipro.com/process/eidv/$id", shadowOf(web).lastLoadedUrl)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.settings.mixedContentMode)

        // What the page sends once the person has completed it (the web view under Robolectric loads no page).
        OkHttpClient().newCall(Request.Builder().url("https://app.idcheck.example/process/eidv/$id")
            .post("""{"first_name":"Jane","last_name":"Doe"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        shadowOf(web).webViewClient.onPageStarted(web, "https://merchant.example/done", null)
        flow.until("the listener's result") { flow.results.isNotEmpty() }
        assertEquals("verification.accepted", flow.results.last()["event"])
    }
}
