/*
 * Host side of a Flutter message channel that answers getEndpointId requests coming from Dart.
 * setUp registers a handler on a channel whose name may carry a suffix. Each incoming message is
 * an argument list whose first item is the user id, and the provider answers through a callback
 * with a one-item list on success or a three-item list on failure. All messages use the shared
 * PigeonCodec, which encodes exactly as the standard codec does.
 */
package com.amazonaws.amplify.amplify_analytics_pinpoint;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import unnamed.StringBuilderHelper;

public class Messages {
    public interface NullableResult<T> {
        void success(T result);

        void error(Exception error);
    }

    public interface Result<T> {
    }

    public interface VoidResult {
    }

    public static class FlutterError extends RuntimeException {
    }

    public interface PinpointLegacyDataProvider {
        void getEndpointId(String userId, NullableResult result);

        /**
         * The message has to be a list with the user id at index 0; anything else makes the cast
         * or get(0) throw before the provider is called.
         */
        static void handleGetEndpointId(Messages.PinpointLegacyDataProvider provider, Object obj, BasicMessageChannel.Reply reply) {
            ArrayList arrayList = new ArrayList();
            provider.getEndpointId((String) ((ArrayList) obj).get(0), new NullableResult<String>() {
                public final void error(Exception exc) {
                    // A FlutterError yields [null, its message, null]; any other exception yields
                    // [its toString, its simple class name, a text holding its cause and stack
                    // trace].
                    ArrayList errorList = new ArrayList(3);
                    if (exc instanceof FlutterError) {
                        FlutterError flutterError = (FlutterError) exc;
                        errorList.add(null);
                        errorList.add(flutterError.getMessage());
                        errorList.add(null);
                    } else {
                        errorList.add(exc.toString());
                        errorList.add(exc.getClass().getSimpleName());
                        errorList.add("Cause: " + exc.getCause() + ", Stacktrace: " + Log.getStackTraceString(exc));
                    }
                    reply.reply(errorList);
                }

                public final void success(String str) {
                    // The list starts empty, so a result such as "abc" is sent as ["abc"] and a
                    // null id as [null].
                    arrayList.add(0, str);
                    reply.reply(arrayList);
                }
            });
        }

        @NonNull
        static MessageCodec<Object> getCodec() {
            return Messages.PigeonCodec.INSTANCE;
        }

        static void setUp(@NonNull BinaryMessenger binaryMessenger, @Nullable PinpointLegacyDataProvider pinpointLegacyDataProvider) {
            setUp(binaryMessenger, "", pinpointLegacyDataProvider);
        }

        static void setUp(@NonNull BinaryMessenger binaryMessenger, @NonNull String str, @Nullable PinpointLegacyDataProvider pinpointLegacyDataProvider) {
            // An empty suffix keeps the base channel name, while "v2" appends ".v2" to it, giving
            // a separate channel.
            String channelSuffix = !str.isEmpty() ? "." + str : "";
            BasicMessageChannel basicMessageChannel = new BasicMessageChannel(binaryMessenger, StringBuilderHelper.concat("dev.flutter.pigeon.amplify_analytics_pinpoint.PinpointLegacyDataProvider.getEndpointId", channelSuffix), getCodec(), null);
            // Passing a null provider unregisters the handler for this channel name.
            if (pinpointLegacyDataProvider != null) {
                basicMessageChannel.setMessageHandler(new androidx.camera.core.impl.GetEndpointIdMessageHandler(pinpointLegacyDataProvider, 14));
            } else {
                basicMessageChannel.setMessageHandler(null);
            }
        }
    }

    public static class PigeonCodec extends StandardMessageCodec {
        /**
         * A single shared instance; both overrides delegate unchanged, so values are read and
         * written as StandardMessageCodec does.
         */
        public static final PigeonCodec INSTANCE = new PigeonCodec();

        @Override // io.flutter.plugin.common.StandardMessageCodec
        public final Object readValueOfType(byte type, ByteBuffer byteBuffer) {
            return super.readValueOfType(type, byteBuffer);
        }

        @Override // io.flutter.plugin.common.StandardMessageCodec
        public final void writeValue(ByteArrayOutputStream byteArrayOutputStream, Object obj) {
            super.writeValue(byteArrayOutputStream, obj);
        }
    }
}
