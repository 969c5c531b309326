/*
 * Tears the session down in a fixed order: socket session, colors, view model store, activity
 * instance, cache directory and DataClass. It then waits 200 ms and finishes the activity.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import kotlinx.coroutines.delay

class ReleaseMemoryCoroutine(private val activity: ShuftiProMainActivity) {
    suspend fun run() {
        SocketIOManager.resetSession()
        AppColors.resetColors()
        activity.viewModelStore.clear()
        activity.releaseInstance()
        val cacheDir = activity.cacheDir
        // The Boolean result is ignored, so files that fail to delete are left in place.
        cacheDir.deleteRecursively()
        DataClass.clearMemory()
        SPUtils.printLog(TAG, "clear memory")
        delay(200)
        activity.finish()
    }
}
