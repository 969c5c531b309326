/*
 * Acts as a Kotlin Function0 whose kind, fixed at construction, picks the value invoke returns.
 * The value is a new WakelockPlusMessagesPigeonCodec, the result of a method on NativeAuthBridge,
 * NativeAuthPlugin, AmplifySecureStoragePigeon or SharedPreferencesAsyncApi, null, or a boxed
 * integer.
 */
package unnamed;

import com.amazonaws.amplify.amplify_auth_cognito.NativeAuthBridge;
import com.amazonaws.amplify.amplify_auth_cognito.NativeAuthPlugin;
import com.amazonaws.amplify.amplify_secure_storage.pigeons.AmplifySecureStoragePigeon;

import dev.fluttercommunity.plus.wakelock.WakelockPlusApi;
import dev.fluttercommunity.plus.wakelock.WakelockPlusMessagesPigeonCodec;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;

import kotlin.jvm.functions.Function0;

public final class PluginSingletonFactory implements Function0<Object> {
    public final int kind;

    public PluginSingletonFactory(int kind) {
        this.kind = kind;
    }

        @Override
        public final Object invoke() {
            // Kinds outside 0 to 5 all use the default, so kind 6 and kind -1 both return
            // SharedPreferencesAsyncApi.Companion.a(). Case 0 builds a new codec on every call.
            switch (kind) {
                case 0:
                    WakelockPlusApi.Companion companion = WakelockPlusApi.Companion;
                    return new WakelockPlusMessagesPigeonCodec();
                case 1:
                    return NativeAuthBridge.Companion.a();
                case 2:
                    return NativeAuthPlugin.a();
                case 3:
                    return AmplifySecureStoragePigeon.Companion.a();
                case 4:
                    return null;
                case 5:
                    // The int literal is autoboxed to an Integer because invoke returns Object.
                    return 33554432;
                default:
                    return SharedPreferencesAsyncApi.Companion.a();
            }
        }
    }
