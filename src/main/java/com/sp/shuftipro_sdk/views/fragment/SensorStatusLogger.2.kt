package com.sp.shuftipro_sdk.views.fragment

import com.google.gson.Gson
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SensorStatus
import com.sp.shuftipro_sdk.utilities.SocketIOManager

internal object SensorStatusLogger : (SensorStatus) -> Unit {
    override fun invoke(status: SensorStatus) {
        SPUtils.printLog("SensorStatus", status.toString())
        // Each status goes to the local log and, as Gson JSON, to the socket log.
        val jsonLog = Gson().toJson(status)
        SocketIOManager.saveLog("SPMOB76", jsonLog)

    }
}
