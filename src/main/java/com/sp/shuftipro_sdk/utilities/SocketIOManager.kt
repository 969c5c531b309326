/*
 * Keeps one process-wide Socket.IO connection in companion state and uses it to send structured
 * log records on "save-detailed-log" and to ask the server through "is-backside-required" whether
 * a back side is required. connect() builds the socket and attaches onConnect, onDisconnect and
 * onConnectError. onConnect replays a backside request that was made while offline and flushes the
 * logs queued during that time. saveLog builds each record and either emits it on
 * lifecycleCoroutineScope or queues it. String status fields ("idle", "sent", "received") let each
 * backside reply reach its handler only once until they are reset.
 */
package com.sp.shuftipro_sdk.utilities

import com.sp.shuftipro_sdk.models.DataClass
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

private val TAG = "SocketIOManager"

class SocketIOManager(val url: String) {
    companion object {
        /**
         * Shared by every instance; null until connect() runs and again after resetSession().
         */
        private var socket: Socket? = null
        /**
         * Set on every requestBackside call before emitter can be registered, and invoked by
         * emitter with the server's answer.
         */
        private lateinit var currentBackSideListner: (Boolean) -> Unit
        /**
         * These three fields hold a request made while disconnected, so that onConnect can repeat
         * it with the same arguments.
         */
        private lateinit var BsideListner: (Boolean) -> Unit
        private var bSideType: String=""
        private var bSideCountry: String=""
        /**
         * True while a backside request is waiting for the next successful connection.
         */
        private var backSideDisconnect: Boolean = false
        private var encryptedID = ""
        private const val maxReconnectionAttempts = 5
        /**
         * Counts connect errors since the last connect, onConnect or resetSession; saveLog
         * compares it with maxReconnectionAttempts.
         */
        private var reconnectionAttempts = 0
        /**
         * Moves from "idle" to "sent" in requestBackside and to "received" in emitter; only
         * resetBacksideStatus returns it to "idle".
         */
        private var backsideStatus: String = "idle"
        private var backsideResponse: String = "idle"
        /**
         * Result of emitBacksideRequest: "1" when the reply says a back side is required,
         * otherwise "0".
         */
        private var backsideFromSocket: String = "0"
        private var currentScreen: String = ""
        /**
         * Used as the log time for codes SPMOB9 and SPMOB10 instead of the current timestamp.
         */
        private var sdkKilledTime: String = ""
        /**
         * Records waiting for a connection; every access in this class holds its monitor.
         */
        private val logsList = arrayListOf<JSONObject>()

        fun getSocket(): Socket? {
            return socket
        }

        /**
         * Each call disconnects the stored socket, builds a new one in its place and sets the
         * connect-error count back to 0, so the handlers are attached to the new instance.
         */
        fun connect() {
            // Websocket transport only, with a fresh manager on each call; the library retries 5
            // times with a delay of 1 to 2 s, which matches maxReconnectionAttempts.
            val options = IO.Options().apply {
                transports = arrayOf("websocket")
                forceNew = true
                multiplex = false
                reconnection = true
                reconnectionDelay = 1000L
                reconnectionDelayMax = 2000L
                reconnectionAttempts = 5
                query = "q1=SPMOB_KEY_PLACEHOLDER"
                path = "/v2.0"
            }
            try {
                socket?.disconnect()
                reconnectionAttempts = 0
                socket = IO.socket("https://app.vendor.example/", options)
                socket!!.connect()
                socket?.on("connect", onConnect)
                socket?.on("disconnect", onDisconnect)
                socket?.on("connect_error", onConnectError)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            }
        }

        fun setCurrentScreen(screen: String) {
            currentScreen = screen
        }

        fun setEncryptedID(enc_id: String) {
            encryptedID = enc_id
        }

        @JvmStatic
        fun sendLog(statusCode: String, message: String?) {
                saveLog(statusCode = statusCode, message = message)
        }

        fun resetBacksideStatus() {
            backsideStatus = "idle"
        }

        /**
         * When connected, it emits only while backsideStatus is "idle", so repeated calls send one
         * request until resetBacksideStatus. The reply handler is registered before the emit.
         */
        fun requestBackside(suppType: String?, country: String?, BsideListner: (Boolean) -> Unit) {
            currentBackSideListner = BsideListner
            if (!isSocketConnected()) {
                bSideType = suppType!!
                bSideCountry = country!!
                this.BsideListner = BsideListner
                backSideDisconnect = true
                connect()
            }else{
                SPUtils.printLog(TAG,"backside from connect")
                val pData = JSONObject()
                pData.put("supported_types", suppType)
                pData.put("country", country)
                SPUtils.printLog(
                    TAG, pData.toString()
                )
                if (backsideStatus=="idle"){
                    socket?.on("is-backside-required", emitter)
                    socket?.emit("is-backside-required", pData)
                    backsideStatus="sent"
                }
            }
        }

        /**
         * Clears backsideResponse so that the next reply is recorded in backsideFromSocket; no
         * callback is involved.
         */
        fun emitBacksideRequest(suppType: String?, country: String?) {
            backsideResponse = "idle"
            socket?.on("is-backside-required", backsideListener)

            val pData = JSONObject()
            pData.put("supported_types", suppType)
            pData.put("country", country)
            SPUtils.printLog(TAG, pData.toString())

            socket?.emit("is-backside-required", pData)
        }

        /**
         * A null socket counts as not connected.
         */
        fun isSocketConnected(): Boolean {
            return socket?.connected() ?: false
        }

        /**
         * backsideStatus and the queued logs are kept as they are; resetBacksideStatus resets the
         * former.
         */
        fun resetSession() {
            socket?.disconnect()
            socket=null
            sdkKilledTime = ""
            currentScreen = ""
            encryptedID = ""
            backsideFromSocket = "0"
            backsideResponse = "idle"
            reconnectionAttempts = 0
        }

        fun removeBacksideListener() {
            // Detaches only emitter; backsideListener stays attached.
            socket?.off("is-backside-required", emitter)
        }

        val onConnectError = Emitter.Listener {
            reconnectionAttempts++
        }


        /**
         * The flag is cleared before requestBackside runs again; that call then finds the socket
         * connected and takes the emit branch.
         */
        var onConnect = Emitter.Listener {
            // Handle successful connection
            if (backSideDisconnect) {
                backSideDisconnect = false
                SPUtils.printLog(TAG,"backside from disconnect")
                requestBackside(bSideType, bSideCountry, BsideListner)
            }
            reconnectionAttempts = 0

            // Flush logs queued while the socket was not connected
            synchronized(logsList) {
            if (logsList.isNotEmpty() && logsList.size>0){
                val logsListSize=logsList.size
                for (i in 0 until logsListSize) {
                    socket?.emit("save-detailed-log", logsList[i])
                }
                logsList.clear()
            }
            }
        }

        val onDisconnect = Emitter.Listener {
            // Handle disconnection
            SPUtils.printLog(TAG, "onDisconnect")
        }

        /**
         * Records only the first reply after emitBacksideRequest; a reply without
         * "isBacksideProofRequired" gives "0".
         */
        private val backsideListener = Emitter.Listener { args ->
            val data = args[0] as JSONObject
            if (backsideResponse.equals("idle")) {
                backsideResponse = "received"
                SPUtils.printLog(TAG, data.toString())
                backsideFromSocket =
                    if (data.has("isBacksideProofRequired") && data.getBoolean("isBacksideProofRequired")) {
                        "1"
                    } else {
                        "0"
                    }
            }
        }

        /**
         * Must be assigned before saveLog runs while connected, or the lateinit access throws.
         */
        lateinit var lifecycleCoroutineScope: CoroutineScope

        /**
         * Builds {request_id, data: {status_code, info: {time, data}}, source, token, ...} and
         * sends or queues it.
         */
        fun saveLog(statusCode: String, message: String?) {
            val json = JSONObject()
            val jsonInfo = JSONObject()
            val jsonData = JSONObject()
            try {
                if (statusCode.equals("SPMOB9") || statusCode.equals("SPMOB10")) {
                    jsonInfo.put("time", sdkKilledTime)
                }
                else {
                    jsonInfo.put("time", SPUtils.getCurrentTimeStamp())
                }
                var data: Any? = null
                // A message such as {"a":1} is nested as a JSON object; a plain string such as
                // "timeout" fails to parse and is stored as is.
                try {
                    data = JSONObject(message)
                } catch (e: Exception) {
                    SPUtils.printLog(
                        SocketIOManager::class.java.simpleName,
                        e.message.toString()
                    )
                    data = null
                }
                if (data != null) jsonInfo.put("data", data) else jsonInfo.put("data", message)
                jsonData.put("status_code", statusCode)
                jsonData.put("info", jsonInfo)
                json.put("request_id", DataClass.reference)
                json.put("data", jsonData)
                json.put("source", "mobile")
                // Derived from a fixed prefix joined with DataClass.reference, so it changes with
                // each reference.
                json.put(
                    "token",
                    SPUtils.sha256("SPMOB_KEY_PLACEHOLDER" + DataClass.reference)
                )
                json.put("initiated_source", SPUtils.initiatedSdkType())
                json.put("initiated_source_version", SPUtils.initiatedSdkVersion())
                json.put(
                    "screen_name",
                    currentScreen
                )
                json.put("platform", "android")
                json.put("client_id", "")

                // While disconnected, logs are queued. A new connect() starts only after 5 connect
                // errors, counted by onConnectError and reset by onConnect, connect or resetSession.
                // The check and the queueing hold the lock that onConnect flushes under.
                synchronized(logsList) {
                if (isSocketConnected()){
                    // The emit runs on the IO dispatcher after the lock is released, so the
                    // caller's thread does not wait for it.
                    lifecycleCoroutineScope.launch(Dispatchers.IO) {
                        getSocket()?.emit("save-detailed-log", json)
                    }
                    }else{
                    if (reconnectionAttempts >= maxReconnectionAttempts) {
                        connect()
                    }
                    logsList.add(json)
                }
                }

                SPUtils.printLog(TAG, json.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Forwards true or false to currentBackSideListner only while the status is "sent"; a
         * missing key gives false, and later replies are ignored.
         */
        var emitter = Emitter.Listener { args ->
            val data = args[0] as JSONObject
            if (backsideStatus.equals("sent")){
                backsideStatus = "received"
                SPUtils.printLog(TAG,data.toString())
                currentBackSideListner.invoke(
                    data.has("isBacksideProofRequired") && data.getBoolean("isBacksideProofRequired")
                )
            }
        }

    }
}
