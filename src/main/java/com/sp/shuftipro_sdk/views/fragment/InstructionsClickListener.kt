/*
 * Opens the fragment's instructions sheet when its view is clicked.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

private class InstructionsClickListener(private val fragment: AutoCaptureFragment) :

    (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        fragment.showInstructionsSheet()
    }
}
