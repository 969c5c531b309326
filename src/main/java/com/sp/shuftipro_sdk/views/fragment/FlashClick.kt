/*
 * Click handler forwarding every tap to revamp.onFlashClicked; the clicked view is unused.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

internal class FlashClick(private val revamp: AutoCaptureRevamp) : (View) -> Unit {
    override fun invoke(it: View) {
        revamp.onFlashClicked()
    }
}
