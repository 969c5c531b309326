package com.sp.shuftipro_sdk.views

import androidx.activity.OnBackPressedCallback

/**
 * Enabled from construction, so once registered it consumes every back press.
 */
class OnBackPressedHandler : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Do nothing to disable the back press functionality.
    }
}
