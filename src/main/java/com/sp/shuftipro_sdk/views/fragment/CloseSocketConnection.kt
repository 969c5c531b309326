package com.sp.shuftipro_sdk.views.fragment

/**
 * Closes the WebSocket connection gracefully.
 *
 * @param revamp The AutoCaptureRevamp instance.
 * @param reason The reason for closing the connection.
 */
private fun closeSocketConnection(revamp: AutoCaptureRevamp, reason: String) {
    // Code 1000 is normal closure; the reason is recorded even without a socket.
    revamp.webSocket?.close(1000, reason)
    revamp.lastCloseReason = reason
}
