/*
 * Orders service names by their position in the view model's serviceOrder; names missing from it
 * sort first.
 */
package com.sp.shuftipro_sdk.viewModels

import kotlin.comparisons.compareValues

class ServiceOrderComparator(private val model: MainViewModel) :
    Comparator<String> {

    override fun compare(a: String, b: String): Int {
        return compareValues(model.serviceOrder.indexOf(a), model.serviceOrder.indexOf(b))
    }
}
