/*
 * Logs each sensor status twice: its toString text to the local log, and its Gson JSON form to the
 * socket log under code SPMOB76.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.google.gson.Gson
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SensorStatus
import com.sp.shuftipro_sdk.utilities.SocketIOManager

object SensorStatusLogger : (SensorStatus) -> Unit {
    override fun invoke(status: SensorStatus) {
        SPUtils.printLog("SensorStatus", status.toString())

        val gson = Gson()
        val sensorStatusJson = gson.toJson(status)
        SocketIOManager.saveLog("SPMOB76", sensorStatusJson)
    }
}
