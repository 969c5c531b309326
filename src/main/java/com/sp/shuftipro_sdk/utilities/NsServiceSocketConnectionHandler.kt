package com.sp.shuftipro_sdk.utilities

import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Streams capture frames ({request_id, frame, service_name}) to the NS service over socket.io
 * while a capture screen is open. SocketEventListener codes 0 to 2 carry the socket's connect,
 * disconnect and connect_error events here; the status listener runs on the caller's scope.
 */
object NsServiceSocketConnectionHandler {
    private var socket: Socket? = null
    private var scope: CoroutineScope? = null
    private var statusListener: (Boolean, String) -> Unit = { _, _ -> }

    fun connect(requestId: String, scope: CoroutineScope, onStatus: (Boolean, String) -> Unit) {
        this.scope = scope
        statusListener = onStatus
        val options = IO.Options().apply {
            transports = arrayOf("websocket")
            forceNew = true
            query = "q1=SPMOB_KEY_PLACEHOLDER&request_id=$requestId"
            path = "/v2.0"
        }
        try {
            socket?.disconnect()
            socket = IO.socket("https://app.vendor.example/", options).apply {
                on(Socket.EVENT_CONNECT, SocketEventListener(0))
                on(Socket.EVENT_DISCONNECT, SocketEventListener(1))
                on(Socket.EVENT_CONNECT_ERROR, SocketEventListener(2))
                connect()
            }
        } catch (e: URISyntaxException) {
            SPUtils.sendExceptionToSentry(e)
        }
    }

    /**
     * Frames are dropped while the socket is not connected.
     */
    fun sendFrame(frame: JSONObject) {
        if (socket?.connected() == true) {
            socket?.emit("ns-service-frame", frame)
        }
    }

    fun disconnect() {
        socket?.disconnect()
        socket = null
    }

    @JvmStatic
    fun onConnect(args: Array<Any?>) = report(true, "connected")

    @JvmStatic
    fun onDisconnect(args: Array<Any?>) = report(false, "disconnected")

    @JvmStatic
    fun onConnectError(args: Array<Any?>) = report(false, args.firstOrNull().toString())

    private fun report(connected: Boolean, message: String) {
        SocketIOManager.saveLog("SPMOB76", "NS service socket: $message")
        scope?.launch(Dispatchers.Main) { statusListener(connected, message) }
    }
}
