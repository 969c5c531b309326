/*
 * Creates and verifies an earlier request through the primary API service, with a passport image
 * uploaded directly. It then starts a second request with the same document fields and
 * allow_persistentidv "1". The persistent IDs screen must then list a row. Tapping that row must
 * create a "document" record for the new request and end the flow on the accepted result.
 */
package com.sp.shuftipro_sdk.views.fragment

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.sp.shuftipro_sdk.DependencyProvider
import com.yabimoney.R
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A request that allows persistent IDs, of a person whose earlier request was verified, offers that
 * request's ID; the picked one is taken over, and the flow ends on the accepted result.
 */
@RunWith(RobolectricTestRunner::class)
class PersistentIDsFragmentTest {
    /**
     * Both requests include this fragment, so the second carries the same document number and date
     * of birth as the earlier one.
     */
    private val document = """"document":{"supported_types":["passport"],"document_number":"P7654321","dob":"1990-01-02"}"""

    /** The same client's earlier request, its passport accepted. */
    private fun verifiedEarlierRequest() = runBlocking {
        val auth = "Basic " + Base64.getEncoder().encodeToString("screens:s".toByteArray())
        val api = DependencyProvider.getPrimaryApiService()
        val body = JsonParser.parseString("""{"reference":"ref-pid-a-${System.nanoTime()}",$document}""").asJsonObject
        // The earlier request's id is the last path segment of the verification URL returned on
        // creation.
        val id = api.createRequest(auth, body).body()!!.verificationUrl!!.substringAfterLast('/')
        val image = BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB)
        // The image is a 240 by 160 checkerboard of 12-pixel squares in a light and a dark grey,
        // encoded as JPEG below.
        for (x in 0 until 240) for (y in 0 until 160) image.setRGB(x, y, if ((x / 12 + y / 12) % 2 == 0) 0xf0f0f0 else 0x303030)
        val jpeg = Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray())
        // The proof goes in as a JPEG data URI with selected_type passport and source "user", tied
        // to the earlier request by request_id.
        val proof = """{"document":{"proof":"data:image/jpg;base64,$jpeg","selected_type":"passport"},"request_id":"$id","source":"user"}"""
        api.uploadService(auth, proof.toRequestBody("application/json".toMediaType()))
    }

    @Test
    fun aPickedPersistentIdIsTakenOver() {
        // The earlier request is set up in full before the flow starts, so its ID can be listed
        // once the screen loads.
        verifiedEarlierRequest()
        val flow = ScreenFlow("""{"reference":"ref-pid-b-${System.nanoTime()}","country":"GB","allow_persistentidv":"1",$document}""")
        val request = flow.server
        val screen = flow.reach(R.id.persistentIDsFragment, PersistentIDsFragment::class.java)
        val list = flow.find(screen.requireView(), RecyclerView::class.java)!!
        // Row 0 has to be bound before its item view can be tapped.
        flow.until("the earlier request's ID") { list.findViewHolderForAdapterPosition(0) != null }
        flow.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        flow.until("the earlier document taken over") { request.has("document") }
        assertEquals("verification.accepted", flow.closeResult("verification.accepted")["event"])
    }
}
