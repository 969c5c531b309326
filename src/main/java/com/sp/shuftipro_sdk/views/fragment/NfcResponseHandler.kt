/*
 * Handles an NFC read result given as a nullable JSONObject, acting only while the NFC connection
 * is not yet aborted: it aborts the connection, then either treats null as a timeout and submits
 * the proof, or emits the response and hands it to the fragment.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.NfcConnectionHandler
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import org.json.JSONObject

private class NfcResponseHandler(
    private val fragment: AutoCaptureFragment
) : (JSONObject?) -> Unit {
    override fun invoke(response: JSONObject?) {
        // When skipDateFormatting is set, the response is ignored entirely.
        if (fragment.skipDateFormatting) return

        if (!NfcConnectionHandler.isAborted()) {
            NfcConnectionHandler.abort()

            if (response == null) {
                fragment.autoCaptureBinding.setNfcLoading(false)
                SocketIOManager.saveLog("SPMOB17", "Nfc response timeout")
                fragment.submitProof()
                return
            }

            SocketJsonEmitter.emitJson(
                response,
                SocketIOManager,
                "SPMOB17",
            )

            SPUtils.printLog(AUTO_CAPTURE_TAG, response.toString())
            fragment.handleNfcResponse(response)
        }
        else {
            // Already aborted: the loading state is cleared and the proof is submitted without
            // using the response.
            fragment.autoCaptureBinding.setNfcLoading(false)
            fragment.submitProof()
        }
    }
}
