/*
 * Holds one OkHttp WebSocket for auto-capture, sends base64 camera frames over it as JSON, and
 * passes each socket event to a single callback as a SocketResponse. connect stores the view
 * model, request id, callback and coroutine scope in this singleton's fields, picks the face or
 * document endpoint from the current service name, and opens the socket on Dispatchers.IO. Close,
 * failure and text callbacks from any socket other than the current one are dropped. onOpen resets
 * the frame index and each text reply raises it, while onFailure arms reconnect, which reuses the
 * stored state. closeSocket marks the handler disconnected at once, so late replies are ignored.
 */
package com.sp.shuftipro_sdk.utilities

import androidx.lifecycle.LifecycleCoroutineScope
import com.sp.shuftipro_sdk.models.StringBuilderFactory
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AutoCaptureSocketConnectionHandler : WebSocketListener() {
    /**
     * connect must run before reconnect or either send method, since those read mainViewModel, the
     * scope and socket.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * Counts the text replies delivered since the last onOpen, and every outgoing frame carries it
     * as its index: a frame sent after 3 replies has index 3.
     */
    private var messageCount = 0
    private var reference: String = ""
    private var token: String = ""
    /**
     * Set only by onFailure; cleared by onOpen or by reconnect itself.
     */
    private var needsReconnect =false
    private var isConnected =false
    /**
     * Callers check this after an ON_FAILURE response to decide whether to call reconnect, because
     * the handler never reconnects on its own.
     */
    fun shouldReconnect(): Boolean{
        return needsReconnect
    }
    private lateinit var lifecycleCoroutineScope: LifecycleCoroutineScope
    private lateinit var socket: WebSocket
    /* Socket Listener */
    private lateinit var responseListener: (SocketResponse) -> Unit
    fun connect(
        mainViewModel: MainViewModel,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        responseListener: (SocketResponse) -> Unit
    ) {
        try {
            this.mainViewModel = mainViewModel
            this.reference = mainViewModel.requestId
            this.responseListener = responseListener
            this.lifecycleCoroutineScope = lifecycleCoroutineScope
            // cache(null), together with the no-cache header and CacheControl, keeps the upgrade
            // request from being answered by an HTTP cache.
            val client: OkHttpClient = OkHttpClient().newBuilder().cache(null).build()
            val builder: Request.Builder = Request.Builder()
            builder.addHeader("Cache-Control", "no-cache").cacheControl(
                CacheControl.Builder().noCache()
                    .build()
            )
            // Any service name other than "face", including null before the LiveData holds a
            // value, selects the document endpoint.
            val request: Request = builder.url(
                if (mainViewModel.currentServiceNameLiveData.value == "face")
                    "wss://ac.capture-service.example/face"
                else
                    "wss://ac.capture-service.example/document"
            ).build()
            // socket is assigned inside this coroutine, so it stays uninitialized until the IO
            // dispatcher runs it; sending or closing before then throws
            // UninitializedPropertyAccessException.
            lifecycleCoroutineScope.launch(Dispatchers.IO) {
                socket = client.newWebSocket(request, this@AutoCaptureSocketConnectionHandler)
            }
        } catch (e: java.lang.Exception) {
            SPUtils.printLog(
                "AutoCaptureSocketConnectionHandler connect",
                e.message.toString()
            )

            e.printStackTrace()
        }
    }

    fun reconnect() {
        // The flag is cleared before connecting, so repeated calls after one failure open only one
        // new socket.
        if (needsReconnect) {
            needsReconnect = false
            val client: OkHttpClient = OkHttpClient().newBuilder().cache(null).build()
            val builder: Request.Builder = Request.Builder()
            builder.addHeader("Cache-Control", "no-cache").cacheControl(
                CacheControl.Builder().noCache()
                    .build()
            )


            val request: Request = builder.url(
                if (mainViewModel
                        .currentServiceNameLiveData.value == "face"
                )
                    "wss://ac.capture-service.example/face"
                else
                    "wss://ac.capture-service.example/document"
            ).build()

            lifecycleCoroutineScope.launch(Dispatchers.IO) {
                socket = client.newWebSocket(request, this@AutoCaptureSocketConnectionHandler)
            }
            SPUtils.printLog("AutoCaptureSocketConnectionHandler ", "reconnect")
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        // Once reconnect replaces socket, close and failure events from the old socket are ignored
        // and cannot report on the live connection.
        if (webSocket != socket) return
        isConnected = false
        SPUtils.printLog("AutoCaptureSocketConnectionHandler", " Socket Closed $reason")
        val socketResponse =
            SocketResponse(SocketStatus.ON_CLOSED, reason)
        responseListener.invoke(socketResponse)  //listen response

    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        if (webSocket != socket) return
        SPUtils.printLog("AutoCaptureSocketConnectionHandler", " Socket Closing")
        val socketResponse =
            SocketResponse(
                SocketStatus.ON_CLOSING,
                reason
            )
        responseListener.invoke(socketResponse)  //listen response
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        if (webSocket != socket) return
        isConnected = false
        // No socket is opened here; this only arms the next reconnect call.
        needsReconnect = true
        SPUtils.printLog("AutoCaptureSocketConnectionHandler", "Socket Failed $t")
        val socketResponse =
            SocketResponse(SocketStatus.ON_FAILURE, t.toString())
        responseListener.invoke(socketResponse)  //listen response
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        // A socket that its screen has closed still delivers the replies to the frames it sent
        // before; they are stale, and by then the service, or the listener, may be the next one.
        if (webSocket != socket || !isConnected) return
        SPUtils.printLog("AutoCaptureSocketConnectionHandler", " onMessage $text")
        messageCount++
        val socketResponse =
            SocketResponse(SocketStatus.ON_MESSAGE, text)
        responseListener.invoke(socketResponse)  //listen response
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        SPUtils.printLog("AutoCaptureSocketConnectionHandler", " Socket Open")
        // onOpen has no identity check against socket, so any socket opening through this listener
        // marks the handler connected and restarts the index at 0.
        needsReconnect = false
        isConnected = true
        messageCount = 0
        val socketResponse =
            SocketResponse(SocketStatus.ON_OPEN, response.message)
        responseListener.invoke(socketResponse)  //listen response
    }

    fun sendFaceProof(base64ImageString: String) {
        // The token is the SHA-256 of the frame, then the reference, then a fixed salt, joined in
        // that order; changing the order or the reference changes every token.
        token = SPUtils.sha256(
            StringBuilderFactory.newBuilder(base64ImageString).append(this.reference)
                .append("YOUR_TOKEN_SALT").toString()
        )
        val timestamp = System.currentTimeMillis()
        // Millisecond precision with ASCII digits, whatever the device locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        val currentTime = dateFormat.format(Date(timestamp))
        val faceProof = JSONObject()
        faceProof.put("reference", mainViewModel.requestId)
        faceProof.put("token", token)
        faceProof.put("frame", base64ImageString)
        faceProof.put("index", messageCount)
        faceProof.put("return_frame", false)
        faceProof.put("source", "SDK")
        faceProof.put("sdk_version", "1.0.0")
        faceProof.put("current_time", currentTime)


        // Each send is a separate coroutine on Dispatchers.IO, so frames from rapid calls go out
        // in scheduling order, which need not match call order.
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            socket.send(
                faceProof
                    .toString()
                    .replace("\\", "")
            )
        }
    }

    /**
     * Binary replies are only logged; they are neither counted nor forwarded to the callback.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        SPUtils.printLog("AutoCaptureSocketConnectionHandler", " onMessage")
    }

    fun isConnected(): Boolean {
        return isConnected
    }

    fun sendDocumentProof(base64ImageString: String, currentSide: String) {
        // Any side string containing FRONT_SIDE becomes the main proof; every other side, such as
        // BACK_SIDE, is sent as additional_proof.
        val proofName =
            if (currentSide.contains("FRONT_SIDE")) {
                "proof"
            } else "additional_proof"
        token = SPUtils.sha256(
            StringBuilderFactory.newBuilder(base64ImageString).append(
                this.reference.toString()
            ).append(
            "YOUR_TOKEN_SALT").toString()
        )
        val timestamp = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

        val docum = JSONObject()
        docum.put("reference", mainViewModel.requestId)
        docum.put("token", token)
        docum.put("index", messageCount)
        docum.put("frame", base64ImageString)
        docum.put("sdk_version", "1.0.0")
        docum.put("source", "SDK")
        docum.put("proof_name", proofName)
        docum.put("document_type", mainViewModel.selectedType)
        docum.put("country", "")
        docum.put("return_frame", false)
        // Unlike sendFaceProof, this takes its timestamp from SPUtils.getCurrentTime instead of a
        // local formatter.
        docum.put("current_time", SPUtils.getCurrentTime())

        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            socket.send(
                docum
                    .toString()
                    .replace("\\", "")
            )
        }
    }
    fun closeSocket(reason: String) {
        // 1000 is the WebSocket normal-closure code. isConnected drops to false right away, so
        // onMessage discards any text replies that arrive before onClosed.
        socket.close(1000, reason)
        isConnected = false
    }
}
