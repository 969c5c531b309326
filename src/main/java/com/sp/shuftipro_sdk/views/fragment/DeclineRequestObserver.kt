package com.sp.shuftipro_sdk.views.fragment

import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import com.sp.shuftipro_sdk.views.ExceptionJsonSerializer
import org.json.JSONObject

class DeclineRequestObserver(
    private val fragment: PhoneFragment
) : (ShuftiResult) -> Unit {
    override fun invoke(result: ShuftiResult) {
        SPUtils.printLog(TAG, result.toString())
        // Email and phone results go out under separate event keys, for both success and error.
        when (result) {
            is ShuftiResult.Loading -> {
                // Posts the loading state and shows the spinner before any result arrives.
                fragment.mainViewModel.verificationState.postValue("SHOW_VERIFICATION_LOADING")
                fragment.mainViewModel.showLoading(true)
            }
            is ShuftiResult.Success -> {
                if (fragment.binding.isEmailMode == true) {
                    SocketJsonEmitter.emitJson(JSONObject(Gson().toJson(result.data)), SocketIOManager.Companion, "SPMOB84")
                } else {
                    SocketJsonEmitter.emitJson(JSONObject(Gson().toJson(result.data)), SocketIOManager.Companion, "SPMOB83")
                }
                // This cast expects Success to carry a ServiceRetryResponse. Any other type throws
                // ClassCastException.
                val data = result.data as ServiceRetryResponse
                // Only an explicit error=false sets the retry delay to 2000 ms. Null or true leave
                // it unchanged.
                if ((data.error != null) && !data.error) {
                    fragment.mainViewModel.retryDelayMs = 2000L
                }
            }
            is ShuftiResult.Error -> {
                val e = result.exception
                if (fragment.binding.isEmailMode == true) {
                    SocketJsonEmitter.emitJson(JSONObject(ExceptionJsonSerializer.toJson(e)), SocketIOManager.Companion, "SPMOB84")
                } else {
                    SocketJsonEmitter.emitJson(JSONObject(ExceptionJsonSerializer.toJson(e)), SocketIOManager.Companion, "SPMOB83")
                }
                SPUtils.printLog(TAG, result.exception.message.toString())
            }
        }
    }
}
