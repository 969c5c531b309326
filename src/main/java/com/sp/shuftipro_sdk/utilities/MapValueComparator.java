/*
 * Comparator that orders two strings by SPUtils.comparePrecedence against the map it was built
 * with; any element that is not a String throws ClassCastException.
 */
package com.sp.shuftipro_sdk.utilities;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapValueComparator implements Comparator {
    public final Map precedenceMap;

    public MapValueComparator(LinkedHashMap linkedHashMap) {
        this.precedenceMap = linkedHashMap;
    }

    @Override
    public final int compare(Object first, Object second) {
        return SPUtils.INSTANCE.comparePrecedence((String) first, (String) second, this.precedenceMap);
    }
}
