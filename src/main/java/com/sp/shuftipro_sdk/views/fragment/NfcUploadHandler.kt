/*
 * Calls submitProof, then clears the binding's nfcLoading flag as soon as that call returns.
 */
package com.sp.shuftipro_sdk.views.fragment

internal fun uploadAndResetNfc(fragment: AutoCaptureFragment) {
    fragment.submitProof()
    fragment.autoCaptureBinding.nfcLoading = false
}
