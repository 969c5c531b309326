/*
 * Posts an error result for a failed save-progress call, its message mapped from the caught
 * exception and the repository.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult

internal fun saveProgressEddMappedError(
    resultData: MutableLiveData<ShuftiResult<Any>>,
    repository: IShuftiRepositoryImp,
    exception: Exception
) {
    // postValue lets this be called from a background thread.
    resultData.postValue(
        ShuftiResult.Error(
            Exception(
                ExceptionMessageMapper.mapErrorMessage(exception, repository)
            )
        )
    )
}
