/*
 * Posts the raw text of a response's error body as an Error.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import retrofit2.Response

internal class PostServiceRequestErrorBody(
    private val response: Response<*>,
    private val liveData: MutableLiveData<ShuftiResult<Any>>
) {
    suspend operator fun invoke() {
        // string() consumes the body; with no error body the Exception message is null.
        val errorMessage = response.errorBody()?.string()
        val e = Exception(errorMessage)
        liveData.postValue(ShuftiResult.Error(e))
    }
}
