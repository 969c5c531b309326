/*
 * Click handler that posts true to showPreview; postValue queues the update for the main thread.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

internal class ShowPreviewClick(val revamp: AutoCaptureRevamp) : (View) -> Unit {
    override fun invoke(it: View) {
        revamp.mainViewModel.showPreview.postValue(true)
    }
}
