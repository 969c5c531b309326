/*
 * Calls releaseMemory on the activity only for true; false does nothing.
 */
package com.sp.shuftipro_sdk.views

class ReleaseMemoryObserver(private val activity: ShuftiProMainActivity) : (Boolean) -> Unit {

    override fun invoke(clearMemory: Boolean) {
        if (clearMemory) {
            activity.releaseMemory()
        }
    }
}
