/*
 * Shows an animated "Initializing" label on the face or document status text by posting a runnable
 * to loadingHandler that reposts itself every 500 ms, so it keeps running until it is removed from
 * that handler.
 */
package com.sp.shuftipro_sdk.views.fragment

// Cycles the status text every 500 ms while loading
internal fun AutoCaptureFragment.animateLoadingText() {
    val texts = arrayOf("Initializing", "Initializing.", "Initializing..", "Initializing...")
    var textIndex = 0

    loadingTextRunnable = object : Runnable {
        override fun run() {
            // The service is checked on every tick, so the label follows a change between face and
            // document layouts.
            if (mainViewModel.currentService.value == "face")
                autoCaptureBinding.faceLayout.statusText.text = texts[textIndex]
            else
                autoCaptureBinding.docLayout.statusText.text = texts[textIndex]

            // Wraps the index so the four frames repeat, e.g. after index 3 it goes back to 0.
            textIndex = (textIndex + 1) % texts.size
            loadingHandler?.postDelayed(this, 500) // Reusing single Handler instance
        }
    }
    loadingHandler?.post(loadingTextRunnable!!)
}
