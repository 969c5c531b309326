package com.sp.shuftipro_sdk.views

import java.util.Comparator
import kotlin.comparisons.compareValues

internal class VerificationDataAltOrderComparator<T> : Comparator<T> {
        override fun compare(a: T, b: T): Int {
            // No activity is held here, so every comparison fails with a NullPointerException.
            val activity: ShuftiProMainActivity? = null
            return compareValues(
                activity!!.viewModel.serviceOrderAlt.indexOf(a as String),
                activity.viewModel.serviceOrderAlt.indexOf(b as String)
            )
        }
    }
