/*
 * Converts a service-retry Retrofit response into a ShuftiResult on the given LiveData, posting a
 * ServiceRetryResponse body as Success and a null body as Error.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.StringBuilderFactory
import com.sp.shuftipro_sdk.utilities.SPUtils
import retrofit2.Response

internal fun serviceRetryResult(
    response: Response<*>,
    liveData: MutableLiveData<ShuftiResult<Any>>
) {
    (response.body() as ServiceRetryResponse?)?.let { data ->
        liveData.postValue(ShuftiResult.Success(data))
    } ?: run {
        // A null body is reported with a fixed message, and the posted Error puts a label in front
        // of the appended error body.
        SPUtils.sendErrorResponceToSentry("Api  body null")
        liveData.postValue(
            ShuftiResult.Error(
                Exception(
                    StringBuilderFactory.newBuilder("response error body : ")
                        .append(response.errorBody())
                        .toString()
                )
            )
        )
    }
}
