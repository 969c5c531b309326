package com.sp.shuftipro_sdk.views.fragment

import android.webkit.WebView
import com.yabimoney.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An eIDV request opens its page; once the page reaches the request's redirect URL, the flow moves past it. */
@RunWith(RobolectricTestRunner::class)
class EidvFragmentTest {
    @Test
    fun theRedirectUrlEndsTheEidvStep() {
        val flow = ScreenFlow("""{"reference":"ref-eidv-${System.nanoTime()}","country":"GB","redirect_url":"https://merchant.example/done","ekyc":{}}""")
        val eidv = flow.reach(R.id.eidvFragment, EidvFragment::class.java)
        val web = flow.find(eidv.requireView(), WebView::class.java)!!
        assertEquals("https://eidv.shuftipro.com/process/eidv/${flow.activity.viewModel.requestId}", shadowOf(web).lastLoadedUrl)

        shadowOf(web).webViewClient.onPageStarted(web, "https://merchant.example/done", null)
        flow.until("the services done") { flow.activity.viewModel.navigationLiveData.value == "FRAG_LOADER" }
    }
}
