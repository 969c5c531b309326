package androidx.camera.core.impl;

import com.amazonaws.amplify.amplify_analytics_pinpoint.Messages;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Channel message handler built with its provider and a kind; kind 14 hands each getEndpointId
 * message and its reply to the pinpoint legacy-data provider.
 */
public final class GetEndpointIdMessageHandler implements BasicMessageChannel.MessageHandler {
    public final int kind;
    public final Object provider;

    public GetEndpointIdMessageHandler(Object provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        Messages.PinpointLegacyDataProvider.handleGetEndpointId((Messages.PinpointLegacyDataProvider) this.provider, obj, reply);
    }
}
