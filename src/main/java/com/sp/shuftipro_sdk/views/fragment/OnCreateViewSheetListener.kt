/*
 * Sheet status callback: when the fragment is still attached and the status is explicitly false,
 * it fetches the EDD data and registers the observer; null or true only log.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SPUtils

private const val TAG = "EddFragment"

class OnCreateViewSheetListener(private val fragment: EddFragment) : (Boolean?) -> Unit {

    override fun invoke(status: Boolean?) {
        if (fragment.isAdded) {
            SPUtils.printLog(TAG, "sheet status$status")
            if (status != null && !status) {
                fragment.fetchEddData()
                fragment.registerObserver()
            }
        }
    }
}
