package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SocketResponse
import com.sp.shuftipro_sdk.utilities.SocketStatus

// Routes each WebSocket status to the matching fragment handler.
internal class SocketResponseHandler(
    private val fragment: AutoCaptureFragment,
) : (SocketResponse?) -> Unit {
    override fun invoke(socketResponse: SocketResponse?) {
        // A null response is dropped without calling any fragment handler.
        val response = socketResponse ?: return
        when (response.status) {
            // OPEN is the only status whose handler receives no message.
            SocketStatus.OPEN -> fragment.handleSocketOpen()
            SocketStatus.CLOSED -> fragment.handleSocketClosed(response.message)
            SocketStatus.FAILURE -> fragment.handleSocketFailure(response.message)
            SocketStatus.CLOSING -> fragment.handleSocketClosing(response.message)
            SocketStatus.MESSAGE -> fragment.handleSocketMessage(response.message)
        }
    }
}
