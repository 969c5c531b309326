/*
 * Observer that ignores the Boolean it receives and, on every change, logs the view model's
 * extraParams and posts them to backSideMapLiveData.
 */
package com.sp.shuftipro_sdk.views

import com.sp.shuftipro_sdk.utilities.SPUtils

internal class SetBackSideProofsObserver(private val activity : ShuftiProMainActivity) : Function1<Boolean, Unit> {
    override fun invoke(backSideProofsMap: Boolean) {
        SPUtils.printLog(ACTIVITY_TAG, "backside-map-updated ${activity.viewModel.extraParams}")
        activity.viewModel.backSideMapLiveData.postValue(activity.viewModel.extraParams)
    }
}
