/*
 * Posts an Error result for a failed OTP verification, its message mapped from the exception and
 * repository by ExceptionMessageMapper.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData

import com.sp.shuftipro_sdk.models.ShuftiResult

internal suspend fun reportVerifyOtpError(capturedResponse: MutableLiveData<ShuftiResult<Any>>,repository: IShuftiRepositoryImp,
                                         e: Exception
) {
    ShuftiResult.Error(Exception(ExceptionMessageMapper.mapErrorMessage(e,repository))).apply {
        capturedResponse.postValue(this)
    }
}
