/*
 * Acts as a callback that takes a nullable SocketResponse, so an instance can be passed wherever
 * that function type is expected. A null response is dropped. Each status except UNKNOWN calls one
 * fragment handler, and every handler except the open one receives the response message.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SocketResponse
import com.sp.shuftipro_sdk.utilities.SocketStatus

// Routes each WebSocket status to the matching fragment handler.
internal class SocketResponseHandler(
    private val fragment: AutoCaptureFragment,
) : (SocketResponse?) -> Unit {
    override fun invoke(socketResponse: SocketResponse?) {
        val response = socketResponse ?: return
        when (response.status) {
            SocketStatus.ON_OPEN -> fragment.handleSocketOpen()
            SocketStatus.ON_CLOSED -> fragment.handleSocketClosed(response.message)
            SocketStatus.ON_FAILURE -> fragment.handleSocketFailure(response.message)
            SocketStatus.ON_CLOSING -> fragment.handleSocketClosing(response.message)
            SocketStatus.ON_MESSAGE -> fragment.handleSocketMessage(response.message)
            SocketStatus.UNKNOWN -> {}
        }
    }
}
