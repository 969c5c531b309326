/*
 * Suspending helper that waits one second and then sets the activity's status bar colour and icon
 * style: in dark mode a fixed colour with light-status-bar off, otherwise the configured header
 * colour.
 */
package com.sp.shuftipro_sdk.views

import android.graphics.Color
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import kotlinx.coroutines.delay

suspend fun applyStatusBarColorAfterDelay(activity: ShuftiProMainActivity) {
    delay(1000)
    if (DataClass.isDarkModeEnabled) {
        ShuftiProMainActivity.setLightStatusBar(false, activity.window)
        activity.window.statusBarColor = Color.parseColor("#1F2428")
    } else {
        // When shuftiproLightIcon is true, light-status-bar mode is turned off.
        val enableLight = !DataClass.configObject.shuftiproLightIcon
        ShuftiProMainActivity.setLightStatusBar(enableLight, activity.window)
        activity.window.statusBarColor = AppColors.headerBackGroundColor
    }
}
