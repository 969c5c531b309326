package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import kotlinx.coroutines.launch
import org.json.JSONObject

class PersistentIDsViewModel : ViewModel() {

    private val repository = DependencyProvider.getShuftiRepository()
    private val apiService = DependencyProvider.primaryApiService
    /**
     * Results are typed Any?, so observers must check what the repository posted before using it.
     */
    val dataLiveData = MutableLiveData<Any?>()
    val persistentLiveData = MutableLiveData<Any?>()
    val serviceStatusLiveData = MutableLiveData<Any?>()

    fun getData(encryptedId: String) {
        // Runs in viewModelScope, so the request is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            repository.requestByReference(encryptedId, dataLiveData)
        }

    }

    /**
     * The retry service is always "face"; the log is written before the request, even if the
     * request later fails.
     */
    fun getPersistanceServiceStatusApi(encryptedId: String, authToken: String) {
        val json = JSONObject().apply {
            put("current_retry_service", "face")
            put("source", "user")
        }
        SocketIOManager.saveLog("SPMOB48", "Current Service: face")

        viewModelScope.launch {
            repository.requestWithStringsAndJson(encryptedId, authToken, SPUtils.jsonToGson(json),
                serviceStatusLiveData)
        }
    }

    /**
     * Shares persistentLiveData with setPersistentWaitTime, so an observer cannot tell which call
     * produced a value.
     */
    fun setPersistentProfile(encryptedId: String, profileId: String, authToken: String) {
        val json = JSONObject().apply {
            put("encrypted_id", encryptedId)
            put("profile_id", profileId)
            put("source", "user")
        }
        viewModelScope.launch {
            repository.fetchResult(authToken, SPUtils.jsonToGson(json), persistentLiveData)
        }
    }

    fun setPersistentWaitTime(encryptedId: String, authToken: String) {
        val json = JSONObject().apply {
            put("encrypted_id", encryptedId)
            put("source", "user")
        }
        viewModelScope.launch {
            repository.getRequest(authToken, SPUtils.jsonToGson(json), persistentLiveData)
        }
    }
}
