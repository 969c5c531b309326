/*
 * Tests whether the view model's current service name equals the given status.
 */
package com.sp.shuftipro_sdk.views.fragment

fun AutoCaptureFragment.matchesStatus(status: String): Boolean =
    this.mainViewModel.currentServiceNameLiveData.value == status
