/*
 * Runs the SDK's network calls: each suspend method posts ShuftiResult.Loading to the caller's
 * MutableLiveData, awaits one ApiService call, then posts a Success or an Error, or hands the
 * Response to a separate handler object. Two ApiService instances are injected, and each method
 * uses only one of them, never both in the same call. Branches that delegate to handler objects
 * run inside withContext(Dispatchers.Main), while direct postValue branches stay on the calling
 * dispatcher, which postValue allows. Every catch block passes the exception to
 * SPUtils.sendExceptionToSentry, and most of them first turn it into text through
 * ExceptionMessageMapper.mapErrorMessage. getSingleWebSdk alone reports to a
 * SingleSdkApiCallListener instead of LiveData.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.api.ApiService
import com.sp.shuftipro_sdk.api.ProgressRequestBody
import com.sp.shuftipro_sdk.listener.SingleSdkApiCallListener
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ServiceRequestResponse
import com.sp.shuftipro_sdk.models.ServiceStatusResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.VerifyOtpResponse
import com.sp.shuftipro_sdk.models.persistantModel.PersistantServiceStatusResponse
import com.sp.shuftipro_sdk.models.verificationStatusModel.VerificationStatusResponse
import com.sp.shuftipro_sdk.repository.base.IShuftiRepository
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Log tag shared by the SPUtils.printLog calls in this file and in buildErrorJson.
 */
internal const val TAG = "IShuftiRepositoryImp"

/**
 * Holds no mutable state of its own: every result goes out through the LiveData or listener passed
 * into each call, so one instance can serve concurrent requests. apiService and appService have
 * the same type but are separate instances, so swapping them sends a request to the other client.
 */
class IShuftiRepositoryImp (
    private val apiService: ApiService,
    private val appService: ApiService
) : IShuftiRepository {

    companion object {
        @JvmStatic
        fun buildErrorJson(message: String): String {
            val json = JSONObject()
            json.put("exception", message)
            SPUtils.printLog(TAG, message)
            return json.toString()
        }
    }

    /**
     * Sends the OTP params for the given id. A successful Response goes to
     * handleVerifyOtpResponse, and a non-successful one goes to reportErrorResponse, both on Main.
     * A thrown exception becomes an Error whose message is the JSON string from buildErrorJson
     * rather than plain text.
     */
    override suspend fun verifyOtp(
        id: String,
        params: HashMap<String, String>,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        // Starts as an empty response and is handed to the success handler inside a mutable box.
        var result = VerifyOtpResponse()
        try {
            // Loading is posted before the request starts. Because LiveData keeps only the last
            // value posted before the main thread runs, a very fast failure can replace Loading
            // before observers ever see it.
            liveData.postValue(ShuftiResult.Loading())
            SPUtils.printLog(TAG, "loading")
            val apiResult = apiService.verify(id, params)
            SPUtils.printLog(TAG, apiResult.toString())
            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    // The ObjectRef box gives handleVerifyOtpResponse a holder whose element
                    // starts as the empty result and that it can reassign.
                    handleVerifyOtpResponse(apiResult, Ref.ObjectRef<VerifyOtpResponse?>().also { it.element = result }, liveData)
                }
            } else {
                // The string template uses the errorBody object's toString, not its content, so
                // the body is left unread for reportErrorResponse.
                SPUtils.sendErrorResponceToSentry("${apiResult.errorBody()}")

                withContext(Dispatchers.Main) {
                    reportErrorResponse(apiResult, liveData)
                }
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)

            withContext(Dispatchers.Main) {
                // The mapper receives this repository as well as the exception, and its result is
                // converted with toString before it is wrapped in JSON.
                var exceptionMessage =
                    ExceptionMessageMapper.mapErrorMessage(exception, this@IShuftiRepositoryImp)
                var message = buildErrorJson(exceptionMessage.toString())

                liveData.postValue(ShuftiResult.Error(Exception(message)))
            }
        }
    }

    /**
     * Loads the verification data for an id through appService, tagging the request with "sdk". A
     * successful Response is handed to VerificationDataBodyLambda on Main. A failed one is posted
     * directly with the error body's text as the message.
     */
    override suspend fun getVerificationData(
        id: String,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            // The lowercased language is computed but not used
            val lang: String?
            if (DataClass.language.isNotEmpty()) {
                lang = DataClass.language.lowercase()
            }
            val apiResult = appService.getVerificationData(id, "sdk")
            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    // invoke(this) passes the CoroutineScope of the withContext block to the
                    // handler.
                    VerificationDataBodyLambda(apiResult, liveData).invoke(this)
                }
            } else {
                SPUtils.sendErrorResponceToSentry("${apiResult.errorBody()}")
                // An OkHttp body can be read only once, so this string() call consumes it. A
                // missing error body gives an Exception with a null message.
                val error = apiResult.errorBody()?.string()
                liveData.postValue(ShuftiResult.Error(java.lang.Exception(error)))
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)
            withContext(Dispatchers.Main) {

                // The trailing () invokes the handler object built from the LiveData, this
                // repository and the exception.
                VerificationDataError(liveData, this@IShuftiRepositoryImp, exception)()
            }
        }
    }

    /**
     * Posts a retry request for a service id. Unlike most methods here, both the success and the
     * non-success Response are handed to plain handler functions on Main, and a failed status is
     * not reported through SPUtils before that.
     */
    override suspend fun serviceRetry(
        id: String,
        `object`: JsonObject,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val apiResult = apiService.retryService(id, `object`)
            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    serviceRetryResult(apiResult, liveData)
                }
            } else {
                withContext(Dispatchers.Main) {
                    serviceRetryErrorBody(apiResult, liveData)
                }
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)

            withContext(Dispatchers.Main) {
                serviceRetryMappedError(liveData, this@IShuftiRepositoryImp, exception)
            }
        }
    }

    /**
     * Sends the user-consent JSON through appService. It takes no id, so the JsonObject alone has
     * to carry whatever identifies the request.
     */
    override suspend fun updateUserConsent(
        `object`: JsonObject,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val apiResult = appService.postUserConsent(`object`)
            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    updateUserConsentResult(apiResult, liveData)
                }
            } else {
                // This error path posts straight from the IO context without switching to Main.
                // Only the catch block below moves to Main.
                val error = apiResult.errorBody()?.string()
                liveData.postValue(ShuftiResult.Error(java.lang.Exception(error)))
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)

            withContext(Dispatchers.Main) {
                reportUpdateUserConsentError(liveData, this@IShuftiRepositoryImp, exception)
            }
        }
    }

    /**
     * Uploads a service request body for an id. Whether the progress-tracking wrapper or the plain
     * inner RequestBody is sent depends on the global DataClass.configObject.showPercentage flag,
     * which is read at call time.
     */
    override suspend fun postServiceRequest(
        id: String,
        body: ProgressRequestBody,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            // Without upload percentage the wrapped body is sent directly
            var body: RequestBody = body
            if (!DataClass.configObject.showPercentage) {
                // The local var shadows the parameter but still holds the same ProgressRequestBody
                // at this point, so the cast succeeds and only the wrapped requestBody is sent.
                body = (body as ProgressRequestBody).requestBody
            }
            val apiResult = apiService.uploadService(id, body)
            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    // The handler is built with the Response and the LiveData, and is then invoked
                    // with no arguments.
                    PostServiceRequestResponseHandler(apiResult, liveData)()
                }
            } else {
                withContext(Dispatchers.Main) {
                    PostServiceRequestErrorBody(apiResult, liveData)()

                }
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)

            withContext(Dispatchers.Main) {
                PostServiceRequestError(liveData, this@IShuftiRepositoryImp, exception)()
            }
        }
    }

    /**
     * Saves questionnaire progress for an id through apiService. The same three-way split applies:
     * success handler, error-body handler and mapped-exception handler, each run on Main.
     */
    override suspend fun saveProgressEddData(
        id: String,
        `object`: JsonObject,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val apiResult = apiService.setQuestionnaireData(id, `object`)
            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    saveProgressEddSuccess(apiResult, liveData)
                }
            } else {
                withContext(Dispatchers.Main) {
                    saveProgressEddError(apiResult, liveData)
                }
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)

            withContext(Dispatchers.Main) {
                saveProgressEddMappedError(liveData, this@IShuftiRepositoryImp, exception)
            }
        }
    }

    /**
     * Submits OCR field values for an id through apiService. A successful Response goes to
     * PostOcrFieldsResponseHandler on Main. A failed status posts the raw error text and is not
     * reported through SPUtils.
     */
    override suspend fun postOcrFields(
        id: String,
        `object`: JsonObject,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val apiResult = apiService.createOcrRequest(id, `object`)

            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    PostOcrFieldsResponseHandler(apiResult, liveData)()
                }
            } else {
                val error = apiResult.errorBody()?.string()

                liveData.postValue(ShuftiResult.Error(java.lang.Exception(error)))
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)
            withContext(Dispatchers.Main) {
                PostOcrFieldsError(liveData, this@IShuftiRepositoryImp, exception)()
            }
        }
    }

    /**
     * Sends the request JSON for an id through apiService and hands a successful Response to
     * EncryptedIdSuccess. In the catch block the mapped message is posted directly, without
     * switching to Main.
     */
    override suspend fun getEncryptedId(
        id: String,
        `object`: JsonObject,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            SPUtils.printLog(TAG, "loading")
            val apiResult = apiService.createRequest(id, `object`)

            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    EncryptedIdSuccess(apiResult, liveData).invoke(this)
                }
            } else {
                // This call reports the errorBody object's toString, so the body content is still
                // unread for the string() call below.
                SPUtils.sendErrorResponceToSentry(apiResult.errorBody().toString())

                val error = apiResult.errorBody()?.string()
                liveData.postValue(ShuftiResult.Error(java.lang.Exception(error)))
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)
            liveData.postValue(
                ShuftiResult.Error(
                    java.lang.Exception(ExceptionMessageMapper.mapErrorMessage(exception, this@IShuftiRepositoryImp))
                )
            )
        }
    }

    /**
     * Posts help or timeout feedback as a plain map. No id is involved, and the endpoint is chosen
     * from DataClass.base_url.
     */
    override suspend fun sendHelpFeedback(
        data: HashMap<String, String>,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            SPUtils.printLog(TAG, "loading")
            // Base URLs containing "us" use the US endpoint
            val apiResult: Response<*> = if (DataClass.base_url.contains("us")) {
                // The test above is a plain substring match, so "us" anywhere in base_url, not
                // only in a region segment, selects this call.
                apiService.saveTimeoutReasonsUs(data)
            } else {
                apiService.saveTimeoutReasons(data)
            }
            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    // The Response<*> type allows either call's result to reach the same handler.
                    sendHelpFeedbackResult(apiResult, liveData)
                }
            } else {
                // A failed status posts only the HTTP code, for example "response Code : 500", and
                // the error body is never read.
                liveData.postValue(ShuftiResult.Error(Exception("response Code : " + apiResult.code())))
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)

            SPUtils.printLog(TAG, exception.stackTraceToString())
            // Unlike the other methods, the exception itself is posted without going through
            // ExceptionMessageMapper, after its stack trace has been logged.
            liveData.postValue(ShuftiResult.Error(exception))
        }
    }

    /**
     * Fetches questionnaire data for an id through apiService. Each of the three outcomes is built
     * as a handler object and invoked with the withContext CoroutineScope.
     */
    override suspend fun getEddData(
        id: String,
        `object`: JsonObject,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val apiResult = apiService.getQuestionnaireData(id, `object`)

            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    EddDataSuccess(apiResult, liveData).invoke(this)
                }
            } else {
                withContext(Dispatchers.Main) {
                    EddDataError(apiResult, liveData).invoke(this)
                }
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)

            withContext(Dispatchers.Main) {
                EddDataException(liveData, this@IShuftiRepositoryImp, exception).invoke(this)
            }
        }
    }

    /**
     * Polls the verification status for an id and reference through appService, with the "sdk"
     * tag. Both outcomes are posted directly from the calling context, and no handler object is
     * used.
     */
    override suspend fun getVerificationStatus(
        id: String,
        reference: String,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val apiResult = appService.getVerificationStatus(id, reference, "sdk")
            if (apiResult.isSuccessful) {
                // The cast only fixes the expected body type. A null body falls through to the
                // error branch instead of posting Success(null).
                val response = apiResult.body() as VerificationStatusResponse?
                if (response != null) {
                    liveData.postValue(ShuftiResult.Success(response))
                } else {
                    // The text reported through SPUtils and the Error message are the same string
                    // here.
                    SPUtils.sendErrorResponceToSentry("Api  body null")

                    liveData.postValue(ShuftiResult.Error(java.lang.Exception("Api  body null")))
                }
            } else {
                val error = apiResult.errorBody()?.string()
                liveData.postValue(ShuftiResult.Error(java.lang.Exception(error)))
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)

            liveData.postValue(
                ShuftiResult.Error(
                    java.lang.Exception(ExceptionMessageMapper.mapErrorMessage(exception, this@IShuftiRepositoryImp))
                )
            )
        }
    }

    /**
     * Same shape as getVerificationStatus but posts the id, reference and JSON data and expects a
     * PersistantServiceStatusResponse body.
     */
    override suspend fun getPersistantServiceStatus(
        id: String,
        reference: String,
        data: JsonObject,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val apiResult = appService.getPersistentServiceStatus(id, reference, data)
            if (apiResult.isSuccessful) {
                val response = apiResult.body() as PersistantServiceStatusResponse?
                if (response != null) {
                    liveData.postValue(ShuftiResult.Success(response))
                } else {
                    SPUtils.sendErrorResponceToSentry("Api  body null")
                    liveData.postValue(ShuftiResult.Error(java.lang.Exception("Api  body null")))
                }
            } else {
                val error = apiResult.errorBody()?.string()
                liveData.postValue(ShuftiResult.Error(java.lang.Exception(error)))
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)
            liveData.postValue(
                ShuftiResult.Error(
                    java.lang.Exception(ExceptionMessageMapper.mapErrorMessage(exception, this@IShuftiRepositoryImp))
                )
            )
        }
    }

    /**
     * Stores a persistent profile through appService. The Response is typed as
     * ServiceRequestResponse, so no cast is needed before the null check.
     */
    override suspend fun setPersistentProfile(
        id: String,
        data: JsonObject,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val apiResult: Response<ServiceRequestResponse> = appService.setPersistentProfile(
                id,
                data
            )
            if (apiResult.isSuccessful) {
                val response = apiResult.body()
                if (response != null) {
                    liveData.postValue(ShuftiResult.Success(response))
                } else {
                    SPUtils.sendErrorResponceToSentry("Api  body null")
                    // The posted message has one space between "Api" and "body", while the
                    // reported text above has two, so code that matches on the message must use
                    // this form.
                    liveData.postValue(ShuftiResult.Error(java.lang.Exception("Api body null")))
                }
            } else {
                val error = apiResult.errorBody()?.string()
                liveData.postValue(ShuftiResult.Error(java.lang.Exception(error)))
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)

            liveData.postValue(
                ShuftiResult.Error(
                    java.lang.Exception(ExceptionMessageMapper.mapErrorMessage(exception, this@IShuftiRepositoryImp))
                )
            )
        }
    }

    /**
     * Queries a service's status with id, reference, JSON data and the "sdk" tag. A non-null body
     * is posted as Success directly, without a handler.
     */
    override suspend fun getServiceStatus(
        id: String,
        reference: String,
        data: JsonObject,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val apiResult = appService.getServiceStatus(
                id,
                reference,
                data,
                "sdk"
            )
            if (apiResult.isSuccessful) {
                val response = apiResult.body() as ServiceStatusResponse?
                if (response != null) {
                    liveData.postValue(ShuftiResult.Success(response))
                } else {
                    SPUtils.sendErrorResponceToSentry("Api  body null")
                    liveData.postValue(ShuftiResult.Error(java.lang.Exception("Api  body null")))
                }
            } else {
                val error = apiResult.errorBody()?.string()
                liveData.postValue(ShuftiResult.Error(java.lang.Exception(error)))
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)

            liveData.postValue(
                ShuftiResult.Error(
                    java.lang.Exception(ExceptionMessageMapper.mapErrorMessage(exception, this@IShuftiRepositoryImp))
                )
            )
        }
    }

    /**
     * Requests OCR status for an id through appService. Only the success and exception paths
     * switch to Main and go through handler objects.
     */
    override suspend fun getOCRFields(
        id: String,
        `object`: JsonObject,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val apiResult = appService.getOcrStatus(
                id,
                `object`
            )

            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    OCRFieldsBodyLambda(apiResult, liveData).invoke(this)
                }
            } else {
                SPUtils.sendErrorResponceToSentry("${apiResult.errorBody()}")
                val error = apiResult.errorBody()?.string()
                liveData.postValue(ShuftiResult.Error(java.lang.Exception(error)))
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)
            withContext(Dispatchers.Main) {
                OCRFieldsExceptionLambda(liveData, this@IShuftiRepositoryImp, exception).invoke(this)
            }
        }
    }

    /**
     * Asks apiService for the final SDK request status. All three outcomes go to handler objects
     * invoked with the withContext CoroutineScope.
     */
    override suspend fun getFinalVerificationStatus(
        id: String,
        `object`: JsonObject,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val apiResult = apiService.getSdkRequestStatus(id, `object`)
            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    FinalStatusSuccess(apiResult, liveData).invoke(this)
                }
            } else {
                withContext(Dispatchers.Main) {
                    FinalVerificationErrorLambda(apiResult, liveData).invoke(this)
                }
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)

            withContext(Dispatchers.Main) {
                FinalVerificationExceptionLambda(liveData, this@IShuftiRepositoryImp, exception).invoke(this)
            }
        }
    }

    /**
     * Requests an OTP for an id through appService. The error body's toString is reported before
     * sendOtpErrorBody receives the Response, so its content is still unread at that point.
     */
    override suspend fun sendOtp(
        id: String,
        data: HashMap<String, String>,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            SPUtils.printLog(TAG, "loading")
            val apiResult = appService.sendOtp(id, data)
            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    sendOtpResult(apiResult, liveData)
                }
            } else {
                SPUtils.sendErrorResponceToSentry("${apiResult.errorBody()}")

                withContext(Dispatchers.Main) {
                    sendOtpErrorBody(apiResult, liveData)
                }
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)
            withContext(Dispatchers.Main) {
                sendOtpMappedError(liveData, this@IShuftiRepositoryImp, exception)
            }
        }
    }

    /**
     * Fetches verification data for a reference in the given language through appService, with the
     * "sdk" tag. A successful Response is handed to NewLanguageBodyLambda.
     */
    override suspend fun getNewLanguage(
        reference: String,
        language: String,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val apiResult = appService.getVerificationDataByLanguage(
                reference,
                language,
                "sdk"
            )

            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    NewLanguageBodyLambda(apiResult, liveData).invoke(this)
                }
            } else {
                SPUtils.sendErrorResponceToSentry("${apiResult.errorBody()}")

                val error = apiResult.errorBody()?.string()
                liveData.postValue(ShuftiResult.Error(java.lang.Exception(error)))
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)
            withContext(Dispatchers.Main) {
                NewLanguageExceptionLambda(liveData, this@IShuftiRepositoryImp, exception).invoke(this)
            }
        }
    }

    /**
     * Posts the end of a persistent wait period for an id. The null-body message has the same
     * one-space form as in setPersistentProfile.
     */
    override suspend fun setPersistentWaiTime(
        id: String,
        `object`: JsonObject,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            val apiResult: Response<ServiceRequestResponse> =
                appService.setEndPersistentWaitTime(id, `object`)
            if (apiResult.isSuccessful) {
                val response = apiResult.body()
                if (response != null) {
                    liveData.postValue(ShuftiResult.Success(response))
                } else {
                    SPUtils.sendErrorResponceToSentry("Api  body null")
                    liveData.postValue(ShuftiResult.Error(java.lang.Exception("Api body null")))
                }
            } else {
                val error = apiResult.errorBody()?.string()
                liveData.postValue(ShuftiResult.Error(java.lang.Exception(error)))
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)
            liveData.postValue(
                ShuftiResult.Error(
                    java.lang.Exception(ExceptionMessageMapper.mapErrorMessage(exception, this@IShuftiRepositoryImp))
                )
            )
        }
    }

    /**
     * Sends a decline for an id as a plain map through appService. Every outcome is routed through
     * a handler object on Main.
     */
    override suspend fun declinedRequest(
        id: String,
        data: HashMap<String, String>,
        liveData: MutableLiveData<ShuftiResult<Any>>
    ) {
        try {
            liveData.postValue(ShuftiResult.Loading())
            SPUtils.printLog(TAG, "loading")
            val apiResult = appService.sendRequest(id, data)
            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    DeclinedRequestSuccess(apiResult, liveData).invoke(this)
                }
            } else {
                withContext(Dispatchers.Main) {
                    DeclinedRequestError(apiResult, liveData).invoke(this)
                }
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)

            withContext(Dispatchers.Main) {
                DeclinedRequestException(liveData, this@IShuftiRepositoryImp, exception).invoke(this)
            }
        }
    }

    /**
     * Not part of IShuftiRepository. It reports to a listener, posts no Loading state, and fetches
     * the SDK URL for the given JSON through apiService.
     */
    suspend fun getSingleWebSdk(
        data: JsonObject,
        listener: SingleSdkApiCallListener
    ) {
        try {
            SPUtils.printLog(TAG, "loading")
            val apiResult = apiService.getSdkUrl(data)

            if (apiResult.isSuccessful) {
                withContext(Dispatchers.Main) {
                    SingleWebSdkBodyLambda(apiResult, listener).invoke(this)
                }
            } else {
                val error = apiResult.errorBody()?.string()
                SPUtils.sendErrorResponceToSentry("${apiResult.errorBody()}")
                // Only the success path runs on Main. This call and the one in the catch block
                // reach the listener on whatever dispatcher the caller used, so listener code must
                // not assume the main thread.
                listener.verificationStatus(java.lang.Exception(error))
            }
        } catch (exception: Exception) {
            SPUtils.sendExceptionToSentry(exception)
            listener.verificationStatus(
                java.lang.Exception(ExceptionMessageMapper.mapErrorMessage(exception, this@IShuftiRepositoryImp))
            )
        }
    }
}
