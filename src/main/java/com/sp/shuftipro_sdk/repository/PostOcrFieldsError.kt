/*
 * Maps the stored exception to text with ExceptionMessageMapper, passing the repository too, then
 * posts that text as an Error.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult

internal class PostOcrFieldsError(
    private val liveData: MutableLiveData<ShuftiResult<Any>>,
    private val repository: IShuftiRepositoryImp,
    private val exception: Exception
) {
    suspend operator fun invoke() {
        val errorMessage =
            ExceptionMessageMapper.mapErrorMessage(exception, repository)
        // Only the message survives; the original type and cause are dropped.
        val e = Exception(errorMessage)
        liveData.postValue(ShuftiResult.Error(e))
    }
}
