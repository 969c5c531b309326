/*
 * Maps a nullable visibility value to a TaskRunnable posted on the group: 0 for true, 1 for false.
 */
package com.sp.shuftipro_sdk.utilities

import android.view.ViewGroup

internal class BlurringViewObserver(private val group: ViewGroup) : (Boolean?) -> Unit {
    override fun invoke(isVisible: Boolean?) {
        isVisible?.let { visible ->
            if (group.width > 0 && group.height > 0) {
                if (visible) {
                    group.post(TaskRunnable(group, 0))
                } else {
                    group.post(TaskRunnable(group, 1))
                }
            }
        }
    }

    companion object {

        /**
         * Passes the group's own context and a fixed 20f to SPUtils.blurViewGroup.
         */
        fun applyBlur(viewGroup: ViewGroup) {
            SPUtils.blurViewGroup(
                viewGroup,
                viewGroup.context,
                20f
            )
        }

        fun removeBlur(viewGroup: ViewGroup) {
            SPUtils.removeBlurViewGroup(viewGroup)
        }
    }
}
