/*
 * Returns the int from passing text, offset and multiplier unchanged to c_2.c.
 */
package com.sp.shuftipro_sdk.models;

public final class StringHasher {
    public static int hashString(String text, int offset, int multiplier) {
        return androidx.compose.ui.graphics.c_2.c(text, offset, multiplier);
    }
}
