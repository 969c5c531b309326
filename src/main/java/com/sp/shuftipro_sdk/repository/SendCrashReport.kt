/*
 * Creates a local LiveData and posts Loading to it; if that throws, the exception goes to Sentry
 * and a mapped error is posted on the main thread.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun IShuftiRepositoryImp.sendCrashReport(){

    // This LiveData is neither returned nor stored, so nothing outside this function observes
    // these posts.
    val resultData: MutableLiveData<ShuftiResult<Any>>? = MutableLiveData()
    try {
        // resultData is created locally before use
        resultData!!.postValue(ShuftiResult.Loading())
    }catch (e:Exception){
        SPUtils.sendExceptionToSentry(e)
        withContext(Dispatchers.Main) {
            sendCrashMappedError(resultData, this@sendCrashReport, e)
        }
    }
}
