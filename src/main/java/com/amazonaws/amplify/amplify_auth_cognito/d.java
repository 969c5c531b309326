/*
 * Implements Function1 as a completion callback that turns a Kotlin Result into a reply on a
 * Flutter message channel. The type code in q is fixed at construction and picks the reply shape.
 * Codes 0 to 5 use the native auth wrappers, while 6, 7, 8 and any other code use the secure
 * storage wrappers. A failure goes back through the matching wrapError; a success goes through
 * wrapResult with either the carried value or null.
 */
package com.amazonaws.amplify.amplify_auth_cognito;

import com.amazonaws.amplify.amplify_secure_storage.pigeons.AmplifySecureStoragePigeon;
import com.amazonaws.amplify.amplify_secure_storage.pigeons.AmplifySecureStoragePigeonKt;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 8 behaves like the default branch.
     */
    public final int q;
    /**
     * Receives the wrapped outcome once for each invoke call.
     */
    public final BasicMessageChannel.Reply r;

    public d(BasicMessageChannel.Reply reply, int type) {
        this.q = type;
        this.r = reply;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.q;
        Object fallback = null;
        BasicMessageChannel.Reply reply = this.r;
        switch (type) {
            case 0: {
                NativeAuthBridge.Companion companion = NativeAuthBridge.Companion.a;
                Throwable error = Result.exceptionOrNull_impl(((Result) obj).value);
                if (error != null) {
                    reply.reply(NativeAuthPluginBindingsPigeonKt._access$wrapError(error));
                } else {
                    Object value = ((Result) obj).value;
                    // On success the value is cast to LegacyDeviceDetailsSecret before it is
                    // wrapped, so a success carrying another type throws ClassCastException here.
                    reply.reply(NativeAuthPluginBindingsPigeonKt._access$wrapResult((LegacyDeviceDetailsSecret) (!Result.isFailure_impl(value) ? value : null)));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                NativeAuthBridge.Companion companion = NativeAuthBridge.Companion.a;
                Throwable error = Result.exceptionOrNull_impl(((Result) obj).value);
                if (error != null) {
                    reply.reply(NativeAuthPluginBindingsPigeonKt._access$wrapError(error));
                } else {
                    Object value = ((Result) obj).value;
                    // For type 1, the success value is forwarded as a Map.
                    reply.reply(NativeAuthPluginBindingsPigeonKt._access$wrapResult((Map) (!Result.isFailure_impl(value) ? value : null)));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                NativeAuthBridge.Companion companion = NativeAuthBridge.Companion.a;
                Throwable error = Result.exceptionOrNull_impl(((Result) obj).value);
                if (error != null) {
                    reply.reply(NativeAuthPluginBindingsPigeonKt._access$wrapError(error));
                } else {
                    // This branch drops any success value and replies with a null result,
                    // reporting only that the call completed; types 4, 5, 6, 7 and the default do
                    // the same.
                    reply.reply(NativeAuthPluginBindingsPigeonKt._access$wrapResult(null));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                NativeAuthBridge.Companion companion = NativeAuthBridge.Companion.a;
                Throwable error = Result.exceptionOrNull_impl(((Result) obj).value);
                if (error != null) {
                    reply.reply(NativeAuthPluginBindingsPigeonKt._access$wrapError(error));
                    return Unit.INSTANCE;
                }
                Object value = ((Result) obj).value;
                boolean isSuccess = !Result.isFailure_impl(value);
                // fallback keeps the value only when the Result is not a failure, so wrapResult
                // receives either a LegacyCredentialStoreData or null.
                fallback = value;
                if (!isSuccess) {
                    fallback = null;
                }
                reply.reply(NativeAuthPluginBindingsPigeonKt._access$wrapResult((LegacyCredentialStoreData) fallback));
                return Unit.INSTANCE;
            }
            case 4: {
                NativeAuthBridge.Companion companion = NativeAuthBridge.Companion.a;
                Throwable error = Result.exceptionOrNull_impl(((Result) obj).value);
                if (error != null) {
                    reply.reply(NativeAuthPluginBindingsPigeonKt._access$wrapError(error));
                } else {
                    reply.reply(NativeAuthPluginBindingsPigeonKt._access$wrapResult(null));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                NativeAuthBridge.Companion companion = NativeAuthBridge.Companion.a;
                Throwable error = Result.exceptionOrNull_impl(((Result) obj).value);
                if (error != null) {
                    reply.reply(NativeAuthPluginBindingsPigeonKt._access$wrapError(error));
                } else {
                    reply.reply(NativeAuthPluginBindingsPigeonKt._access$wrapResult(null));
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // From type 6 on, errors and results go through the secure storage wrappers
                // instead of the native auth ones.
                AmplifySecureStoragePigeon.Companion companion = AmplifySecureStoragePigeon.Companion.a;
                Throwable error = Result.exceptionOrNull_impl(((Result) obj).value);
                if (error != null) {
                    reply.reply(AmplifySecureStoragePigeonKt._access$wrapError(error));
                } else {
                    reply.reply(AmplifySecureStoragePigeonKt._access$wrapResult(null));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                AmplifySecureStoragePigeon.Companion companion = AmplifySecureStoragePigeon.Companion.a;
                Throwable error = Result.exceptionOrNull_impl(((Result) obj).value);
                if (error != null) {
                    reply.reply(AmplifySecureStoragePigeonKt._access$wrapError(error));
                } else {
                    reply.reply(AmplifySecureStoragePigeonKt._access$wrapResult(null));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                AmplifySecureStoragePigeon.Companion companion = AmplifySecureStoragePigeon.Companion.a;
                Throwable error = Result.exceptionOrNull_impl(((Result) obj).value);
                if (error != null) {
                    reply.reply(AmplifySecureStoragePigeonKt._access$wrapError(error));
                } else {
                    Object value = ((Result) obj).value;
                    // Type 8 is the only secure storage branch that forwards a value, which is
                    // cast to String.
                    reply.reply(AmplifySecureStoragePigeonKt._access$wrapResult((String) (!Result.isFailure_impl(value) ? value : null)));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any type other than 0 to 8 ends up here, replying with the error or with a null
                // result.
                AmplifySecureStoragePigeon.Companion companion = AmplifySecureStoragePigeon.Companion.a;
                Throwable error = Result.exceptionOrNull_impl(((Result) obj).value);
                if (error != null) {
                    reply.reply(AmplifySecureStoragePigeonKt._access$wrapError(error));
                } else {
                    reply.reply(AmplifySecureStoragePigeonKt._access$wrapResult(null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
