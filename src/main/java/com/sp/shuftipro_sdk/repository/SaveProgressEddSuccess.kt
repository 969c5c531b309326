/*
 * Posts the save-progress response's JSON body as a success result when the body exists.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import retrofit2.Response

internal fun saveProgressEddSuccess(
    response: Response<JsonObject>,
    resultData: MutableLiveData<ShuftiResult<Any>>
) {

    if (response.body() != null) {
        resultData.postValue(ShuftiResult.Success(response.body()!!))
    } else {
        // A null body only goes to Sentry and nothing is posted, so observers keep the last value,
        // such as Loading.
        SPUtils.sendErrorResponceToSentry("${response.errorBody()}")
    }
}
