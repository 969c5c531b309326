/*
 * Handles the result of posting the filled OCR form. Both success and error are emitted to the
 * socket log under "SPMOB54".
 */
package com.sp.shuftipro_sdk.views.fragment

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.OcrRequestResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import com.sp.shuftipro_sdk.views.ExceptionJsonSerializer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

private const val TAG = "OcrFragment"

/**
 * Loading turns option 01 and isLoading on; success and error turn them off again. Success hands
 * on to the next service, as the KYB form's post response does.
 */
internal class PostOcrResponseObserver(private val fragment: OcrFragment) : (ShuftiResult<Any>) -> Unit {
    override fun invoke(status: ShuftiResult<Any>) {
        SPUtils.printLog(TAG, status.toString())
        when (status) {
            is ShuftiResult.Success<*> -> {
                // The response is turned into JSON with Gson and parsed into a JSONObject so it
                // can be emitted.
                val gson = Gson()
                SocketJsonEmitter.emitJson(
                    JSONObject(gson.toJson(status.data)),
                    SocketIOManager.Companion,
                    "SPMOB54",
                )
                // The move to the next service starts before the loader is turned off, so the
                // loader stays visible during the change.
                fragment.mainViewModel.nextScreenService(false)
                // This cast throws a ClassCastException if success data is not an
                // OcrRequestResponse.
                SPUtils.printLog(TAG, (status.data as OcrRequestResponse).message.toString())
                // The reset runs in the fragment's lifecycleScope. If the fragment is destroyed
                // within the 2000 ms delay, the coroutine is cancelled and these two resets never
                // run.
                fragment.lifecycleScope.launch {
                    delay(2000L)
                    fragment.ocrFormBinding.setEnableOption01(false)
                    fragment.mainViewModel.loaderStatus.setValue(false)
                }
            }

            is ShuftiResult.Error -> {
                // On error the loader and option are turned off at once, so the user can act on
                // the form again straight away.
                fragment.ocrFormBinding.setEnableOption01(false)
                fragment.mainViewModel.loaderStatus.setValue(false)
                val throwable = status.exception
                SocketJsonEmitter.emitJson(
                    JSONObject(ExceptionJsonSerializer.toJson(throwable)),
                    SocketIOManager.Companion,
                    "SPMOB54",
                )
                // A failed post moves on only for demo app requests; otherwise the user stays on the
                // form to send it again.
                if (DataClass.configObject.demoAppRequest && DataClass.demoApp) {
                    fragment.mainViewModel.nextScreenService(false)
                }
                SPUtils.printLog(TAG, status.exception.message.toString())
            }

            is ShuftiResult.Loading<*> -> {
                // Turning the option and loader on here is undone by the success or error branches
                // above.
                fragment.ocrFormBinding.setEnableOption01(true)
                fragment.mainViewModel.loaderStatus.setValue(true)
            }

            else -> {}
        }
    }
}
