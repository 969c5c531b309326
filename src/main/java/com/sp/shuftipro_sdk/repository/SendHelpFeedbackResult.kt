/*
 * Converts a help-feedback Retrofit response into a ShuftiResult on the given LiveData: a body
 * becomes Success, and a null body is reported and posted as Error.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import retrofit2.Response

internal fun sendHelpFeedbackResult(
    response: Response<*>,
    liveData: MutableLiveData<ShuftiResult<Any>>,
) {
    SPUtils.printLog(TAG, response.body().toString())
    // The cast throws unless the body is a ServiceRetryResponse or null.
    val data = (response.body() as ServiceRetryResponse?)
    data?.let {
        liveData.postValue(ShuftiResult.Success(data))
    } ?: kotlin.run {
        SPUtils.sendErrorResponceToSentry("${response?.errorBody()?.toString()}" + "")
        liveData.postValue(ShuftiResult.Error(Exception(response.errorBody().toString())))
    }
}
