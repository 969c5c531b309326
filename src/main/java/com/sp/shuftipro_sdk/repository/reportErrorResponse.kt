/*
 * Posts an Error result whose exception message is the response's error body text, or null when
 * there is no error body.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.ShuftiResult

import retrofit2.Response

internal suspend fun reportErrorResponse(capturedResponse: Response<JsonObject>, liveDataReference: MutableLiveData<ShuftiResult<Any>>
) {
    ShuftiResult.Error(Exception(capturedResponse.errorBody()?.string())).apply {
        liveDataReference.postValue(this)
    }
}
