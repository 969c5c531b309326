/*
 * Stops the camera after a 500 ms wait. It unbinds every use case, drops this fragment's
 * camera-state observers, clears the analyzer, forgets the camera and disconnects the service
 * socket.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.NsServiceSocketConnectionHandler
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.delay

internal suspend fun AutoCaptureRevamp.stopCameraSafely() {
    try {
        delay(500)
        // The provider is only set once the camera has been started
        val provider = try {
            cameraProvider
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        provider?.apply {
            unbindAll()
            camera?.cameraInfo?.cameraState?.removeObservers(this@stopCameraSafely)
        }
        imageAnalysis?.clearAnalyzer()
        camera = null
        NsServiceSocketConnectionHandler.disconnect()
    } catch (e: Exception) {
        SPUtils.printLog(AUTO_CAPTURE_TAG, "camera_crash_stop_camera " + e.message)
    }
}
