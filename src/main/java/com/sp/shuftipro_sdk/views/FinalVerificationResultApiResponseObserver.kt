/*
 * Handles the states of the final verification result request for ShuftiProMainActivity. Loading
 * picks a wait message. Success logs the JSON response and passes it to the view model as a map,
 * inside the activity's lifecycle scope. An error is reported over the socket and queued so it can
 * be replayed after reconnecting.
 */
package com.sp.shuftipro_sdk.views

import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class FinalVerificationResultApiResponseObserver(private val activity: ShuftiProMainActivity): (ShuftiResult<Any>)->Unit{
    override fun invoke(value: ShuftiResult<Any>) {
        SPUtils.printLog(TAG,value.toString())
        when (value) {
            is ShuftiResult.Loading -> {
                // A flow whose only service is ekyc_view gets the generic wait screen; any other
                // set of services shows the verification one.
                if (activity.viewModel.serviceTypes.size==1 && activity.viewModel.serviceTypes[0]=="ekyc_view"){
                    activity.viewModel.pleaseWaitLiveData.postValue("SHOW_PLEASE_WAIT_LOADING")
                }else{
                    activity.viewModel.pleaseWaitLiveData.postValue("SHOW_VERIFICATION_LOADING")
                }
                activity.viewModel.setShowRetry(true)
            }
            is ShuftiResult.Success ->{
                val v=value as ShuftiResult.Success<JsonObject>
                SocketIOManager.saveLog("SPMOB71",v.data.toString())
                SPUtils.printLog(TAG,v.data.toString())
                // The coroutine is tied to the activity lifecycle, so it is cancelled if the
                // activity is destroyed before sending finishes.
                activity.lifecycleScope.launch{
                    activity.viewModel.sendVerificationResult(SPUtils.jsonToHashMapDemo(v.data.toString()))
                }
            }
            is ShuftiResult.Error ->{
                var exception= value.exception
                SocketJsonEmitter.emitJson(JSONObject(ExceptionJsonSerializer.toJson(exception)),SocketIOManager,"SPMOB71"  )

                // HandleNoInternetCaseCheck reads this queued marker to retry the final status
                // request.
                activity.viewModel.exceptionModel= ExceptionModel(true,"FINAL_REQUEST_STATUS")
                activity.viewModel.pendingRequests.add(activity.viewModel.exceptionModel)
            }
        }
    }

}
