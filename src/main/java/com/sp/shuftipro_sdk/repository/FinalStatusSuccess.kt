package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class FinalStatusSuccess(
    private val response: Response<*>,
    private val data: MutableLiveData<ShuftiResult<Any>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null body sends a fixed report and is posted as an Error. A body of another type
        // throws ClassCastException.
        if (response.body() as JsonObject? != null) run {
            data.postValue(ShuftiResult.Success(response.body() as JsonObject))
        } else {
            SPUtils.sendErrorResponceToSentry("Api  body null")
            data.postValue(ShuftiResult.Error(Exception("Api  body null")))
        }
    }
}
