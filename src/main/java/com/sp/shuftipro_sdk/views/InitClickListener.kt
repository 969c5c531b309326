/*
 * A click handler that sets isTimeoutLiveData to true on the main thread.
 */
package com.sp.shuftipro_sdk.views

import android.view.View

internal class InitClickListener(private val activity: ShuftiProMainActivity):(View)->Unit{
    override fun invoke(it: View) {
        activity.viewModel.isTimeoutLiveData.value = true
    }

}
