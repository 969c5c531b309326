/*
 * Handles each state of the upload service request. Loading posts the upload wait message and sets
 * retry from a lifecycle-scope coroutine. Success emits the response JSON on the socket with the
 * "SPMOB46" label, then either moves to the next screen or asks for the service status. Error
 * clears retry, records an UPLOAD_PROOF ExceptionModel, queues it in pendingRequests and emits the
 * serialized exception with the same label.
 */
package com.sp.shuftipro_sdk.views

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.ServiceRequestResponse
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import kotlinx.coroutines.launch
import org.json.JSONObject

class PostServiceApiResponseObserver(private val activity: ShuftiProMainActivity) :
    Function1<ShuftiResult<ServiceRequestResponse?>, Unit> {

    override fun invoke(result: ShuftiResult<ServiceRequestResponse?>) {
        SPUtils.printLog(TAG, "UploadService Api $result")
        when (result) {
            is ShuftiResult.Loading -> {
                // These updates are skipped if the lifecycle scope has already been cancelled.
                activity.lifecycleScope.launch {
                    activity.viewModel.pleaseWaitLiveData.postValue("SHOW_UPLOAD_LOADING")
                    activity.viewModel.setShowRetry(true)
                }
            }

            is ShuftiResult.Success -> {
                val jsonObjectPost = JSONObject(Gson().toJson(result.data))
                SocketJsonEmitter.emitJson(
                    jsonObjectPost, SocketIOManager, "SPMOB46"
                )

                // All three must hold: with the demo request and demo app set but isPolling false,
                // control goes to getServiceStatus. isPolling is cleared after one pass, so the
                // next success takes the else branch.
                if (DataClass.configObject.demoAppRequest && DataClass.demoApp && activity.viewModel.isPolling) {
                    activity.viewModel.nextScreenService(false)
                    activity.viewModel.isPolling = false
                } else {
                    activity.viewModel.getServiceStatus()
                }
            }

            is ShuftiResult.Error -> {
                activity.viewModel.setShowRetry(false)
                val exception = result.exception
                activity.viewModel.exceptionModel = ExceptionModel(true, "UPLOAD_PROOF")
                // The object just assigned is the one queued, so each upload error adds one entry.
                activity.viewModel.pendingRequests.add(activity.viewModel.exceptionModel)

                val jsonObjectPostError = JSONObject(ExceptionJsonSerializer.toJson(exception))
                SocketJsonEmitter.emitJson(
                    jsonObjectPostError,
                    SocketIOManager,
                    "SPMOB46"
                )
            }
        }
    }
}
