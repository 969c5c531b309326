/*
 * Turns a Retrofit OTP-verification response into a ShuftiResult on the given LiveData: a non-null
 * body becomes Success, and a null body is reported to Sentry and becomes Error.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.VerifyOtpResponse
import com.sp.shuftipro_sdk.utilities.SPUtils

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

internal suspend fun handleVerifyOtpResponse(
    response: Response<JsonObject>,
    verifyOtpResponse: Ref.ObjectRef<VerifyOtpResponse?>,
    capturedResponse: MutableLiveData<ShuftiResult<Any>>,
) {
    SPUtils.printLog("IShuftiRepositoryImp",response.body().toString())
    response.body()?.let { jsonObject ->
        verifyOtpResponse.element = Gson().fromJson(jsonObject, VerifyOtpResponse::class.java)
        ShuftiResult.Success(verifyOtpResponse.element!!).apply {
            capturedResponse.postValue(this)
        }
    } ?: run {
        SPUtils.sendErrorResponceToSentry("${response.errorBody()?.toString()}")
        withContext(Dispatchers.Main) {
            // A missing error body yields an Exception whose message is null.
            ShuftiResult.Error(Exception(response.errorBody()?.string())).apply {
                capturedResponse.postValue(this)
            }
        }
    }
}
