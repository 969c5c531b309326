/*
 * Posts an error result whose message ExceptionMessageMapper builds from the caught exception
 * together with this repository.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult

internal fun postMappedError(
    resultData: MutableLiveData<ShuftiResult<Any>>,
    repository: IShuftiRepositoryImp,
    e: Exception
) {
    resultData.postValue(
        ShuftiResult.Error(
            Exception(
                ExceptionMessageMapper.mapErrorMessage(e, repository)
            )
        )
    )

}
