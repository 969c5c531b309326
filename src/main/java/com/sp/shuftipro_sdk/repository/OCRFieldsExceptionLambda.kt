/*
 * Wraps an exception thrown by the OCR fields request in an error result, using the message from
 * ExceptionMessageMapper, and posts it to the shared LiveData.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlinx.coroutines.CoroutineScope

// Posts the mapped message of an exception thrown by the OCR fields request.
internal class OCRFieldsExceptionLambda(val liveData: MutableLiveData<ShuftiResult<Any>>, val repository: IShuftiRepositoryImp, val exception: Exception) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue works from any thread, and if several values are posted before dispatch, only
        // the last is kept.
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
