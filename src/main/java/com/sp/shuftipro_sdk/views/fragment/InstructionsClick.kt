/*
 * Click handler that opens the instructions sheet through revamp; the clicked view is unused.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

internal class InstructionsClick(private val revamp: AutoCaptureRevamp) : (View) -> Unit {
    override fun invoke(it: View) {
        revamp.showInstructionsSheet()
    }
}
