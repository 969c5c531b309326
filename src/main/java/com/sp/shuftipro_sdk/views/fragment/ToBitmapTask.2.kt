package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

internal suspend fun AutoCaptureRevamp.toBitmapAfterDelay() {
    delay(300)
    // Face frames go out directly; other frames are posted to the preview's thread.
    if (mainViewModel.detectionType.value == "face") {
        sendFrameToNsService(completeFrame)
    } else {
        autoCaptureBinding.previewView.post {
            showCapturedBitmap(this)
        }
    }
}

private fun showCapturedBitmap(revamp: AutoCaptureRevamp) {
    // Only an explicit true selects the cropped bitmap; null sends the full frame.
    if (revamp.autoCaptureBinding.useCroppedPreview == true) {
        revamp.sendFrameToNsService(revamp.croppedBitmap)
    } else {
        revamp.sendFrameToNsService(revamp.completeFrame)
    }
}
