/*
 * After a 300 ms pause, hides the header's merchant logo and shows the default logo in its place.
 */
package com.sp.shuftipro_sdk.views

import android.view.View
import kotlinx.coroutines.delay

class CheckMerchantLogoHide(private val activity: ShuftiProMainActivity) {
    suspend fun run() {
        delay(300)
        activity.binding.headerLayout.merchantLogo.visibility = View.GONE
        activity.binding.headerLayout.defaultLogo.visibility = View.VISIBLE
    }
}
