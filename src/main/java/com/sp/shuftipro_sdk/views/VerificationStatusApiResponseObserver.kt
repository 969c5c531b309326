/*
 * Handles each result of the verification status request for ShuftiProMainActivity. A success is
 * emitted to the socket, and its data decides the next step: in the demo setup a final result
 * fetch, otherwise either a retry flow that rebuilds the service lists and navigates to
 * FRAG_RETRY, or a status posted for FRAG_RESULT. Missing data schedules another poll, and an
 * error queues an ExceptionModel and marks a persistent wait. isCancelled, requestPending and the
 * service lists are view model state shared with the runnables posted here.
 */
package com.sp.shuftipro_sdk.views

import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.verificationStatusModel.VerificationStatusResponse
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.ServiceOrderComparator
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import com.sp.shuftipro_sdk.viewModels.ViewModelRunnable
import org.json.JSONObject

/**
 * Implements the function type directly so it can be used as a
 * (ShuftiResult<VerificationStatusResponse>) -> Unit callback.
 */
class VerificationStatusApiResponseObserver(private val activity: ShuftiProMainActivity):(ShuftiResult<VerificationStatusResponse>) -> Unit {
    override fun invoke(result: ShuftiResult<VerificationStatusResponse>) {
        SPUtils.printLog(TAG, "VerificationStatus Api $result")
        when (result) {
            is ShuftiResult.Success -> {
                // The whole response, including a null data field, is emitted under SPMOB59 before
                // any branching.
                SocketJsonEmitter.emitJson(JSONObject(Gson().toJson(result.data)), SocketIOManager, "SPMOB59")
                result.data.data?.let {
                    activity.viewModel.verificationStatusData = it
                }
                if(result.data.data != null)
                {
                    // Any non-null data sets isCancelled; only the retry branch clears it again.
                    activity.viewModel.isCancelled = true
                    // In the demo setup requestPending is set and the final result fetched, and
                    // that flag later stops the result branch below from posting a status.
                    if (DataClass.demoApp && DataClass.configObject.demoAppRequest) {
                        activity.viewModel.requestPending = true
                        activity.viewModel.fetchFinalResult(activity.viewModel.authToken, DataClass.reference)
                    } else {
                        activity.viewModel.showLoaderLiveData.value = false

                        if (result.data.data?.hasRetry == true) {
                            // The delayed runnable is posted before the flags are cleared and the
                            // service lists rebuilt.
                            activity.viewModel.mainHandler.postDelayed(
                                ViewModelRunnable(activity.viewModel, 2),
                                activity.viewModel.pollIntervalMillis
                            )
                            activity.viewModel.isCancelled = false
                            activity.viewModel.isBusyLiveData.value = false
                            activity.viewModel.ocrLiveData.value = result.data.data?.reason

                            // Use all retry services that exist in serviceOrder
                            val retryTypes = result.data.data!!
                                .retryServices
                                .filter { it in activity.viewModel.serviceOrder }
                                .sortedWith(ServiceOrderComparator(activity.viewModel))

                            // Update both lists with the same source
                            activity.viewModel.serviceTypes.apply {
                                clear()
                            }
                            activity.viewModel.serviceQueue.apply {
                                clear()
                            }
                            // Retry services absent from serviceOrder are dropped and the rest
                            // follow serviceOrder's order. For example, with serviceOrder
                            // [document, face] and retryServices [face, address, document], both
                            // lists become [document, face].
                            activity.viewModel.serviceTypes.addAll(retryTypes)
                            activity.viewModel.serviceQueue.addAll(retryTypes)  // Same order as serviceTypes

                            // LiveData dispatches on every setValue even for an equal value, so
                            // the check avoids renavigating to the retry screen.
                            if (activity.viewModel.navigationLiveData.value != "FRAG_RETRY") {
                                activity.viewModel.navigationLiveData.value = "FRAG_RETRY"
                            }
                            activity.viewModel.isConnected = true

                        } else {
                            if (!activity.viewModel.requestPending) {
                                activity.viewModel.ocrLiveData.value = result.data.data?.reason
                                // If showResults is "0" the posted status is always
                                // "request.pending"; otherwise an empty status becomes
                                // "verification.declined" and any other status is passed through.
                                activity.viewModel.statusLiveData.postValue(
                                    if (activity.viewModel.verificationResponse.data?.request?.showResults == "0") {
                                        "request.pending"
                                    } else {
                                        if (result.data.data?.status != "") {
                                            result.data.data?.status
                                        } else {
                                            "verification.declined"
                                        }
                                    }
                                )
                                activity.viewModel.navigationLiveData.value = "FRAG_RESULT"
                            }
                        }
                    }
                }
                else{
                    // No data yet, so another poll is scheduled with argument 1 and isCancelled
                    // cleared.
                    activity.viewModel.mainHandler.postDelayed(
                        ViewModelRunnable(activity.viewModel, 1),
                        activity.viewModel.pollIntervalMillis
                    )
                    activity.viewModel.isCancelled = false
                }
            }
            is ShuftiResult.Error -> {
                // Unlike the data observer, errors here disable retry.
                activity.viewModel.setShowRetry(false)
                //handling exception
                val exception = result.exception
                activity.viewModel.exceptionModel = ExceptionModel(true, "VERIFICATION_STATUS")
                // The exception is queued with a persistent-wait flag and emitted to the socket,
                // but no result is sent and no navigation happens.
                activity.viewModel.hasPendingPersistentWait = true
                activity.viewModel.pendingRequests.add(activity.viewModel.exceptionModel)
                SocketJsonEmitter.emitJson(JSONObject(ExceptionJsonSerializer.toJson(exception)), SocketIOManager, "SPMOB59")
            }
            is ShuftiResult.Loading -> {

            }
        }
    }
}
