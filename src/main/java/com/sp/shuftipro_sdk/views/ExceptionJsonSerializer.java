package com.sp.shuftipro_sdk.views;

import com.google.gson.Gson;

/**
 * Utility class for converting exceptions to JSON using GSON.
 */
public final class ExceptionJsonSerializer {
    /**
     * A new Gson instance is built on every call. A null exception produces the text "null".
     */
    public static String toJson(Exception ex) {
        Gson g = new Gson();
        return g.toJson(ex);
    }
}
