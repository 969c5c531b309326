/*
 * Posts a failed OTP response as an Error carrying the error body text.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import retrofit2.Response

internal fun sendOtpErrorBody(
    response: Response<*>,
    liveData: MutableLiveData<ShuftiResult<Any>>,
) {
    // If there is no error body, the exception message is null.
    liveData.postValue(ShuftiResult.Error(Exception(response.errorBody()?.string())))
}
