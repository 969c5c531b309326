/*
 * Checks the view model's side type for a back side through SPUtils; the callback only logs the
 * side type and result.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SPUtils

private fun configureCameraForDocAndAddressService(revamp: AutoCaptureRevamp) {
    SPUtils.checkBackSideForSingleSupportedType(revamp.mainViewModel.sideType, revamp.mainViewModel) { isBackSide ->
        SPUtils.printLog(AUTO_CAPTURE_TAG, StringBuilder("isBackSide ").append(revamp.mainViewModel.sideType).append(" ").append(isBackSide).toString())

    }
}
