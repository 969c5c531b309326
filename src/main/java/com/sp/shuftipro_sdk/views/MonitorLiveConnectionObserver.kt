/*
 * Observes connectivity updates: null is ignored, false calls handleNOInternetCase on the
 * activity, and true only logs.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.utilities.SPUtils

internal class MonitorLiveConnectionObserver(private val activity: ShuftiProMainActivity):(Boolean?)->Unit{
    override fun invoke(value: Boolean?) {
        value?.let {
            SPUtils.printLog(TAG,"internet available$it")
            if (it.not()) activity.handleNOInternetCase()
        }
    }

}
