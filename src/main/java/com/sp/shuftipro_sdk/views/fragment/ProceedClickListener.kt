/*
 * Decides the next step after a capture when the user taps proceed. It captures the back side,
 * starts NFC, or submits the proof, and it takes the first of these whose conditions hold.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils

private class ProceedClickListener(private val fragment: AutoCaptureFragment, private val flag: Boolean) :
    (@ParameterName(name = "it") View) -> Unit {
    override fun invoke(view: View) {
        SPUtils.printLog(AUTO_CAPTURE_TAG, "backsideProofs " + fragment.mainViewModel.backsideProofs.toString())
        val mActivity = fragment.requireActivity()
        // Both checks must pass; otherwise no step runs, and the view model's noInternetConnection
        // is set to true instead.
        if (SPUtils.isNetworkAvailable(mActivity) && SPUtils.doesNetworkHasInternet()) {
            // Capture the back side first when the document type requires it
            if (fragment.checkBackSideRequired() && fragment.mainViewModel.backsideProofs.get(fragment.mainViewModel.documentType) == true && fragment.backImageBase64 == "" && fragment.mainViewModel.documentType != "passport" && !DataClass.configObject.demoAppRequest) {
                // Marking the back side before setCameraLayout lets the camera layout know which
                // side it now captures, and the flip animation runs only when showFrame is true.
                fragment.currentSide = "BACK_SIDE"
                fragment.setCameraLayout(true, flag)
                if (fragment.autoCaptureBinding.showFrame == true) fragment.showFlipAnimation()
            } else if (fragment.hasNFC()) {
                SPUtils.printLog(AUTO_CAPTURE_TAG, "proceed to NFC")
                fragment.processNfc()
            } else fragment.submitProof()
        } else fragment.mainViewModel.noInternetConnection.setValue(true)
    }
}
