package com.sp.shuftipro_sdk.repository

import com.sp.shuftipro_sdk.listener.SingleSdkApiCallListener
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Hands the encrypted id of the single web SDK response to the listener, or an error when the body is missing.
internal class SingleWebSdkBodyLambda(val response: Response<*>, val listener: SingleSdkApiCallListener) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Logs before the cast, so a null body is logged as the text "null".
        SPUtils.printLog(TAG,response.body().toString())
        val objModel = response.body() as EncryptedID?
        if(objModel != null)
        {
            // The listener is called directly on the thread running this block, not through
            // LiveData.
            listener.verificationStatus(objModel)
        }
        else
        {

            SPUtils.sendErrorResponceToSentry(response.errorBody().toString())
            listener.verificationStatus(Exception(response.errorBody().toString()))
        }
    }

}
