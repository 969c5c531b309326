/*
 * Declares the Retrofit endpoints the SDK calls. Each is a suspend function returning a Response,
 * so HTTP error statuses come back as values the caller must check with isSuccessful, while
 * network failures still throw. Relative paths resolve against the base URL of the ApiClient
 * instance that created the service, a "." path posts to that base URL itself, and absolute URLs
 * ignore it. Map and JsonObject bodies become JSON through the Gson converter, and Authorization
 * headers are sent exactly as the caller passes them.
 */
package com.sp.shuftipro_sdk.api

import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.OcrRequestResponse
import com.sp.shuftipro_sdk.models.ServiceRequestResponse
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ServiceStatusResponse
import com.sp.shuftipro_sdk.models.consentModel.ConsentData
import com.sp.shuftipro_sdk.models.eddModel.EddReponse
import com.sp.shuftipro_sdk.models.persistantModel.PersistantServiceStatusResponse
import com.sp.shuftipro_sdk.models.serviceOCRModel.ServiceOCRData
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.models.verificationStatusModel.VerificationStatusResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    /**
     * Retrofit rejects a null path value with an IllegalArgumentException, so the nullable
     * parameters here and below still need a value.
     */
    @POST("verify/{verify_type}")
    suspend fun verify(
        @Path("verify_type") type: String?,
        @Body body: Map<String, String>
    ): Response<JsonObject>

    @POST(".")
    suspend fun createRequest(
        @Header("Authorization") auth: String, @Body body: JsonObject
    ): Response<EncryptedID>

    /**
     * The whole relative path comes from type, which must be a single segment because Retrofit
     * percent-encodes a slash inside a path value.
     */
    @POST("{request_type}")
    suspend fun sendRequest(
        @Path("request_type") type: String?, @Body body: Map<String, String>
    ): Response<ServiceRetryResponse>

    @POST("verify/service_retry")
    suspend fun retryService(
        @Header("Authorization") auth: String, @Body body: JsonObject
    ): Response<ServiceRetryResponse>

    /**
     * A RequestBody bypasses the Gson converter, so its content type and encoding are whatever the
     * caller built.
     */
    @POST(".")
    suspend fun uploadService(
        @Header("Authorization") auth: String, @Body body: RequestBody
    ): Response<ServiceRequestResponse>

    @POST("service/ocr/status/{request_ID}")
    suspend fun getOcrStatus(
        @Path("request_ID") id: String?, @Body body: JsonObject
    ): Response<ServiceOCRData>

    @GET("verification/status/{request_ID}")
    suspend fun getVerificationStatus(
        @Path("request_ID") id: String?,
        @Header("Authorization") auth: String,
        @Query("version") version: String
    ): Response<VerificationStatusResponse>

    /**
     * Same endpoint as getVerificationData with the language added as an extra path segment, and
     * version is appended as a query parameter.
     */
    @GET("verify/data/{request_ID}/{language}")
    suspend fun getVerificationDataByLanguage(
        @Path("request_ID") id: String?,
        @Path("language") lang: String?,
        @Query("version") version: String
    ): Response<VerificationData>

    @POST("service/status/{request_ID}")
    suspend fun getServiceStatus(
        @Path("request_ID") id: String?,
        @Header("Authorization") auth: String,
        @Body body: JsonObject,
        @Query("version") version: String
    ): Response<ServiceStatusResponse>

    /**
     * Regional twin of saveTimeoutReasons, and the two differ only in their absolute host.
     */
    @POST("https://us-app.idcheck.example/api/v2/mob/save/timeout/reasons")
    suspend fun saveTimeoutReasonsUs(
        @Body body: Map<String, String>
    ): Response<ServiceRetryResponse>


    /**
     * The absolute URL makes this reach its own host whichever ApiClient instance is used.
     */
    @POST("https://ra.idcheck.example/questionnaire-api/v3/set-data")
    suspend fun setQuestionnaireData(
        @Header("Authorization") auth: String,
        @Body body: JsonObject

    ): Response<JsonObject>

    @POST("https://app.idcheck.example/api/v2/mob/save/timeout/reasons")
    suspend fun saveTimeoutReasons(
        @Body body: Map<String, String>
    ): Response<ServiceRetryResponse>

    @GET("verify/data/{request_ID}")
    suspend fun getVerificationData(
        @Path("request_ID") id: String?, @Query("version") version: String
    ): Response<VerificationData>

    @POST("set_persistent_profile")
    suspend fun setPersistentProfile(
        @Header("Authorization") auth: String,
        @Body body: JsonObject
    ): Response<ServiceRequestResponse>

    @POST("set_end_persistent_wait_time")
    suspend fun setEndPersistentWaitTime(
        @Header("Authorization") auth: String,
        @Body body: JsonObject
    ): Response<ServiceRequestResponse>


    @POST("https://ra.idcheck.example/questionnaire-api/get-data")
    suspend fun getQuestionnaireData(
        @Header("Authorization") auth: String,
        @Body body: JsonObject

    ): Response<EddReponse>


    /**
     * As with sendRequest, the caller supplies the whole relative path as one segment.
     */
    @POST("{otp_type}")
    suspend fun sendOtp(
        @Path("otp_type") type: String?, @Body body: Map<String, String>
    ): Response<ServiceRetryResponse>

    /**
     * The body type is nullable, so callers handle null for both error responses and empty
     * successful ones.
     */
    @POST("user_consent")
    suspend fun postUserConsent(
        @Body body: JsonObject
    ): Response<ConsentData?>


    // Service OCR API
    @POST(".")
    suspend fun createOcrRequest(
        @Header("Authorization") auth: String,
        @Body body: JsonObject
    ): Response<OcrRequestResponse>


    @POST("https://app-sdk.idcheck.example/api/sdk/get/sdk/url")
    suspend fun getSdkUrl(
        @Body body: JsonObject

    ): Response<EncryptedID>


    /**
     * The leading slash makes this resolve against the host root, dropping any path in the base
     * URL.
     */
    @POST("/sdk/request/status/")
    suspend fun getSdkRequestStatus(
        @Header("Authorization") auth: String,
        @Body body: JsonObject
    ): Response<JsonObject>


    @POST("persistent/service/status/{request_ID}")
    suspend fun getPersistentServiceStatus(
        @Path("request_ID") id: String?, @Header("Authorization") auth: String, @Body body: JsonObject
    ): Response<PersistantServiceStatusResponse>


}
