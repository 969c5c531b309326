package com.sp.shuftipro_sdk.views.fragment

internal fun updateFaceServiceMessage(
	fragment: AutoCaptureFragment,
	message: String,
) {
	// Forwards the message as given, paired with the fragment's lastErrorKey.
	fragment.showErrorText(message, fragment.lastErrorKey)
}
