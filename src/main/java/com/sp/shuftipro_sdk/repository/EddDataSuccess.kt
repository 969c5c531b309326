package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.eddModel.EddReponse
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class EddDataSuccess(
    private val response: Response<*>,
    private val data: MutableLiveData<ShuftiResult<Any>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A body that is not an EddReponse throws ClassCastException. A null body is reported and
        // posted as an Error, so observers get a value.
        if (response.body() as EddReponse? != null) run {
            data.postValue(ShuftiResult.Success(response.body() as EddReponse))
        } else {
            SPUtils.sendErrorResponceToSentry("${response.errorBody()?.toString()}" + "")
            data.postValue(ShuftiResult.Error(Exception("${response.errorBody()}")))
        }
    }
}
