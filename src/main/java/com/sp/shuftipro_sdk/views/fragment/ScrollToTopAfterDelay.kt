/*
 * Waits 100 ms, then scrolls the questions scroll view back to its top.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlinx.coroutines.delay

private suspend fun EddFragment.scrollToTopAfterDelay() {
    delay(100)
    binding.questionsScroll.scrollTo(0, 0)
}
