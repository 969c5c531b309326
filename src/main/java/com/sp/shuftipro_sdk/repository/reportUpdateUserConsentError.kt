/*
 * Posts an Error result for a failed user-consent update, with the message that
 * ExceptionMessageMapper derives from the exception and the repository.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData

import com.sp.shuftipro_sdk.models.ShuftiResult

internal suspend fun reportUpdateUserConsentError(capturedResponse: MutableLiveData<ShuftiResult<Any>>,repository: IShuftiRepositoryImp,
                                                 e: Exception
) {
    ShuftiResult.Error(Exception(ExceptionMessageMapper.mapErrorMessage(e,repository))).apply {
        capturedResponse.postValue(this)
    }
}
