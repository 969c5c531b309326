package com.sp.shuftipro_sdk.utilities;

import io.socket.emitter.Emitter;

/**
 * The type code picks the handler. Codes 0 to 2 go to NsServiceSocketConnectionHandler for
 * connect, disconnect and error. Codes 3 to 6 go to SocketIOManager for connect, disconnect, error
 * and reconnect.
 */
public final class SocketEventListener implements Emitter.Listener {
    public final int type;

    public SocketEventListener(int i) {
        this.type = i;
    }

    @Override
    public final void call(Object[] args) {
        switch (this.type) {
            case 0:
                NsServiceSocketConnectionHandler.onConnect(args);
                return;
            case 1:
                NsServiceSocketConnectionHandler.onDisconnect(args);
                return;
            case 2:
                NsServiceSocketConnectionHandler.onConnectError(args);
                return;
            case 3:
                SocketIOManager.onConnect(args);
                return;
            case 4:
                SocketIOManager.onDisconnect(args);
                return;
            case 5:
                SocketIOManager.onConnectError(args);
                return;
            case 6:
                SocketIOManager.onReconnect(args);
                return;
            // Every other code, including negatives, is treated as an incoming event. Codes
            // therefore must match these cases exactly.
            default:
                SocketIOManager.onEventReceived(args);
                return;
        }
    }
}
