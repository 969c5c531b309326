/*
 * Defines the log tag that the auto-capture helper files pass to SPUtils.printLog.
 */
package com.sp.shuftipro_sdk.views.fragment

internal const val AUTO_CAPTURE_TAG = "AutoCaptureFragment"
