/*
 * Starts the given sensor collector; the camera itself is not touched here.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SensorCollector

private suspend fun AutoCaptureFragment.prepareCameraSession(sensorCollector: SensorCollector) {
    // Start collecting sensor data
    sensorCollector.start()
}
