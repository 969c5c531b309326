/*
 * Answers method-channel calls from the background Dart isolate. When the Dart dispatcher reports
 * it is initialized, the executor marks itself initialized. It then sends the stored notification
 * payload and the saved user callback handle back over the channel as
 * "onKilledStateNotificationClicked". The public engine and channel fields must be assigned before
 * that call arrives. Otherwise the payload is only logged as unhandled.
 */
package com.clevertap.clevertap_plugin.isolate;

import android.content.Context;
import android.util.Log;

import com.clevertap.clevertap_plugin.CleverTapAppContextHolder;
import com.clevertap.clevertap_plugin.CleverTapTypeUtils;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

class CleverTapBackgroundIsolateExecutor implements MethodChannel.MethodCallHandler {
    public MethodChannel methodChannel;
    public FlutterEngine flutterEngine;
    /**
     * Set to true as soon as the dispatcher's initialized call arrives, even when no engine is
     * attached and nothing is sent.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final Context appContext = CleverTapAppContextHolder.getApplicationContext();
    public final Map payload;

    public CleverTapBackgroundIsolateExecutor(Map payload) {
        this.payload = payload;
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        try {
            if (method.equals("CleverTapCallbackDispatcher#initialized")) {
                dispatchKilledStateNotification();
                result.success(Boolean.TRUE);
            } else {
                result.notImplemented();
            }
        } catch (Exception e) {
            // An exception escaping the dispatch is reported to Dart as an error with code
            // "error", the exception message appended and no details.
            result.error("error", "CleverTapBackgroundIsolateExecutor's error: " + e.getMessage(), null);
        }
    }

    // Hands the notification payload and the user's callback handle over to the Dart side.
    public final void dispatchKilledStateNotification() {
        final String LOG_TAG = "CTBGIsolateExecutor";
        Log.i(LOG_TAG, "CleverTapCallbackDispatcher is initialized to receive a user's DartCallback request!");

        initialized.set(true);

        if (flutterEngine == null) {
            Log.i(LOG_TAG, "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
            return;
        }

        try {
            // The payload is converted to a JSONObject and back to a map, so Dart receives the map
            // produced by these two conversions rather than the raw payload.
            final JSONObject object = CleverTapTypeUtils.MapUtil.toJSONObject(payload);

            // No result callback is passed, so any reply from Dart is ignored.
            methodChannel.invokeMethod("onKilledStateNotificationClicked",
                    new HashMap<String, Object>() {
                        {
                            // The stored handle is unboxed here; a failure at this point or in the
                            // conversions is caught below and only logged.
                            put("userCallbackHandle", IsolateHandlePreferences.getUserCallbackHandle(appContext).longValue());
                            put("payload", CleverTapTypeUtils.MapUtil.toMap(object));
                        }
                    }, null
            );
        } catch (Exception e) {
            Log.e(LOG_TAG, "Failed to invoke the Dart callback." + e.getLocalizedMessage());
        }
    }
}
