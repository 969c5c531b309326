/*
 * Handles an NFC read result for the capture screen and does nothing at all when isRawDates is
 * set. If the connection is not yet aborted, it aborts it. It then emits and handles a non-null
 * response, or on null logs a timeout. In the timeout case, and in the case where the connection
 * was already aborted, it clears processing and uploads the proof.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.NfcConnectionHandler
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import org.json.JSONObject

private class RevampNfcResponseHandler(private val revamp: AutoCaptureRevamp) : (JSONObject?) -> Unit {
    override fun invoke(response: JSONObject?) {
        if (!revamp.isRawDates) {
            if (!NfcConnectionHandler.isAborted()) {
                NfcConnectionHandler.abort()
                if (response != null) {
                    SocketJsonEmitter.emitJson(response, SocketIOManager, "SPMOB17")
                    SPUtils.printLog(AUTO_CAPTURE_TAG, response.toString())
                    revamp.handleNfcResponse(response)
                } else {
                    revamp.autoCaptureBinding.setIsProcessing(false)
                    SocketIOManager.saveLog("SPMOB17", "Nfc response timeout")
                    revamp.uploadProof()
                }
            } else {
                revamp.autoCaptureBinding.setIsProcessing(false)
                revamp.uploadProof()
            }
        }
    }
}
