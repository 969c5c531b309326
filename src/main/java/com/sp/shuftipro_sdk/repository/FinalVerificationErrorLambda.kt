package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Posts the error body of an unsuccessful final verification response as an error result.
internal class FinalVerificationErrorLambda(
    val response: Response<*>,
    val liveData: MutableLiveData<ShuftiResult<Any>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // string() consumes the error body, so it can be read only once; with no error body the
        // Exception message is null.
        val errorBody = response.errorBody()?.string()
        liveData.postValue(ShuftiResult.Error(Exception(errorBody)))
    }

}
