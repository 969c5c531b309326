package com.sp.shuftipro_sdk.views

import com.google.gson.Gson
import com.sp.shuftipro_sdk.utilities.SPUtils

class FakeAnalyzerLogger : () -> Unit {
    override fun invoke() {
        // Calls processHashes with null and logs the resulting map as JSON.
        val map = SPUtils.processHashes(null)
        SPUtils.printLog(TAG, Gson().toJson(map))
    }
}
