/*
 * Hides the face layout's main frame for 1.5 seconds and then shows it again, after storing that
 * frame in revamp.mainView.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import kotlinx.coroutines.delay

private suspend fun hideMainViewBriefly(revamp: AutoCaptureRevamp) {
    revamp.mainView = revamp.autoCaptureBinding.mainAutoCaptureFaceLayout.flMain
    revamp.mainView.visibility = View.GONE
    delay(1500)
    revamp.mainView.visibility = View.VISIBLE
}
