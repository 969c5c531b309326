/*
 * Receives OkHttp WebSocket callbacks for the auto-capture ML socket and writes their results
 * straight into the shared AutoCaptureRevamp state. Open, close and failure update the connection
 * flag and socket reference. Each message stores the parsed reply and bumps the document counter,
 * then hands off to the face or non-face response handler.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

class AutoCaptureSocketListener(private val revamp: AutoCaptureRevamp): WebSocketListener() {

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        SPUtils.printLog(AUTO_CAPTURE_TAG, "onClosed ")
        revamp.webSocket = null
        revamp.isSocketConnected = false
        revamp.handleOnSocketClosed(reason)
    }

    /**
     * OkHttp normally calls onClosing and then onClosed for one graceful close, so
     * handleOnSocketClosed can run twice with the same reason.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        SPUtils.printLog(AUTO_CAPTURE_TAG, "socketClosing $reason $code ")
        revamp.webSocket = null
        revamp.isSocketConnected = false
        revamp.handleOnSocketClosed(reason)
    }

    /**
     * Clears the connection state like the close callbacks but, unlike them, does not call
     * handleOnSocketClosed; it only writes a log entry.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {

        SPUtils.printLog(AUTO_CAPTURE_TAG, "onFailure ${t.message}")
        revamp.isSocketConnected = false
        revamp.webSocket = null

        // Failures are logged only while the fragment is attached to an activity.
        if (revamp.activity != null) {
            // the failure is reported only once
            if (revamp.isStreamActive) return
            revamp.isStreamActive = true

                // A response exists when the failure came from the HTTP upgrade, so its message is
                // added when present; otherwise only the bare code is logged.
                if (response != null) {
                        SocketIOManager.saveLog("SPMOB18", "onFailure: ${response.message}")
                }else{
                    SocketIOManager.saveLog("SPMOB18", "onFailure")
                }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        SPUtils.printLog(AUTO_CAPTURE_TAG, "ML Socket Receive")
        // JSONObject throws on text that is not a JSON object, and getString below throws if
        // error_key is missing, so a malformed reply ends this callback before socketState or
        // either handler is reached.
        revamp.reqResponse = JSONObject(text)
        SPUtils.printLog(AUTO_CAPTURE_TAG, "ml_response ${revamp.reqResponse}")
        // docIndex counts every reply received, whatever its error_key.
        revamp.docIndex += 1
        revamp.socketResponseMessage = (revamp.reqResponse.getString("error_key"))
        revamp.socketState = "received"

        // Both handlers read reqResponse and socketResponseMessage, which must be set above before
        // this branch.
        if (revamp.mainViewModel.serviceType.value == "face") {
            revamp.handleSocketResponseInFaceService()
        } else {
            revamp.handleSocketResponseOtherThanFaceService()
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        SPUtils.printLog(AUTO_CAPTURE_TAG, "ML Socket open")
        // Both layouts get their error areas shown once the socket is up, whichever service is
        // active.
        revamp.autoCaptureBinding.faceLayout.setErrorVisible(true)
        revamp.autoCaptureBinding.docLayout.setErrorVisible(true)

        revamp.setOvalColor(1)
        revamp.isSocketConnected = true

        // The back side gives SPMOB32; otherwise the face service gives SPMOB28 and any other
        // service gives SPMOB30.
        if (revamp.currentSide == "BACK_SIDE") SocketIOManager.saveLog("SPMOB32", "")
        else SocketIOManager.saveLog(
            if (revamp.mainViewModel.serviceType.value == "face")
                "SPMOB28"
            else "SPMOB30", "")


    }
}
