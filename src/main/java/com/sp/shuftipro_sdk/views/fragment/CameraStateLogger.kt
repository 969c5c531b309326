/*
 * Logs a camera's state to the "CameraState1" tag in two steps. It first logs one message for the
 * state's type. It then logs a second message if the state carries an error. An error code that is
 * not listed below logs nothing for the error part.
 */
package com.sp.shuftipro_sdk.views.fragment

import androidx.camera.core.CameraState
import com.sp.shuftipro_sdk.utilities.SPUtils

/**
 * Implementing the function type lets this single object be handed anywhere a (CameraState) ->
 * Unit callback is expected.
 */
private object CameraStateLogger : (CameraState) -> Unit {
    override fun invoke(cameraState: CameraState) {
        when (cameraState.type) {
            CameraState.Type.PENDING_OPEN -> {
                SPUtils.printLog("CameraState1", "Camera is pending open")
            }

            CameraState.Type.OPENING -> {
                SPUtils.printLog("CameraState1", "Camera is opening")
            }

            CameraState.Type.OPEN -> {
                SPUtils.printLog("CameraState1", "Camera is open and working")
            }

            CameraState.Type.CLOSING -> {
                SPUtils.printLog("CameraState1", "Camera is closing")
            }

            CameraState.Type.CLOSED -> {
                SPUtils.printLog("CameraState1", "Camera is closed")
            }
        }

        // A state without an error skips this block, so a normal transition produces exactly one
        // log line and an errored one produces at most two.
        cameraState.error?.also {
            when (it.code) {
                CameraState.ERROR_MAX_CAMERAS_IN_USE -> {
                    SPUtils.printLog("CameraState1", "Max cameras in use")
                }
                CameraState.ERROR_CAMERA_IN_USE -> {
                    SPUtils.printLog("CameraState1", "Camera already in use")
                }
                CameraState.ERROR_OTHER_RECOVERABLE_ERROR -> {
                    SPUtils.printLog("CameraState1", "Other recoverable error")
                }
                CameraState.ERROR_STREAM_CONFIG -> {
                    SPUtils.printLog("CameraState1", "Stream configuration error")
                }
                CameraState.ERROR_CAMERA_DISABLED -> {
                    SPUtils.printLog("CameraState1", "Camera disabled by system")
                }
                CameraState.ERROR_CAMERA_FATAL_ERROR -> {
                    SPUtils.printLog("CameraState1", "Fatal error, camera cannot be used")
                }
                CameraState.ERROR_DO_NOT_DISTURB_MODE_ENABLED -> {
                    SPUtils.printLog("CameraState1", "DND mode is blocking camera")
                }
            }
        }
    }

}
