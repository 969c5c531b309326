package com.sp.shuftipro_sdk.utilities

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The backside question that document capture waits for, asked over socket.io of the stand-in
 * server: the first request connects and is replayed once connected, later ones go out directly.
 */
@RunWith(RobolectricTestRunner::class)
class SocketIOManagerTest {

    @After
    fun closeSocket() = SocketIOManager.resetSession()

    @Test
    fun backsideQuestionIsAnsweredForEachDocumentType() {
        SocketIOManager.lifecycleCoroutineScope = CoroutineScope(Dispatchers.IO)
        val answers = LinkedBlockingQueue<Boolean>()

        SocketIOManager.resetBacksideStatus()
        SocketIOManager.requestBackside("id_card", "gb") { answers.put(it) }
        assertEquals(true, answers.poll(20, TimeUnit.SECONDS))

        SocketIOManager.resetBacksideStatus()
        SocketIOManager.requestBackside("passport", "gb") { answers.put(it) }
        assertEquals(false, answers.poll(20, TimeUnit.SECONDS))
    }
}
