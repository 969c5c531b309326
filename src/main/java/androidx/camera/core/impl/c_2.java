package androidx.camera.core.impl;

import com.amazonaws.amplify.amplify_analytics_pinpoint.Messages;

import io.flutter.plugin.common.BasicMessageChannel;

/**
 * Channel message handler built with its target and a kind; kind 14 hands each getEndpointId
 * message and its reply to the pinpoint legacy-data provider.
 */
public final class c_2 implements BasicMessageChannel.MessageHandler {
    public final int q;
    public final Object r;

    public c_2(Object obj, int i) {
        this.q = i;
        this.r = obj;
    }

    @Override // io.flutter.plugin.common.BasicMessageChannel.MessageHandler
    public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
        Messages.PinpointLegacyDataProvider.a((Messages.PinpointLegacyDataProvider) this.r, obj, reply);
    }
}
