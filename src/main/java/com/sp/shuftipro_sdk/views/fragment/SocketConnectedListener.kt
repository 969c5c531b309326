package com.sp.shuftipro_sdk.views.fragment

// The connection result is ignored
private object SocketConnectedListener : (Boolean) -> Unit {
    /**
     * As an object, every caller shares this one no-op instance.
     */
    override fun invoke(connected: Boolean) {}
}
