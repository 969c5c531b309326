/*
 * Closes the fragment's bottom sheet when the view it is attached to is clicked.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

private class DismissInstructionSheetListener(private val fragment: AutoCaptureFragment) :

    (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        fragment.bottomSheetDialog.dismiss()
    }
}
