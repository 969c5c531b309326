/*
 * Sends a frame to the socket service 300 ms after being started, for either of two fragment
 * types: the complete rotated frame goes straight out, while otherwise the choice between cropped
 * and complete frame is made on the UI thread from a binding flag.
 */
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
            // Posting to previewView runs the send on the UI thread.
            fragment.autoCaptureBinding.previewView.post { sendSelectedFrame(fragment) }
        }
    }

    companion object {
        fun sendSelectedFrame(fragment: AutoCaptureFragment) {
            if (fragment.autoCaptureBinding.showFrame == true)
                fragment.sendFrameToNsSocket(fragment.croppedBitmap)
            else
                fragment.sendFrameToNsSocket(fragment.completeFrame)
        }
    }
}

internal suspend fun AutoCaptureRevamp.toBitmapAfterDelay() {
    delay(300)
    // Only the detection type "face" sends the complete frame directly; any other value, including
    // null, takes the posted cropped-or-complete path.
    if (mainViewModel.detectionType.value == "face") {
        sendFrameToNsService(completeFrame)
    } else {
        autoCaptureBinding.previewView.post {
            showCapturedBitmap(this)
        }
    }
}

internal fun showCapturedBitmap(revamp: AutoCaptureRevamp) {
    if (revamp.autoCaptureBinding.isDocumentFrame == true) {
        revamp.sendFrameToNsService(revamp.croppedBitmap)
    } else {
        revamp.sendFrameToNsService(revamp.completeFrame)
    }
}
