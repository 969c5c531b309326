/*
 * Saves the JSON's string form as a log entry under tag through SocketIOManager.Companion.saveLog;
 * nothing is emitted here.
 */
package com.sp.shuftipro_sdk.viewModels;

import com.sp.shuftipro_sdk.utilities.SocketIOManager;

import org.json.JSONObject;

public final class SocketJsonEmitter {
    public static void emitJson(JSONObject json, SocketIOManager.Companion companion, String tag) {
        SocketIOManager.Companion.saveLog(tag, json.toString());
    }
}
