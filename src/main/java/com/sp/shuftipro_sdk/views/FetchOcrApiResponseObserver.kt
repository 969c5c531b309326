/*
 * Reacts to each state of the OCR fetch request by updating the shared view model of
 * ShuftiProMainActivity. Loading shows the OCR wait screen. Success either opens the OCR fragment
 * or restarts polling. An error is queued in pendingRequests, so HandleNoInternetCaseCheck can
 * replay it once the connection returns.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.serviceOCRModel.ServiceOCRData
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import org.json.JSONObject

internal class FetchOcrApiResponseObserver(private val activity: ShuftiProMainActivity):(ShuftiResult<Any>)->Unit{
    override fun invoke(value: ShuftiResult<Any>) {
        SPUtils.printLog(TAG,"FetchOCR Api $value")
        when (value) {
            is ShuftiResult.Loading -> {
                // show loading indicator
                activity.viewModel.pleaseWaitLiveData.postValue("SHOW_OCR_LOADING")
                activity.viewModel.setShowRetry(true)
            }
            is ShuftiResult.Success ->{
                // Results that arrive after the user cancelled are dropped, so no navigation or
                // new polling starts.
                if (!activity.viewModel.isCancelled) {
                    val retryObject = (value.data as ServiceOCRData).data
                    if (retryObject != null) {
                        // Non-null data means the OCR result is ready; this uses setValue, so it
                        // must run on the main thread.
                        activity.viewModel.navigationLiveData.value = "FRAG_OCR"
                    } else {
                        // No data yet, so polling starts again with a fresh retry object; the !!
                        // throws if no current service name is set.
                        activity.viewModel.startOcrPolling(
                            activity.viewModel.buildRetryObject(),
                            activity.viewModel.requestId,
                            activity.viewModel.currentServiceNameLiveData.value!!
                        )
                    }
                }
            }
            is ShuftiResult.Error ->{
                // The marker is both stored and queued so that a later reconnect can replay this
                // request.
                activity.viewModel.exceptionModel= ExceptionModel(true,"OCR_FETCH")
                activity.viewModel.pendingRequests.add(activity.viewModel.exceptionModel)
                SocketJsonEmitter.emitJson(JSONObject(ExceptionJsonSerializer.toJson(value.exception)),SocketIOManager,"SPMOB51"  )
                activity.viewModel.setShowRetry(false)
                SPUtils.printLog(TAG,value.exception.message.toString())
            }

        }
    }

}
