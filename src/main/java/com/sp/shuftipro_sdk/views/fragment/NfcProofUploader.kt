/*
 * Calls the fragment's proof submission and leaves the nfcLoading flag as it is.
 */
package com.sp.shuftipro_sdk.views.fragment

internal fun uploadProofOnly(fragment: AutoCaptureFragment) {
    fragment.submitProof()
}
