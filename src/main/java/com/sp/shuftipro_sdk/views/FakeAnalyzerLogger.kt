package com.sp.shuftipro_sdk.views

import com.google.gson.Gson
import com.sp.shuftipro_sdk.utilities.SPUtils

class FakeAnalyzerLogger : () -> Unit {
    override fun invoke() {
        // Runs processHashes on its fixed sample input and logs the resulting map as JSON.
        val map = SPUtils.processHashes(SPUtils.getTempHashes())
        SPUtils.printLog(TAG, Gson().toJson(map))
    }
}
