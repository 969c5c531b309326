/*
 * Wraps a caught exception from the declined-request call as an Error on the shared LiveData, with
 * the message that ExceptionMessageMapper builds from the exception and repository.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlinx.coroutines.CoroutineScope

internal class DeclinedRequestException(
    private val data: MutableLiveData<ShuftiResult<Any>>,
    private val repository: IShuftiRepositoryImp,
    private val exception: Exception,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // postValue can be called off the main thread.
        data.postValue(
            ShuftiResult.Error(
                Exception(ExceptionMessageMapper.mapErrorMessage(exception, repository))
            )
        )
    }
}
