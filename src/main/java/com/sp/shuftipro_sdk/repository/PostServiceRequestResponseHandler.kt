/*
 * Unwraps a Retrofit response body as a ServiceRequestResponse, posting it as a Success or, when
 * absent, reporting through SPUtils and posting an Error.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRequestResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import retrofit2.Response

internal class PostServiceRequestResponseHandler(
    private val response: Response<*>,
    private val liveData: MutableLiveData<ShuftiResult<Any>>
) {
    suspend operator fun invoke() {
        // Any body type other than ServiceRequestResponse makes this cast throw instead of
        // reaching the null branch.
        val responseBody = response.body() as ServiceRequestResponse?
        if (responseBody != null) {
            liveData.postValue(ShuftiResult.Success(responseBody))
        } else {
            // A null body reaches observers as an Error.
            SPUtils.sendErrorResponceToSentry("Api  body null")
            liveData.postValue(ShuftiResult.Error(Exception("Api  body null")))
        }
    }
}
