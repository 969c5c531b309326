package com.sp.shuftipro_sdk.views.fragment

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.views.fragment.ScreenHost.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A persistent ID of an earlier verified request of the same person is picked and taken over. */
@RunWith(RobolectricTestRunner::class)
class PersistentIDsFragmentTest {
    private val document = """"document":{"supported_types":["passport"],"document_number":"P7654321","dob":"1990-01-02"}"""

    private fun verifiedEarlierRequest() {
        val body = JsonParser.parseString("""{"reference":"ref-pid-a",$document}""").asJsonObject
        val id = runBlocking { DependencyProvider.getPrimaryApiService().createRequest(ScreenHost.AUTH, body) }
            .body()!!.verificationUrl!!.substringAfterLast('/')
        ScreenHost.uploadDocumentProof(id)
    }

    @Test
    fun aPickedPersistentIdIsTakenOver() {
        verifiedEarlierRequest()
        val (fragment, _, request) = ScreenHost.open<PersistentIDsFragment>("""{"reference":"ref-pid-b",$document}""") { viewModel ->
            val query = JsonParser.parseString("""{"current_retry_service":"document","source":"user"}""").asJsonObject
            val status = ScreenHost.call { DependencyProvider.getShuftiRepository().getPersistantServiceStatus(viewModel.requestId, ScreenHost.AUTH, query, it) }
            viewModel.handlePersistentServiceStatus(ShuftiResult.Success(status))
        }

        val list = ScreenHost.find(fragment.requireView(), RecyclerView::class.java)!!
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(holder, 0)
        holder.itemView.performClick()

        waitUntil("the earlier document is taken over") { request.has("document") }
    }
}
