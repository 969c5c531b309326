/*
 * Posts a non-null verification data response body as a success result. A null body is reported
 * through SPUtils and posted as an error carrying the same message.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Posts the body of the verification data response, or an error when the body is missing.
internal class VerificationDataBodyLambda(val response: Response<*>, val liveData: MutableLiveData<ShuftiResult<Any>>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-null body of another type throws ClassCastException instead of reaching the null
        // branch.
        val  objModel = response  .body() as VerificationData?
        if (objModel != null)
        {
            liveData .postValue(   ShuftiResult.Success (objModel ))
        }
        else
        {

            SPUtils.sendErrorResponceToSentry("Api  body null")
            liveData.postValue(ShuftiResult.Error(Exception("Api  body null")))
        }
    }

}
