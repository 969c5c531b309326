package com.sp.shuftipro_sdk.views.fragment

// No-op.
internal suspend fun viewVisibilityDelay() {
}
