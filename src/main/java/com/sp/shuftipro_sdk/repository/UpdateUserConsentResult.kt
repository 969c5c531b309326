/*
 * Converts a consent-update Retrofit response into a ShuftiResult, posting a ConsentData body as
 * Success and a null body as Error.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.consentModel.ConsentData
import com.sp.shuftipro_sdk.utilities.SPUtils
import retrofit2.Response

internal fun updateUserConsentResult(
    response: Response<*>,
    liveData: MutableLiveData<ShuftiResult<Any>>
) {
    (response.body() as ConsentData?)?.let { data ->
        liveData.postValue(ShuftiResult.Success(data))
    } ?: run {
        // The same fixed text is both reported and used as the Error message.
        SPUtils.sendErrorResponceToSentry("Api  body null")
        liveData.postValue(ShuftiResult.Error(Exception("Api  body null")))
    }
}
