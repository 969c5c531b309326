/*
 * Posts an error result with a message mapped from the exception and repository.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult

internal fun sendCrashMappedError(
    resultData: MutableLiveData<ShuftiResult<Any>>?,
    repository: IShuftiRepositoryImp,
    e: Exception
) {
    // The parameter is nullable, but a null LiveData makes this !! throw.
    resultData!!.postValue(
        ShuftiResult.Error(
            Exception(
                ExceptionMessageMapper.mapErrorMessage(e, repository)
            )
        )
    )

}
