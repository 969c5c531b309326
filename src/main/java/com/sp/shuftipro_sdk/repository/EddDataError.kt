/*
 * Reports a failed EDD data response through SPUtils, then posts its error body text to the
 * LiveData as an Error.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response
import com.sp.shuftipro_sdk.utilities.SPUtils

internal class EddDataError(
    private val response: Response<*>,
    private val data: MutableLiveData<ShuftiResult<Any>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SPUtils.sendErrorResponceToSentry("${response.errorBody()?.toString()}" + "")

        // string() reads the body text; the report above used toString(), which leaves the body
        // unread.
        data.postValue(
            ShuftiResult.Error(
                Exception(
                    response.errorBody()?.string()
                )
            )
        )
    }
}
