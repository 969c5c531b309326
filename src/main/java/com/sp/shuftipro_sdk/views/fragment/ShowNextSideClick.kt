/*
 * Decides where a tap goes after a capture. Without connectivity it only raises
 * noInternetConnection. A missing back side switches the camera to the back. Otherwise the flow
 * moves on to NFC reading or to upload.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.utilities.SPUtils

internal class ShowNextSideClick(private val revamp: AutoCaptureRevamp, private val animate: Boolean, ) : (View) -> Unit {

    override fun invoke(it: View) {
        SPUtils.printLog(AUTO_CAPTURE_TAG, "backsideProofs " + revamp.mainViewModel.backsideProofs)


        if (SPUtils.isNetworkAvailable(revamp.requireActivity()) && SPUtils.doesNetworkHasInternet()) {
            if (revamp.checkBackSideRequired()) {
                // A document type missing from backsideProofs counts as false. For example, an id
                // card flagged true with no back image yet goes to the back side; after the back
                // is captured, backProofBase64 is filled and the next tap moves on.
                if (revamp.mainViewModel.backsideProofs.get(revamp.mainViewModel.selectedDocumentType) == true && revamp.backProofBase64 == "" && revamp.mainViewModel.selectedDocumentType != "passport") {
                    revamp.currentSide = "BACK_SIDE"
                    revamp.setCameraLayout(true, animate)

                    if(  revamp.autoCaptureBinding.isDocumentFrame == true ){
                        revamp.showFlipAnimation()
                    }

                    return
                }

            }
            // NFC takes precedence over upload when the device reports it.
            if (revamp.hasNFC()) {
                SPUtils.printLog(AUTO_CAPTURE_TAG, "proceed to NFC")
                revamp.processNfc()
            } else {
                revamp.uploadProof()
            }
        } else revamp.mainViewModel.noInternetConnection.value = true
    }

}
