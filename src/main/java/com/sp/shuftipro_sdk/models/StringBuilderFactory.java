/*
 * Returns a StringBuilder seeded with initialValue by delegating straight to
 * StringBuilderHelper.createBuilder.
 */
package com.sp.shuftipro_sdk.models;

import unnamed.StringBuilderHelper;

public final class StringBuilderFactory {
    public static StringBuilder newBuilder(String initialValue) {
        return StringBuilderHelper.createBuilder(initialValue);
    }
}
