package com.sp.shuftipro_sdk.utilities

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The socket.io client's back-side question, asked before it is connected, answered by the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SocketIOManagerTest {
    private fun backsideRequired(type: String): Boolean? {
        var answer: Boolean? = null
        SocketIOManager.resetSession()
        SocketIOManager.resetBacksideStatus()
        SocketIOManager.requestBackside(type, "gb") { answer = it }
        val deadline = System.currentTimeMillis() + 20_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return answer
    }

    // a connected socket makes saveLog use the scope that MainViewModel sets; later tests have none
    @After
    fun disconnect() = SocketIOManager.resetSession()

    @Test
    fun backsideQuestionIsAnsweredFromTheDocumentType() {
        assertEquals(true, backsideRequired("id_card"))
        assertEquals(false, backsideRequired("passport"))
    }
}
