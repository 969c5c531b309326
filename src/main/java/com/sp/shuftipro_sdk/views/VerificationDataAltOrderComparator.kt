/*
 * Comparator that orders strings by their index in the view model's serviceOrderAlt list. Items
 * not in that list get index -1 and sort before all listed items, and non-string items fail the
 * cast.
 */
package com.sp.shuftipro_sdk.views

import java.util.Comparator
import kotlin.comparisons.compareValues

internal class VerificationDataAltOrderComparator<T>(private val activity: ShuftiProMainActivity) : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues(
                activity.viewModel.serviceOrderAlt.indexOf(a as String),
                activity.viewModel.serviceOrderAlt.indexOf(b as String)
            )
        }
    }
