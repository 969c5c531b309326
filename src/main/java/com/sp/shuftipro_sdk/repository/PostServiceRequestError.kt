/*
 * Converts the held exception into text via ExceptionMessageMapper, which also gets the
 * repository, and posts it as an Error to the live data.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult

internal class PostServiceRequestError(
    private val liveData: MutableLiveData<ShuftiResult<Any>>,
    private val repository: IShuftiRepositoryImp,
    private val exception: Exception
) {
    suspend operator fun invoke() {
        val errorMessage =
            ExceptionMessageMapper.mapErrorMessage(exception, repository)
        // A new Exception carries only the mapped text.
        val e = Exception(errorMessage)
        liveData.postValue(ShuftiResult.Error(e))
    }
}
