/*
 * Asks SPUtils whether the current document type has a back side and only logs the answer; the
 * camera itself is not changed here.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SPUtils

// === CAMERA CONFIG ===


internal fun AutoCaptureFragment.configureCameraForDocAndAddressService (){
    SPUtils.checkBackSideForSingleSupportedType(mainViewModel.documentType, mainViewModel
    ) { isBackSide ->
        SPUtils.printLog(AUTO_CAPTURE_TAG, "isBackSide ${mainViewModel.documentType} $isBackSide")
    }

}
