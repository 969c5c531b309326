/*
 * Checks how the NFC step's connection reads one Base64-encoded text frame and answers with the
 * machine-readable zone it found and checked, or with "false" when there is none. The reply helper
 * sets the reference, connects, waits for the callback and then pauses, so that calls made one
 * after another do not overlap.
 */
package com.sp.shuftipro_sdk.utilities

import com.sp.shuftipro_sdk.models.DataClass
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The NFC step's one frame, read by the stand-in server: the MRZ it finds and checks, or none. */
@RunWith(RobolectricTestRunner::class)
class NfcConnectionHandlerTest {
    /**
     * Returns null if no reply arrives within 20 seconds, which makes the `!!` at the call site
     * fail.
     */
    private fun reply(frameText: String): JSONObject? {
        DataClass.reference = "ref-nfc-1"
        val latch = CountDownLatch(1)
        var reply: JSONObject? = null
        // The frame is the UTF-8 bytes of the text, Base64-encoded without line breaks.
        NfcConnectionHandler.connect(Base64.getEncoder().encodeToString(frameText.toByteArray())) { reply = it; latch.countDown() }
        latch.await(20, TimeUnit.SECONDS)
        // let this socket's close arrive before the next exchange
        Thread.sleep(500)
        return reply
    }

    @Test
    fun passportZoneIsReadWithItsCheckDigits() {
        val mrz = reply("P<GBRDOE<<JANE<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n1234567897GBR9001011F3001012<<<<<<<<<<<<<<06\n")!!
        assertEquals("true", mrz.getString("result"))
        val info = mrz.getJSONObject("response").getJSONObject("mrz_info")
        assertEquals("123456789", info.getString("document_number"))
        assertEquals("1990-01-01", info.getString("dob"))
        assertEquals(true, info.getBoolean("valid_dob"))
        // The check digits use weights 7,3,1: birth date 900101 sums to 71, which gives 1 and
        // matches. Expiry 300101 sums to 29, which gives 9, but the frame has 2.
        assertEquals(false, info.getBoolean("valid_expiry_date"))

        assertEquals("false", reply("no machine-readable zone here")!!.getString("result"))
    }
}
