package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlinx.coroutines.CoroutineScope

// Posts the mapped message of an exception thrown by the new-language request.
internal class NewLanguageExceptionLambda(val liveData: MutableLiveData<ShuftiResult<Any>>, val repository: IShuftiRepositoryImp, val exception: Exception) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The posted Error holds only the mapped message, not the original exception or its stack
        // trace.
        liveData.postValue(ShuftiResult.Error(  Exception(ExceptionMessageMapper.mapErrorMessage(exception, repository)) ))

    }

}
