/*
 * Forwards verification calls to the repository inside viewModelScope, so they are cancelled when
 * the ViewModel is cleared. Most methods build a small JSON body, convert it with
 * SPUtils.jsonToGson, and pass it to the repository with the LiveData that receives the result.
 */
package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import kotlinx.coroutines.launch
import org.json.JSONObject

class PersistentIDsViewModel : ViewModel() {

    private val repository = DependencyProvider.getShuftiRepository()
    private val apiService = DependencyProvider.getPrimaryApiService()
    val dataLiveData = MutableLiveData<ShuftiResult<Any>>()
    /**
     * Shared by setPersistentProfile and setPersistentWaitTime, so observers cannot tell which
     * request produced a value.
     */
    val persistentLiveData = MutableLiveData<ShuftiResult<Any>>()
    val serviceStatusLiveData = MutableLiveData<ShuftiResult<Any>>()

    fun getData(encryptedId: String) {
        viewModelScope.launch {
            repository.getVerificationData(encryptedId, dataLiveData)
        }

    }

    /**
     * The retry service is fixed to face; the log entry is written before the request is launched.
     */
    fun getPersistanceServiceStatusApi(encryptedId: String, authToken: String) {
        val json = JSONObject().apply {
            put("current_retry_service", "face")
            put("source", "user")
        }
        SocketIOManager.saveLog("SPMOB48", "Current Service: face")

        viewModelScope.launch {
            repository.getPersistantServiceStatus(encryptedId, authToken, SPUtils.jsonToGson(json),
                serviceStatusLiveData)
        }
    }

    /**
     * Here encryptedId travels inside the JSON body, unlike getData and the status call, which
     * pass it as a separate argument.
     */
    fun setPersistentProfile(encryptedId: String, profileId: String, authToken: String) {
        val json = JSONObject().apply {
            put("encrypted_id", encryptedId)
            put("profile_id", profileId)
            put("source", "user")
        }
        viewModelScope.launch {
            repository.setPersistentProfile(authToken, SPUtils.jsonToGson(json), persistentLiveData)
        }
    }

    fun setPersistentWaitTime(encryptedId: String, authToken: String) {
        val json = JSONObject().apply {
            put("encrypted_id", encryptedId)
            put("source", "user")
        }
        viewModelScope.launch {
            repository.setPersistentWaiTime(authToken, SPUtils.jsonToGson(json), persistentLiveData)
        }
    }
}
