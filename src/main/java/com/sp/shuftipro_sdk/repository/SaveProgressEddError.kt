/*
 * Reports a failed save-progress response to Sentry, then posts its error body text as an error
 * result.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import retrofit2.Response

internal fun saveProgressEddError(
    response: Response<*>,
    resultData: MutableLiveData<ShuftiResult<Any>>
) {
    // Sentry gets the ResponseBody object's string form; the body content is read only afterwards.
    SPUtils.sendErrorResponceToSentry("${response.errorBody()}")
    val errorBody = response.errorBody()?.string()
    resultData.postValue(ShuftiResult.Error(Exception(errorBody)))
}
