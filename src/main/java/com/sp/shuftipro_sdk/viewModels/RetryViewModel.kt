/*
 * Lets a screen fetch verification data by id and ask for services to be retried, with a
 * repository publishing each outcome into one of two LiveData fields that observers watch.
 * serviceRetryApi builds a JSON body holding request_id, service_name (a single name or an array)
 * and source "user", logs it, converts it and hands it to the repository on the IO dispatcher.
 * Both calls run in viewModelScope, so pending work is cancelled when the ViewModel is cleared.
 */
package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.api.ApiService
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.repository.IShuftiRepositoryImp
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class RetryViewModel : ViewModel() {

    private val repository: IShuftiRepositoryImp

    val getDataResult = MutableLiveData<ShuftiResult<VerificationData>>()
    val serviceRetryResult = MutableLiveData<ShuftiResult<ServiceRetryResponse>>()

    init {
        val apiService: ApiService = DependencyProvider.getPrimaryApiService()
        repository = DependencyProvider.getShuftiRepository()
    }

    fun getData(encryptedId : String) {
        viewModelScope.launch {
            // The cast compiles because generic types are erased at runtime, so an observer
            // reading a value of another type would fail only when it reads it.
            @Suppress("UNCHECKED_CAST")
            repository.getVerificationData(encryptedId, getDataResult as MutableLiveData<ShuftiResult<Any>>)
        }
    }

    fun serviceRetryApi(
        authObj: String, requestId: String,
        services: ArrayList<*>,
        currentService: String,
        isSingle: Boolean
    ) {
        val requestBody = JSONObject()
        // JSONArray copies each element of the list, so ["face", "document"] becomes a JSON array
        // of those two names; it is built even when only currentService is sent.
        val servicesArray = JSONArray(services)
        requestBody.put("request_id", requestId)

        // Retry only the current service, or every listed service
        if (isSingle)
            requestBody.put("service_name", currentService)
        else
            requestBody.put("service_name", servicesArray)
        requestBody.put("source", "user")

        // The body is logged before the request starts, so the log holds it even if the request
        // fails.
        SocketIOManager.saveLog("SPMOB75", requestBody.toString())

        viewModelScope.launch(Dispatchers.IO) {
            // Conversion and the repository call both run off the main thread.
            val jsonParams = SPUtils.jsonToGson(requestBody)
            @Suppress("UNCHECKED_CAST")
            repository.serviceRetry(authObj, jsonParams, serviceRetryResult as MutableLiveData<ShuftiResult<Any>>)
        }
    }

}
