/*
 * Reacts to current-service strings only when the value differs from the last one seen, which is
 * held in a shared Ref so it persists between calls.
 */
package com.sp.shuftipro_sdk.views

import androidx.lifecycle.lifecycleScope
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class CurrentServiceObserver(
    private val lastService: Ref.ObjectRef<String?>,
    private val activity: ShuftiProMainActivity
) : (String) -> Unit {
    override fun invoke(currentService: String) {
        SPUtils.printLog(TAG, "current service $currentService")
        // An empty string is still recorded as the last value, so a sequence like A, "", A
        // launches twice.
        if (lastService.element != currentService) {
            lastService.element = currentService
            if (currentService.isNotEmpty()) {
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    CurrentServiceBackSideLauncher(activity).run()
                }
            }
        }
    }
}
