/*
 * Reopens the camera layout after a direct-upload error whose status is UPLOAD_PROOF.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SPUtils

private class UploadErrorListener(private val fragment: AutoCaptureFragment, private val flag: Boolean) :

    (@ParameterName(name = "it") String) -> Unit {
    override fun invoke(status: String) {
        SPUtils.printLog(AUTO_CAPTURE_TAG, "directUploadErrorStatus $status")
        // Both conditions must hold. Setting the status back to an empty string means a later
        // delivery of that value no longer matches UPLOAD_PROOF, so the camera layout is not
        // reopened twice.
        if (status.equals("UPLOAD_PROOF")) if (fragment.isDirectUpload()) {
            fragment.setCameraLayout(true, flag)
            fragment.mainViewModel.directUploadErrorStatus.setValue("")
        }
    }
}
