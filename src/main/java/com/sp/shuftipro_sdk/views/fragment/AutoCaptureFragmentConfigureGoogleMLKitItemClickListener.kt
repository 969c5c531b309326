/*
 * Installs captureListener, which logs each response both locally and as SPMOB102. It passes a
 * response on only when its result is the string "true" and NFC was not aborted.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.NfcConnectionHandler
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager

internal fun AutoCaptureFragment.configureGoogleMLKitItemClickListener(){

    captureListener = { response ->
        SPUtils.printLog(AUTO_CAPTURE_TAG, response.toString())
        SocketIOManager.saveLog("SPMOB102", response.toString())
        if (response.has("result") && response.getString("result") == "true") {
            if (!NfcConnectionHandler.isAborted()) {
                // The flag is set before handleNfcResponse runs, so that handling already sees it.
                skipDateFormatting = true
                handleNfcResponse(response)
            }
        }
    }

}
