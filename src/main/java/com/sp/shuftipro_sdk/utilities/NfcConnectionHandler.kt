/*
 * Sends one frame over a WebSocket and hands at most one result to a callback: the parsed JSON of
 * the first text message, or null on a timeout, a close or a failure. connect resets the state,
 * stores the callback, opens a fresh socket and calls sendFrame. sendFrame sends a JSON payload
 * with a reference, a hash token and the frame, then starts a 15-second timeout. Every outcome
 * path goes through claim, so only the first outcome reaches the callback. As a singleton, it
 * serves one request at a time, and a new connect replaces the socket and the callback.
 */
package com.sp.shuftipro_sdk.utilities

import android.os.Handler
import android.os.Looper
import com.sp.shuftipro_sdk.adapters.ExceptionLogger
import com.sp.shuftipro_sdk.models.DataClass
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject

object NfcConnectionHandler : WebSocketListener() {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The state is read from OkHttp callback threads and from the main looper. Both of its
     * updates, in claim and connect, go through this field, and claim makes its check-and-set
     * under a lock.
     */
    @Volatile
    private var state = "idle"
    private lateinit var responseListener: (JSONObject?) -> Unit
    private lateinit var nfcSocket: WebSocket
    private var JObject = JSONObject()
    /**
     * Only abort sets this flag and only connect clears it. Nothing here reads it except
     * isAborted.
     */
    private var aborted = false

    fun isAborted(): Boolean = aborted

    /**
     * Runs on the main looper. If no message, close or failure has claimed the request yet, it
     * closes the socket and reports null.
     */
    private var timeoutRunnable = Runnable {
        if (claim()) {
            nfcSocket.close(1000, "sp_sdk_timeout")
            responseListener(null)
        }
    }

    /**
     * The first caller after connect moves the state from idle to received and gets true; later
     * callers get false. For example, if a message claims at 3 s, the timeout at 15 s returns
     * false and does nothing.
     */
    private fun claim(): Boolean = synchronized(this) {
        if (state == "idle") {
            state = "received"
            true
        } else false
    }

    fun abort() {
        aborted = true
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        SocketIOManager.saveLog("SPMOB17", "Nfc Socket Closed ${reason}")
        SPUtils.printLog("NfcConnectionHandler", "Nfc Socket Closed ${reason}")
        // The identity check ignores events from a socket that a later connect has replaced.
        if (webSocket === nfcSocket && claim()) {
            nfcSocket.close(1000, "sp_sdk_socket_connection_closed")
            responseListener(null)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        SocketIOManager.saveLog("SPMOB17", "Nfc Socket Closing ${reason}")
        SPUtils.printLog("NfcConnectionHandler", "Nfc Socket Closing")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        SocketIOManager.saveLog("SPMOB17", "Nfc Socket Failed ${response?.message}")

        SPUtils.printLog("NfcConnectionHandler", "Nfc Socket Failed")
        if (webSocket === nfcSocket && claim()) {
            nfcSocket.close(1000, "sp_sdk_socket_connection_failed")
            responseListener(null)
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        // Closing here later fires onClosed. By then claim returns false, so the callback is not
        // invoked a second time.
        nfcSocket.close(1000, "sp_sdk_received")
        if (claim()) {
            responseListener(JSONObject(text))
        }
        SPUtils.printLog("NfcConnectionHandler", "Nfc Socket Received ${JSONObject(text)}")

    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)

        SocketIOManager.saveLog("SPMOB17", "Nfc Socket Received bytesString")

        SPUtils.printLog("NfcConnectionHandler", "")
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        SPUtils.printLog("NfcConnectionHandler", "Nfc Socket Open")
        SocketIOManager.saveLog("SPMOB37", "Nfc Socket Open")
    }

    private fun sendFrame(frame: String) {
        val obj = JSONObject()
        try {
            obj.put(
                "reference", DataClass.reference
            )
            // The token is the SHA-256 of the frame followed by the reference and a fixed suffix.
            obj.put(
                "token",
                SPUtils.sha256(frame + DataClass.reference + "SDK_TOKEN_SALT_PLACEHOLDER")
            )
            obj.put("frame", frame)
            // The regex matches a single backslash, so every backslash is removed from the JSON
            // text. For example, a slash that the JSON encoder escaped as backslash-slash inside
            // Base64 is sent as a plain slash.
            val data = obj.toString().replace("\\\\".toRegex(), "")
            nfcSocket.send(data)
            // The timeout starts only after the send. If an earlier step throws, no timeout is
            // scheduled.
            mainHandler.postDelayed(timeoutRunnable, 15000)
        } catch (e: Exception) {
            // Failures are only logged, and the callback is not invoked from here.
            e.printStackTrace()
            ExceptionLogger.logException(e, SPUtils, "${this::class.java.simpleName} processNFC")
        }
    }


    fun connect(imageBase64: String, onResponse: (JSONObject?) -> Unit) {
        try {
            aborted = false
            // Cancels a timer left from a previous request, so it cannot claim this new one once
            // the state is back to idle.
            mainHandler.removeCallbacks(timeoutRunnable)
            state = "idle"
            responseListener = onResponse
            // Each call builds a new client with caching disabled and registers this object as the
            // listener.
            nfcSocket = OkHttpClient().newBuilder().cache(null).build().newWebSocket(
                Request.Builder().addHeader(
                    "Cache-Control",
                    "no-cache"
                ).cacheControl(CacheControl.Builder().noCache().build())
                    .url("wss://nfc.idcheck.example/documenttwo").build(), this
            )
            sendFrame(imageBase64)
        } catch (e: Exception) {
            // Errors while connecting are only logged, and the callback is not invoked.
            SPUtils.printLog("${this::class.java.simpleName} connect", e.message.toString())
            e.printStackTrace()
        }
    }
}
