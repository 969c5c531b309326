/*
 * Reads a Retrofit response body as an OcrRequestResponse and posts it as a Success, or reports
 * the problem and posts an Error when the body is absent.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.OcrRequestResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import retrofit2.Response

internal class PostOcrFieldsResponseHandler(
    private val response: Response<*>,
    private val liveData: MutableLiveData<ShuftiResult<Any>>
) {
    suspend operator fun invoke() {
        // A body of any other type makes this cast throw instead of reaching the null branch.
        val responseBody = response.body() as OcrRequestResponse?
        if (responseBody != null) {
            liveData.postValue(ShuftiResult.Success(responseBody))
        } else {
            // A null body is reported and posted to the live data as an Error.
            SPUtils.sendErrorResponceToSentry("Api  body null")
            liveData.postValue(ShuftiResult.Error(Exception("Api  body null")))
        }
    }
}
