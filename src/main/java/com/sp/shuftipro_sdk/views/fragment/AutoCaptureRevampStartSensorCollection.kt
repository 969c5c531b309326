/*
 * Starts the given SensorCollector; nothing from the capture screen is used.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SensorCollector

private suspend fun startSensorCollection(collector: SensorCollector) {
    collector.start()
}
