/*
 * Orders pairs by their string first element only and ignores the second; compareValues places a
 * null key before any string.
 */
package com.sp.shuftipro_sdk.views.fragment

import java.util.Comparator
import kotlin.Pair
import kotlin.comparisons.compareValues

class CountryPairComparator<T> : Comparator<Pair<String, T?>> {
    override fun compare(o1: Pair<String, T?>?, o2: Pair<String, T?>?): Int {
        return compareValues(o1?.first, o2?.first)
    }
}
