/*
 * Keeps one process-wide OkHttp WebSocket to the verification service and relays its JSON text
 * messages to a callback. connect stores the client and customer ids, resets status and opens the
 * socket with caching disabled. Incoming text marks status received before being parsed and handed
 * on, while close or failure set received only if still idle. sendRequestReceived needs connect to
 * have run first.
 */
package com.sp.shuftipro_sdk.utilities

import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils.printLog
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject

private const val TAG = "SingleWebSdkConnectionHandler"
object SingleWebSdkConnectionHandler: WebSocketListener(){
    private lateinit var responseListener :(jsonObject:JSONObject)->Unit
    private  var response = JSONObject()
    private lateinit var socket: WebSocket
    /**
     * Goes from idle to received on the first message, close or failure, and connect sets it back
     * to idle.
     */
    private var status = "idle"
    var clientId = ""
    var customerId = ""

    fun sendRequestReceived(requestId:String){
        val jsonObject = JSONObject()
        jsonObject.put("verification_status","request.received")
        jsonObject.put("request_id",requestId)
        jsonObject.put("customer_id", customerId)
        jsonObject.put("client_id", clientId)
        printLog(TAG,jsonObject.toString())
        if (DataClass.isSingleWebSdk) {
            // When the flag is set, this throws if connect never assigned the lateinit socket.
            socket.send(jsonObject.toString())
        }
    }

    fun connect(
        _clientId: String,
        _customerId: String,
        initiatedSource: String,
        initiatedSourceVersion: String,
        responseListener: (jsonObject:JSONObject)->Unit
    ) {
        try {
            clientId = _clientId
            customerId = _customerId
            status = "idle"
            this.responseListener = responseListener
            // A new client is built on each connect call, and cache(null) plus the no-cache
            // headers stop responses being served from cache.
            val okHttpClient = OkHttpClient().newBuilder().cache(null).build()
            val request = Request.Builder()
                .addHeader("Cache-Control", "no-cache")
                .cacheControl(CacheControl.Builder().noCache().build())
                .url(
                    "wss://socket.verify.example/api/sdk/websocket/" +
                            "?q1=$clientId$customerId" +
                            "&initiated_source=$initiatedSource" +
                            "&initiated_source_version=$initiatedSourceVersion"
                )
                .build()
            socket = okHttpClient.newWebSocket(request, this)
        }
        catch (e: Exception) {
            printLog("$TAG connect",e.message.toString())
            e.printStackTrace()
        }
    }


    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        printLog(TAG," Socket Closed $reason")
        if (status =="idle") {
            status = "received"
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        printLog(TAG," Socket Closing")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        printLog(TAG," Socket Failed")
        if (status =="idle") {
            status = "received"
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        status = "received"
        // Runs on OkHttp's reader thread, and a non-JSON frame makes the JSONObject constructor
        // throw before the listener runs.
        responseListener.invoke(JSONObject(text))
        printLog(TAG," Socket Received ${JSONObject(text)}")
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        printLog(TAG," Socket Open")
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        printLog(TAG,"")
    }

    fun disconnect(){
        // Guards the lateinit property so that disconnect before connect does nothing.
        if (this@SingleWebSdkConnectionHandler::socket.isInitialized) {
            socket.close(1000, "user_cancel_varification")
        }
    }
}
