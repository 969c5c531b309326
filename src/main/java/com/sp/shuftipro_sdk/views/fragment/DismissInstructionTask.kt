/*
 * Closes the instruction sheet four seconds after the call, then starts the auto-capture timer.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

internal suspend fun AutoCaptureRevamp.dismissInstructionAfterDelay() {
    delay(4000)
    bottomSheetDialog.dismiss()
    this.autoCaptureTimer()
}
