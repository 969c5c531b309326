/*
 * Adds offset to the list's hash code and multiplies the sum; int overflow wraps silently.
 */
package com.sp.shuftipro_sdk.models;

import java.util.ArrayList;

public final class HashCombiner {
    public static int combineHash(ArrayList list, int offset, int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }
}
