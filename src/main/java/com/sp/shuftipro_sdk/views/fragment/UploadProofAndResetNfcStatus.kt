/*
 * Uploads the proof, then clears the capture screen's processing state.
 */
package com.sp.shuftipro_sdk.views.fragment

private fun uploadProofAndResetNfcStatus(revamp: AutoCaptureRevamp) {

    revamp.uploadProof()
    revamp.autoCaptureBinding.setIsProcessing(false)
}
