/*
 * Returns the String that StringBuilderHelper.appendAndBuild produces from the builder, the prefix
 * and the separator char.
 */
package com.sp.shuftipro_sdk.models;

import unnamed.StringBuilderHelper;

public final class StringBuilderJoiner {
    public static String joinWithSeparator(StringBuilder sb, String prefix, char separator) {
        return StringBuilderHelper.appendAndBuild(sb, prefix, separator);
    }
}
