/*
 * Orders pairs by their first string alone, so the second value never changes the order.
 */
package com.sp.shuftipro_sdk.views.fragment

import kotlin.comparisons.compareValues
import kotlin.Pair

class CountriesComparator<T> : Comparator<Pair<String, *>> {
    override fun compare(t1: Pair<String, *>, t2: Pair<String, *>) = compareValues(t1.first, t2.first)
}
