/*
 * Turns a failed Retrofit response into an error result whose message is the raw error body text.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import retrofit2.Response

internal fun postErrorBodyResult(
    response: Response<*>,
    resultData: MutableLiveData<ShuftiResult<Any>>
) {
    // string() consumes the body, so it can be read once; null when there is no error body.
    val errorBody = response.errorBody()?.string()
    resultData.postValue(ShuftiResult.Error(Exception(errorBody)))
}
