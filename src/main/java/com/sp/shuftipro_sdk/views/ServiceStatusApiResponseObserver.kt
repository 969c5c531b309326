/*
 * Observer that handles each stage of the service-status request. Loading shows the
 * checking-quality wait message and turns the retry state on. Success emits the response under
 * SPMOB48 and, unless the flow was cancelled, picks one route: the retry screen when the server
 * requests a retry, OCR polling when the OCR form applies outside demo mode, or else the next
 * service screen. Error records a SERVICE_STATUS exception, emits it under SPMOB48 and runs the
 * error handling in a main-thread coroutine.
 */
package com.sp.shuftipro_sdk.views

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.sp.shuftipro_sdk.adapters.ExceptionLogger
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ServiceStatusResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.MAIN_VIEW_MODEL_TAG
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class ServiceStatusApiResponseObserver(
    private val activity: ShuftiProMainActivity,
) : Function1<ShuftiResult<ServiceStatusResponse>, Unit> {
    override fun invoke(result: ShuftiResult<ServiceStatusResponse>) {
        SPUtils.printLog(ACTIVITY_TAG, "ServiceStatus Api $result")
        when (result) {
            is ShuftiResult.Loading -> {
                activity.viewModel.pleaseWaitLiveData.postValue("SHOW_CHECKING_QUALITY")
                activity.viewModel.setShowRetry(true)
            }

            is ShuftiResult.Success -> {
                // The response goes through Gson and then into a JSONObject, so the emitted fields
                // carry the names Gson produces.
                SocketJsonEmitter.emitJson(
                    JSONObject(Gson().toJson(result.data)),
                    SocketIOManager,
                    "SPMOB48"
                )

                with(activity.viewModel) {
                    SPUtils.printLog(MAIN_VIEW_MODEL_TAG, "ServiceApiResponse")

                    // On a cancelled flow the response is only emitted, so no navigation or
                    // polling starts.
                    if (!isCancelled) {
                        val currentService = currentServiceNameLiveData

                        if (result.data.requestRetry) {
                            // The view model is marked busy, and the declined reasons replace the
                            // services list before the switch to the retry fragment.
                            isBusyLiveData.value = true
                            SPUtils.printLog(MAIN_VIEW_MODEL_TAG, "hasRetry")

                            servicesLiveData.value = result.data.initialVerificationReasons
                            val logObject = JSONObject()
                            // If building the log object fails, the error is only logged, and
                            // SPMOB56 is still sent with whatever fields were added.
                            try {
                                logObject.put("current_service", currentService.value)
                                logObject.put("retryDeclinedReasons", result.data.initialVerificationReasons)
                            } catch (e: Exception) {
                                ExceptionLogger.logException(e, SPUtils, "MainViewModel")
                            }
                            SocketIOManager.saveLog(
                                "SPMOB56",
                                logObject.toString()
                            )

                            serviceStatusResponse = result.data
                            navigationLiveData.value = "FRAG_RETRY"
                        } else if (SPUtils.showOcrForm(this) && !DataClass.demoApp && !DataClass.configObject.demoAppRequest) {
                            pleaseWaitLiveData.postValue("SHOW_OCR_LOADING")

                            // The OCR clock is reset here, so elapsed time is measured from this
                            // response.
                            startTimeMillis = System.currentTimeMillis()
                            ocrElapsedMillis = 0L

                            // The current service name must be non-null here, or the !! throws.
                            startOcrPolling(buildRetryObject(), requestId, currentServiceNameLiveData.value!!)

                            SocketIOManager.saveLog(
                                "SPMOB50",
                                ""
                            )
                            SPUtils.printLog(MAIN_VIEW_MODEL_TAG, "hasOCR")
                        } else {
                            nextScreenService(false)
                            SPUtils.printLog(MAIN_VIEW_MODEL_TAG, "NextScreen")
                        }
                    }
                }
            }

            is ShuftiResult.Error -> {
                activity.viewModel.exceptionModel = ExceptionModel(true, "SERVICE_STATUS")
                // The exception is also queued in pendingRequests, and its status is now true, so
                // dismissing the exit dialog later leads to no-internet handling.
                activity.viewModel.pendingRequests.add(activity.viewModel.exceptionModel)
                SocketJsonEmitter.emitJson(
                    JSONObject(ExceptionJsonSerializer.toJson(result.exception)),
                    SocketIOManager,
                    "SPMOB48"
                )
                // The coroutine runs on the activity's lifecycle scope, so the error handling is
                // cancelled if the activity is destroyed first.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    handleServiceStatusError(activity)
                }
            }
        }
    }
}
