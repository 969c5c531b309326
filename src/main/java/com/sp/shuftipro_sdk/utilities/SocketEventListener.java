package com.sp.shuftipro_sdk.utilities;

import io.socket.emitter.Emitter;

/**
 * The type code picks the handler. Codes 0 to 2 go to NsServiceSocketConnectionHandler for
 * connect, disconnect and error. Codes 3 to 6 go to SocketIOManager for connect, disconnect, error
 * and reconnect; any other code to its backside reply listener.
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
                SocketIOManager.Companion.getOnConnect().call(args);
                return;
            case 4:
                SocketIOManager.Companion.getOnDisconnect().call(args);
                return;
            case 5:
                SocketIOManager.Companion.getOnConnectError().call(args);
                return;
            case 6:
                // A reconnect is handled as a connect: the queued logs and backside request go out again.
                SocketIOManager.Companion.getOnConnect().call(args);
                return;
            // Every other code, including negatives, is treated as an incoming event. Codes
            // therefore must match these cases exactly.
            default:
                SocketIOManager.Companion.getEmitter().call(args);
                return;
        }
    }
}
