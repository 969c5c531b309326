/*
 * Observer that shows the percentage as text, for example 42 as "42 %"; null values and values
 * above 100 leave the text unchanged.
 */
package com.sp.shuftipro_sdk.views

internal class UpdatePercentageObserver(private val activity: ShuftiProMainActivity) : Function1<Int?, Unit> {
    override fun invoke(percentage: Int?) {
        if (percentage != null && percentage <= 100) {
            activity.binding.percentageText.text = "$percentage %"
        }
    }
}
