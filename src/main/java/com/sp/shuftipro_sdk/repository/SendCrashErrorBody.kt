/*
 * Posts a failed crash-report response's error body text as an error result.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import retrofit2.Response

internal fun sendCrashErrorBody(
    response: Response<*>,
    resultData: MutableLiveData<ShuftiResult<Any>>
) {
    // Null when the response has no error body.
    val errorBody = response.errorBody()?.string()
    resultData.postValue(ShuftiResult.Error(Exception(errorBody)))

}
