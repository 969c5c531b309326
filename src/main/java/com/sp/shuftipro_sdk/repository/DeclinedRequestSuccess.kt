/*
 * Handles a successful declined-request response: a ServiceRetryResponse body is posted as
 * Success, and a null body is reported through SPUtils and posted as an Error.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class DeclinedRequestSuccess(
    private val response: Response<*>,
    private val data: MutableLiveData<ShuftiResult<Any>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SPUtils.printLog(TAG, "${response.body()}")

        // A null body casts to null, while a body of any other type throws ClassCastException.
        val reponse = response.body() as ServiceRetryResponse?

        if (reponse != null) {
            data.postValue(ShuftiResult.Success(reponse))
        } else {
            SPUtils.sendErrorResponceToSentry("${response.errorBody()?.toString()}" + "")

            // The message is the ResponseBody's string form, not its content, or the text null
            // when there is no error body.
            data.postValue(
                ShuftiResult.Error(
                    Exception("${response.errorBody()}")
                )
            )
        }
    }
}
