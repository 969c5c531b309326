/*
 * Holds a SmartAuthPlugin and a message string, and when invoked as a Kotlin Function0 it
 * completes the plugin's pending Flutter method-channel result with that string. Kind 0 and every
 * other kind send the same string. The default branch first reads
 * SmartAuthPlugin.SmsBroadcastReceiver.b into a local.
 */
package app.smsauth;

import fman.ge.smart_auth.SmartAuthPlugin;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmsResultCallback implements Function0<Object> {
    public final int kind;
    public final String message;
    public final SmartAuthPlugin plugin;

    public SmsResultCallback(SmartAuthPlugin plugin, String str, int i) {
        this.kind = i;
        this.plugin = plugin;
        this.message = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SmartAuthPlugin plugin = this.plugin;
                String str = this.message;
                // With no pending result the message is dropped and Unit is still returned. A null
                // message is passed on as null.
                MethodChannel.Result result = plugin.pendingResult;
                if (result != null) {
                    result.success(str);
                }
                break;
            default:
                SmartAuthPlugin plugin2 = this.plugin;
                String str2 = this.message;
                int i = SmartAuthPlugin.SmsBroadcastReceiver.b;
                MethodChannel.Result result2 = plugin2.pendingResult;
                if (result2 != null) {
                    result2.success(str2);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
