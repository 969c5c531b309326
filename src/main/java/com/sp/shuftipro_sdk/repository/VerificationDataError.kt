/*
 * Reduces the stored exception to a mapped message through ExceptionMessageMapper, with the
 * repository passed along, and delivers it as an Error.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult

internal class VerificationDataError(
    private val liveData: MutableLiveData<ShuftiResult<Any>>,
    private val repository: IShuftiRepositoryImp,
    private val exception: Exception
) {
    suspend operator fun invoke() {
        val errorMessage =
            ExceptionMessageMapper.mapErrorMessage(exception, repository)
        // The original exception is not attached as a cause.
        val e = Exception(errorMessage)
        liveData.postValue(ShuftiResult.Error(e))
    }
}
