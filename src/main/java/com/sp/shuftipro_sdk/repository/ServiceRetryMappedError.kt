/*
 * Posts a service-retry exception to the LiveData as an Error whose message ExceptionMessageMapper
 * builds from the exception and the repository.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult

internal fun serviceRetryMappedError(
    liveData: MutableLiveData<ShuftiResult<Any>>,
    repository: IShuftiRepositoryImp,
    exception: Exception,
) {
    liveData.postValue(ShuftiResult.Error(Exception(ExceptionMessageMapper.mapErrorMessage(exception,repository))))
}
