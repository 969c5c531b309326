/*
 * Checks connectivity; when online it posts Loading and returns requestMap's result, otherwise it
 * reports no internet and returns null.
 */
package com.sp.shuftipro_sdk.repository

import androidx.lifecycle.MutableLiveData
import com.sp.shuftipro_sdk.models.ShuftiResult

suspend fun IShuftiRepositoryImp.sendHelpFeedback(
    ): MutableLiveData<ShuftiResult<Any>>?{
    var resultData: MutableLiveData<ShuftiResult<Any>>? = null
    if (isConnected(context)) {
        //show loader
        resultData = MutableLiveData<ShuftiResult<Any>>()
        // The Loading post goes to a LiveData that is then dropped, since requestMap's result is
        // returned instead.
        resultData!!.postValue(ShuftiResult.Loading())

        return requestMap(
            context,
            null
        )

    } else {
        // resultData is still null on this path, so internetIsNotAvailable receives null.
        internetIsNotAvailable(resultData,this)
    }
    return resultData
}
