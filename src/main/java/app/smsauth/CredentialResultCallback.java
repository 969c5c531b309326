/*
 * Pairs a SmartAuthPlugin with a Credential as a Kotlin Function0, so that a later invoke
 * completes the plugin's pending Flutter method-channel result with the credential converted to a
 * map.
 */
package app.smsauth;

import com.google.android.gms.auth.api.credentials.Credential;

import fman.ge.smart_auth.SmartAuthPlugin;

import io.flutter.plugin.common.MethodChannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CredentialResultCallback implements Function0<Object> {
    /**
     * Selects the switch branch in invoke. Kind 0 and every other value behave identically.
     */
    public final int kind;
    public final Credential credential;
    public final SmartAuthPlugin plugin;

    public CredentialResultCallback(SmartAuthPlugin plugin, Credential credential, int i) {
        this.kind = i;
        this.plugin = plugin;
        this.credential = credential;
    }

    @Override
    public final Object invoke() {
        // Both kinds convert the credential with SmartAuthPlugin.credentialToMap and send that as success. When
        // no result is pending, the credential is neither converted nor sent, and the call still
        // returns Unit.
        switch (this.kind) {
            case 0:
                SmartAuthPlugin plugin = this.plugin;
                Credential credential = this.credential;
                // pendingResult is read when invoke runs, not at construction, so the credential
                // goes to whichever call is pending at that moment.
                MethodChannel.Result result = plugin.pendingResult;
                if (result != null) {
                    result.success(SmartAuthPlugin.credentialToMap(credential));
                }
                break;
            default:
                SmartAuthPlugin plugin2 = this.plugin;
                Credential credential2 = this.credential;
                MethodChannel.Result result2 = plugin2.pendingResult;
                if (result2 != null) {
                    result2.success(SmartAuthPlugin.credentialToMap(credential2));
                }
                break;
        }
        // Unit is returned whichever branch ran, so the caller cannot tell from the return value
        // whether anything was sent.
        return Unit.INSTANCE;
    }
}
