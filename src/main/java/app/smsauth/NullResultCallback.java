/*
 * Wraps a SmartAuthPlugin as a Kotlin Function0 that, when invoked, answers the plugin's pending
 * Flutter method-channel result with null. The kind field picks a switch branch, but every branch,
 * cases 0 through 11 and the default, does the same thing: it reads pendingResult at call time and
 * calls success(null) on it if one is set. Because every kind acts alike, any int is an acceptable
 * kind, and none of them makes invoke throw.
 */
package app.smsauth;

import fman.ge.smart_auth.SmartAuthPlugin;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullResultCallback implements Function0<Object> {
    /**
     * Set once in the constructor. Values 0 to 11 have their own cases, and anything else,
     * including negatives, uses the default branch.
     */
    public final int kind;
    public final SmartAuthPlugin plugin;

    public NullResultCallback(SmartAuthPlugin plugin, int i) {
        this.kind = i;
        this.plugin = plugin;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SmartAuthPlugin plugin = this.plugin;
                // The pending result is fetched on each invocation. When it is null because
                // nothing is waiting, the call does nothing and still returns Unit.
                MethodChannel.Result result = plugin.pendingResult;
                if (result != null) {
                    // A null payload tells the Dart side the call finished without data. The
                    // credential and SMS callbacks in this package send a map or a string instead.
                    result.success(null);
                }
                break;
            case 1:
                SmartAuthPlugin plugin2 = this.plugin;
                MethodChannel.Result result2 = plugin2.pendingResult;
                if (result2 != null) {
                    result2.success(null);
                }
                break;
            case 2:
                SmartAuthPlugin plugin3 = this.plugin;
                MethodChannel.Result result3 = plugin3.pendingResult;
                if (result3 != null) {
                    result3.success(null);
                }
                break;
            case 3:
                SmartAuthPlugin plugin4 = this.plugin;
                MethodChannel.Result result4 = plugin4.pendingResult;
                if (result4 != null) {
                    result4.success(null);
                }
                break;
            case 4:
                SmartAuthPlugin plugin5 = this.plugin;
                // Cases 4 to 8 first read SmartAuthPlugin.ConsentBroadcastReceiver.b into a local.
                // Their reply is the same as in case 0.
                int i = SmartAuthPlugin.ConsentBroadcastReceiver.b;
                MethodChannel.Result result5 = plugin5.pendingResult;
                if (result5 != null) {
                    result5.success(null);
                }
                break;
            case 5:
                SmartAuthPlugin plugin6 = this.plugin;
                int i2 = SmartAuthPlugin.ConsentBroadcastReceiver.b;
                MethodChannel.Result result6 = plugin6.pendingResult;
                if (result6 != null) {
                    result6.success(null);
                }
                break;
            case 6:
                SmartAuthPlugin plugin7 = this.plugin;
                int i3 = SmartAuthPlugin.ConsentBroadcastReceiver.b;
                MethodChannel.Result result7 = plugin7.pendingResult;
                if (result7 != null) {
                    result7.success(null);
                }
                break;
            case 7:
                SmartAuthPlugin plugin8 = this.plugin;
                int i4 = SmartAuthPlugin.ConsentBroadcastReceiver.b;
                MethodChannel.Result result8 = plugin8.pendingResult;
                if (result8 != null) {
                    result8.success(null);
                }
                break;
            case 8:
                SmartAuthPlugin plugin9 = this.plugin;
                int i5 = SmartAuthPlugin.ConsentBroadcastReceiver.b;
                MethodChannel.Result result9 = plugin9.pendingResult;
                if (result9 != null) {
                    result9.success(null);
                }
                break;
            case 9:
                SmartAuthPlugin plugin10 = this.plugin;
                // Cases 9 to 11 and the default read SmartAuthPlugin.SmsBroadcastReceiver.b into a
                // local before the same null reply.
                int i6 = SmartAuthPlugin.SmsBroadcastReceiver.b;
                MethodChannel.Result result10 = plugin10.pendingResult;
                if (result10 != null) {
                    result10.success(null);
                }
                break;
            case 10:
                SmartAuthPlugin plugin11 = this.plugin;
                int i7 = SmartAuthPlugin.SmsBroadcastReceiver.b;
                MethodChannel.Result result11 = plugin11.pendingResult;
                if (result11 != null) {
                    result11.success(null);
                }
                break;
            case 11:
                SmartAuthPlugin plugin12 = this.plugin;
                int i8 = SmartAuthPlugin.SmsBroadcastReceiver.b;
                MethodChannel.Result result12 = plugin12.pendingResult;
                if (result12 != null) {
                    result12.success(null);
                }
                break;
            // Example: kind 12 or kind -1 arrive here and reply with success(null) exactly as kind
            // 0 does.
            default:
                SmartAuthPlugin plugin13 = this.plugin;
                int i9 = SmartAuthPlugin.SmsBroadcastReceiver.b;
                MethodChannel.Result result13 = plugin13.pendingResult;
                if (result13 != null) {
                    result13.success(null);
                }
                break;
        }
        // Unit.INSTANCE is returned after every branch, so the return value never shows whether a
        // result was completed.
        return Unit.INSTANCE;
    }
}
