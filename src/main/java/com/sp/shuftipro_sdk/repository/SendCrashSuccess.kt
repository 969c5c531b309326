/*
 * Turns a crash-report response into a success result holding the body, or into an error result.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.StringBuilderFactory
import retrofit2.Response

internal fun sendCrashSuccess(
    response: Response<ServiceRetryResponse>,
    resultData: MutableLiveData<ShuftiResult<Any>>
) {

    // Retrofit's body() is null for non-2xx responses, so this branch separates success from HTTP
    // failure.
    if (response.body() != null) {
        resultData.postValue(ShuftiResult.Success(response.body()!!))
    } else {
        // The error text holds the error body's content.
        resultData.postValue(
            ShuftiResult.Error(
                Exception(
                    StringBuilderFactory.newBuilder("response error body : ")
                        .append((response.errorBody()?.string())).toString()
                )
            )
        )
    }

}
