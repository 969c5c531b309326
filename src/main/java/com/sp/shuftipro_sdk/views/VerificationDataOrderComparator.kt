/*
 * Comparator that orders strings by their index in the view model's serviceOrder list. For
 * serviceOrder [b, a], "b" (0) sorts before "a" (1), and an unlisted item (-1) sorts first.
 */
package com.sp.shuftipro_sdk.views

import java.util.Comparator
import kotlin.comparisons.compareValues

internal class VerificationDataOrderComparator<T>(private val activity: ShuftiProMainActivity) : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            return compareValues(
                activity.viewModel.serviceOrder.indexOf(a as String),
                activity.viewModel.serviceOrder.indexOf(b as String)
            )
        }
    }
