package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

class ToBitmapTask(
    private val useCompleteFrame: Boolean,
    private val fragment: AutoCaptureFragment
) {
    suspend fun execute() {
        delay(300)
        if (useCompleteFrame) {
            fragment.sendFrameToNsSocket(fragment.completeFrame)
        } else {
            // Posting to hostView runs the send on the UI thread.
            fragment.autoCaptureBinding.hostView.post { sendSelectedFrame(fragment) }
        }
    }

    companion object {
        fun sendSelectedFrame(fragment: AutoCaptureFragment) {
            // A null flag counts as false and falls back to the complete frame.
            if (fragment.autoCaptureBinding.useCroppedFrame == true)
                fragment.sendFrameToNsSocket(fragment.croppedBitmap)
            else
                fragment.sendFrameToNsSocket(fragment.completeFrame)
        }
    }
}
