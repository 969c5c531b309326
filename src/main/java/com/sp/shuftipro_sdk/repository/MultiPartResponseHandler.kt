package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRequestResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import retrofit2.Response

internal class MultiPartResponseHandler(
    private val response: Response<*>,
    private val liveData: MutableLiveData<ShuftiResult<Any>>
) {
    suspend operator fun invoke() {
        // Null passes the cast; only a body of another type throws.
        val responseBody = response.body() as ServiceRequestResponse?
        if (responseBody != null) {
            liveData.postValue(ShuftiResult.Success(responseBody))
        } else {
            // When the body is null the failure goes to Sentry and is posted as an Error.
            SPUtils.sendErrorResponceToSentry("Api  body null")
            liveData.postValue(ShuftiResult.Error(Exception("Api  body null")))
        }
    }
}
