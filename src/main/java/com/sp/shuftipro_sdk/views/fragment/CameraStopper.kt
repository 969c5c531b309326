/*
 * Waits half a second, then tears down the fragment's camera session and socket connection in one
 * guarded block, logging rather than rethrowing any exception.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.models.StringBuilderFactory
import com.sp.shuftipro_sdk.utilities.NsServiceSocketConnectionHandler
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.delay

/**
 * Stops the camera and cleans up analyzers.
 */
class CameraStopper(private val fragment: AutoCaptureFragment) {

    suspend fun execute() {
        try {
            delay(500)
            // Observer removal is tied to the provider: if cameraProvider is null, neither
            // unbinding nor observer removal runs.
            fragment.cameraProvider?.let {
                it.unbindAll()
                fragment.removeObservers()
            }
            fragment.imageAnalysis?.clearAnalyzer()
            fragment.camera = null
            NsServiceSocketConnectionHandler.disconnect()
        } catch (e: Exception) {
            SPUtils.printLog(
                AUTO_CAPTURE_TAG,
                StringBuilderFactory.newBuilder("camera_crash_stop_camera ").append(e.message).toString()
            )
        }
    }
}
