/*
 * Declares the suspending data calls the SDK uses for verification. Each call takes the request's
 * id or reference and a payload, and reports back through the passed MutableLiveData rather than a
 * return value. A caller must therefore observe that LiveData to learn the outcome. The payload's
 * shape differs by method: a Gson JsonObject, a String-to-String HashMap or a ProgressRequestBody.
 */
package com.sp.shuftipro_sdk.repository.base

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.api.ProgressRequestBody
import com.sp.shuftipro_sdk.models.ShuftiResult

/**
 * Every call suspends and posts its result to the given MutableLiveData.
 */
interface IShuftiRepository {

    /**
     * Takes the id of the request being retried with a JsonObject body; the ShuftiResult<Any> type
     * leaves the response's shape to each observer.
     */
    suspend fun serviceRetry(id: String, `object`: JsonObject, liveData: MutableLiveData<ShuftiResult<Any>>)

    suspend fun updateUserConsent(`object`: JsonObject, liveData: MutableLiveData<ShuftiResult<Any>>)
    suspend fun saveProgressEddData(id: String, `object`: JsonObject, liveData: MutableLiveData<ShuftiResult<Any>>)

    suspend fun setPersistentProfile(id: String, data: JsonObject, liveData: MutableLiveData<ShuftiResult<Any>>)

    suspend fun postOcrFields(id: String, `object`: JsonObject, liveData: MutableLiveData<ShuftiResult<Any>>)

    /**
     * Unlike the JsonObject calls, the body arrives as a ready ProgressRequestBody rather than as
     * fields to be built into one.
     */
    suspend fun postServiceRequest(id: String, body: ProgressRequestBody, liveData: MutableLiveData<ShuftiResult<Any>>)

    suspend fun getEncryptedId(id: String, `object`: JsonObject, liveData: MutableLiveData<ShuftiResult<Any>>)

    suspend fun getEddData(id: String, `object`: JsonObject, liveData: MutableLiveData<ShuftiResult<Any>>)

    /**
     * Parameters arrive as a flat String-to-String map, the same shape that sendOtp,
     * declinedRequest and sendHelpFeedback take.
     */
    suspend fun verifyOtp(id: String, params: HashMap<String, String>, liveData: MutableLiveData<ShuftiResult<Any>>)

    suspend fun getPersistantServiceStatus(id: String, reference: String, data: JsonObject, liveData: MutableLiveData<ShuftiResult<Any>>)

    /**
     * Needs only the id and reference, while getServiceStatus and getPersistantServiceStatus also
     * carry a JsonObject body.
     */
    suspend fun getVerificationStatus(id: String, reference: String, liveData: MutableLiveData<ShuftiResult<Any>>)
    suspend fun getServiceStatus(id: String, reference: String, data: JsonObject, liveData: MutableLiveData<ShuftiResult<Any>>)

    suspend fun sendHelpFeedback(data: HashMap<String, String>, liveData: MutableLiveData<ShuftiResult<Any>>)

    suspend fun setPersistentWaiTime(id: String, `object`: JsonObject, liveData: MutableLiveData<ShuftiResult<Any>>)

    suspend fun getOCRFields(id: String, `object`: JsonObject, liveData: MutableLiveData<ShuftiResult<Any>>)

    suspend fun getFinalVerificationStatus(id: String, `object`: JsonObject, liveData: MutableLiveData<ShuftiResult<Any>>)

    suspend fun sendOtp(id: String, data: HashMap<String, String>, liveData: MutableLiveData<ShuftiResult<Any>>)

    suspend fun declinedRequest(id: String, data: HashMap<String, String>, liveData: MutableLiveData<ShuftiResult<Any>>)

    suspend fun getVerificationData(id: String, liveData: MutableLiveData<ShuftiResult<Any>>)

    /**
     * Keyed by reference and a language value, with no id argument.
     */
    suspend fun getNewLanguage(reference: String, language: String, liveData: MutableLiveData<ShuftiResult<Any>>)
}
