/*
 * Handles a successful encrypted-ID response: an EncryptedID body is posted as Success, and a null
 * body is reported through SPUtils and posted as an Error.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class EncryptedIdSuccess(
    private val response: Response<*>,
    private val data: MutableLiveData<ShuftiResult<Any>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SPUtils.printLog(TAG, "${response.body()}")

        // A null body casts to null, while any non-null body that is not an EncryptedID throws
        // ClassCastException.
        val reponse = response.body() as EncryptedID?

        if (reponse != null) {
            data.postValue(ShuftiResult.Success(reponse))
        } else {
            // Both the report and the message use the ResponseBody's string form, not its content.
            SPUtils.sendErrorResponceToSentry("${response.errorBody()}")

            data.postValue(
                ShuftiResult.Error(
                    Exception("${response.errorBody()}")
                )
            )
        }
    }
}
