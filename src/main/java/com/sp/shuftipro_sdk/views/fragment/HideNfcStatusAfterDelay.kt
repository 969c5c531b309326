package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

// Coroutine-safe function for delayed UI hide
private suspend fun hideNfcStatusAfterDelay(revamp: AutoCaptureRevamp) {
    // Waits 3000 ms. If the coroutine is cancelled first, the NFC status stays shown.
    delay(3000)
    revamp.autoCaptureBinding.setIsProcessing(false)
}
