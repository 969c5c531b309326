/*
 * Posts true to the view model's showCapture when the view is clicked.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

private class ShowCaptureListener(private val fragment: AutoCaptureFragment) :
    (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        fragment.mainViewModel.showCapture.postValue(true)
    }
}
