/*
 * Sends OCR field data to the repository under a given auth token, first logging the fields
 * through SocketIOManager; the outcome arrives in ocrResult, which the repository call fills.
 */
package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.repository.IShuftiRepositoryImp
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import kotlinx.coroutines.launch

class OcrViewModel : ViewModel() {
    /**
     * Every postOcrFields call reports into this one LiveData, so observers cannot tell which call
     * a result belongs to.
     */
    val ocrResult = MutableLiveData<ShuftiResult<Any>>()
    private val repository: IShuftiRepositoryImp = DependencyProvider.getShuftiRepository()

    fun postOcrFields(ocrObject: JsonObject, authToken: String) {
        // This runs synchronously before the request is launched, so it happens whatever the
        // request's outcome.
        SocketIOManager.saveLog("SPMOB54", ocrObject.toString())
        // viewModelScope cancels this request if the ViewModel is cleared first.
        viewModelScope.launch {
            repository.postOcrFields(authToken, ocrObject, ocrResult)
        }
    }

}
