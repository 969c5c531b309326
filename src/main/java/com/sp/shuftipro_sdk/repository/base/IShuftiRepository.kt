package com.sp.shuftipro_sdk.repository.base

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.api.ProgressRequestBody

/**
 * Every call suspends and takes an optional MutableLiveData. Each result comes back as Any, so
 * callers must check its type before use.
 */
interface IShuftiRepository {

    suspend fun postJson(
        url: String?,
        jsonObject: JsonObject?,
        liveData: MutableLiveData<Any>?
    ): Any

    /**
     * No URL parameter, unlike the other JSON posts.
     */
    suspend fun postRootJson(jsonObject: JsonObject?, liveData: MutableLiveData<Any>?): Any
    suspend fun verifyRequest(
        url: String?,
        paramsMap: HashMap<String?, Any?>?,
        liveData: MutableLiveData<Any>?
    ): Any

    suspend fun fetchResult(
        url: String?,
        jsonObject: JsonObject?,
        liveData: MutableLiveData<Any>?
    ): Any

    suspend fun submitRequest(
        url: String?,
        jsonObject: JsonObject?,
        liveData: MutableLiveData<Any>?
    ): Any

    suspend fun uploadFile(
        url: String?,
        body: ProgressRequestBody?,
        liveData: MutableLiveData<Any>?
    ): Any

    suspend fun statusRequest(
        url: String?,
        jsonObject: JsonObject?,
        liveData: MutableLiveData<Any>?
    ): Any

    suspend fun cancelRequest(
        url: String?,
        jsonObject: JsonObject?,
        liveData: MutableLiveData<Any>?
    ): Any

    suspend fun requestWithParams(
        url: String?,
        jsonObject: JsonObject?,
        liveData: MutableLiveData<Any>?
    ): Any

    suspend fun requestWithStringsAndJson(
        url: String?,
        param: String?,
        jsonObject: JsonObject?,
        liveData: MutableLiveData<Any>?
    ): Any

    suspend fun requestWithTwoStrings(param1: String?, param2: String?, liveData: MutableLiveData<Any>?): Any
    suspend fun sendStringsAndJson(
        url: String?,
        param: String?,
        jsonObject: JsonObject?,
        liveData: MutableLiveData<Any>?
    ): Any

    suspend fun requestMap(
        map: HashMap<String?, Any?>?,
        liveData: MutableLiveData<Any>?
    ): Any

    suspend fun getRequest(
        url: String?,
        jsonObject: JsonObject?,
        liveData: MutableLiveData<Any>?
    ): Any

    suspend fun updateRequest(
        url: String?,
        jsonObject: JsonObject?,
        liveData: MutableLiveData<Any>?
    ): Any

    suspend fun deleteRequest(url: String?, jsonObject: JsonObject?, liveData: MutableLiveData<Any>?): Any

    /**
     * This one takes MutableLiveData<Any?>, not <Any>. Because the type is invariant, a
     * MutableLiveData<Any> from the other calls cannot be passed here.
     */
    suspend fun requestMapWithId(param1: String?, map: HashMap<String?, Any?>?, liveData: MutableLiveData<Any?>?): Any

    suspend fun requestMapWithToken(param1: String?, map: HashMap<String?, Any?>?, liveData: MutableLiveData<Any>?): Any

    suspend fun requestByReference(url: String?, liveData: MutableLiveData<Any>?): Any

    suspend fun requestStrings(param1: String?, param2: String?, liveData: MutableLiveData<Any>?): Any
}
