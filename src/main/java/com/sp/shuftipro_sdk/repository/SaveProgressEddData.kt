/*
 * Posts Loading, then sends the verification request with no payload and returns Retrofit's
 * response for the caller to handle.
 */
package com.sp.shuftipro_sdk.repository

import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.models.ShuftiResult
import retrofit2.Response

suspend fun IShuftiRepositoryImp.saveProgressEddData(
): Response<JsonObject>?{
    //show loader
    resultData.postValue(ShuftiResult.Loading())
    // verificationRequestData must be set before this call, or the !! throws.
    return verifyRequest(
        context,
        null,
        verificationRequestData!!.token
    )
}
