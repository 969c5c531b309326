/*
 * Logs and saves each JSON reply, then flags raw dates and passes successful replies to the NFC
 * response handler unless the NFC connection was aborted.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.NfcConnectionHandler
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import org.json.JSONObject

class ItemClickListener(private val revamp: AutoCaptureRevamp) : (JSONObject) -> Unit {
    override fun invoke(response: JSONObject) {
        SPUtils.printLog(AUTO_CAPTURE_TAG, response.toString())
        SocketIOManager.saveLog("SPMOB102", response.toString())

        // A missing result key, or any value not reading as true, leaves the reply unhandled.
        val result = response.has("result") && response.getString("result") == "true"

        if (result) {
            if (!NfcConnectionHandler.isAborted()) {
                revamp.isRawDates = true
                revamp.handleNfcResponse(response)
            }
        }
    }
}
