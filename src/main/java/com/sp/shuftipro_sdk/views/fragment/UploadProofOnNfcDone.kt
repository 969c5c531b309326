/*
 * Uploads the proof without changing the screen's processing state.
 */
package com.sp.shuftipro_sdk.views.fragment

private fun uploadProofOnNfcDone(revamp: AutoCaptureRevamp) {
    revamp.uploadProof()
}
