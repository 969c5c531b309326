/*
 * Reacts to each state of the persistent service status call. Loading shows the verification wait
 * message and sets retry. Success turns the response into JSON with Gson, emits it on the socket
 * with the "SPMOB48" label, then passes the result to the view model. Error clears retry, records
 * a SERVICE_STATUS ExceptionModel and emits the serialized exception with the same label.
 */
package com.sp.shuftipro_sdk.views

import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.persistantModel.PersistantServiceStatusResponse
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import org.json.JSONObject

class PersistentServiceStatusObserver(private val activity: ShuftiProMainActivity) :
    (ShuftiResult<PersistantServiceStatusResponse?>) -> Unit {

    override fun invoke(serviceStatus: ShuftiResult<PersistantServiceStatusResponse?>) {

        SPUtils.printLog(TAG, "persistentServiceStatusApiResponse:$serviceStatus")
        when (serviceStatus) {
            is ShuftiResult.Loading -> {
                activity.viewModel.pleaseWaitLiveData.postValue("SHOW_VERIFICATION_LOADING")
                activity.viewModel.setShowRetry(true)
            }

            is ShuftiResult.Success -> {
                val jsonObjectPersistent = JSONObject(Gson().toJson(serviceStatus.data))
                SocketJsonEmitter.emitJson(
                    jsonObjectPersistent, SocketIOManager, "SPMOB48"
                )
                // The socket emit comes before the view model sees the result.
                activity.viewModel.handlePersistentServiceStatus(serviceStatus)
            }

            is ShuftiResult.Error -> {
                activity.viewModel.setShowRetry(false)
                val exception = serviceStatus.exception
                // Unlike the upload error path, this model is stored on the view model but not
                // added to pendingRequests.
                activity.viewModel.exceptionModel = ExceptionModel(true, "SERVICE_STATUS")
                val jsonObjectPersistentError = JSONObject(ExceptionJsonSerializer.toJson(exception))
                SocketJsonEmitter.emitJson(
                    jsonObjectPersistentError,
                    SocketIOManager,
                    "SPMOB48"
                )
            }
        }
    }
}
