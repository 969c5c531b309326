/*
 * Wraps the final verification request's exception in an error result and posts it to the shared
 * LiveData; the CoroutineScope parameter goes unused.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlinx.coroutines.CoroutineScope

// Posts the mapped message of an exception thrown by the final verification request.
internal class FinalVerificationExceptionLambda(
    val liveData: MutableLiveData<ShuftiResult<Any>>,
    val repository: IShuftiRepositoryImp,
    val exception: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue may be called from any thread, and if several values are posted before
        // dispatch, observers see only the last.
        liveData.postValue(
            ShuftiResult.Error(
                Exception(
                    ExceptionMessageMapper.mapErrorMessage(
                        exception,
                        repository
                    )
                )
            )
        )
    }

}
