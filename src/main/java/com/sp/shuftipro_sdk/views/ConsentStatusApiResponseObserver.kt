/*
 * Handles the consent-status API result. An error turns retry off, is reported over the socket
 * under code SPMOB69, and, if the flow is already complete, ends verification with the exit map. A
 * success is logged under the same code. Loading does nothing.
 */
package com.sp.shuftipro_sdk.views

import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.consentModel.ConsentData
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import org.json.JSONObject

class ConsentStatusApiResponseObserver(private val activity: ShuftiProMainActivity) :
    (ShuftiResult<ConsentData>) -> Unit {
    override fun invoke(data: ShuftiResult<ConsentData>) {
        SPUtils.printLog(TAG, "ConsentStatus Api $data")

        when (data) {
            is ShuftiResult.Error -> {
                activity.viewModel.setShowRetry(false)
                val error = data.exception
                SocketJsonEmitter.emitJson(
                    JSONObject(
                        ExceptionJsonSerializer.toJson(error)
                    ), SocketIOManager, "SPMOB69"
                )
                if (activity.viewModel.isCompleteLiveData.value == true) {
                    activity.viewModel.sendVerificationResult(SPUtils.returnExitHashMap())
                }
            }

            is ShuftiResult.Loading -> {
            }

            is ShuftiResult.Success -> {
                SocketIOManager.saveLog(
                    "SPMOB69", JSONObject(Gson().toJson(data.data)).toString()
                )
                val message = data.data.message
                // A null message is never treated as a decline. For example, "consent accepted"
                // passes this check, while "declined" calls onConsentDeclined.
                if (message != null && !message.contains("accepted")) {
                    activity.onConsentDeclined()
                }
            }
        }
    }
}
