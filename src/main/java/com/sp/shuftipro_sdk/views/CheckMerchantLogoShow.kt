/*
 * After a 300 ms pause, shows the header's merchant logo and hides the default logo, the reverse
 * of CheckMerchantLogoHide.
 */
package com.sp.shuftipro_sdk.views

import android.view.View
import kotlinx.coroutines.delay

class CheckMerchantLogoShow(private val activity: ShuftiProMainActivity) {
    suspend fun run() {
        delay(300)
        activity.binding.headerLayout.merchantLogo.visibility = View.VISIBLE
        activity.binding.headerLayout.defaultLogo.visibility = View.GONE
    }
}
