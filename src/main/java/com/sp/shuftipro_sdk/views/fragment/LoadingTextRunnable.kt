/*
 * Rotates the face or document status text through phrases, reposting itself through
 * loadingTextHandler every 500 ms until that handler is null.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlin.jvm.internal.Ref

/**
 * Runnable class for cycling through the loading text of the capture layout
 */
class LoadingTextRunnable(
    private val revamp: AutoCaptureRevamp,
    private val phrases: Array<String>,
    private val index: Ref.IntRef
) : Runnable {

    override fun run() {
        if (revamp.mainViewModel.captureType.value == "face") {
            revamp.autoCaptureBinding.faceLayout.statusText.text = phrases[index.element]
        } else {
            revamp.autoCaptureBinding.docLayout.statusText.text = phrases[index.element]
        }
        // The index wraps to zero, so three phrases give 0, 1, 2, 0.
        index.element = (index.element + 1) % phrases.size
        revamp.loadingTextHandler?.postDelayed(this, 500L)
    }
}
