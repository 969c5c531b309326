/*
 * Takes the date chosen in the picker, writes it into the field as day-month-year and marks the
 * question valid again.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.databinding.EddItemTextFieldBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.eddModel.Question

internal class ConfigureDateViewDateSetLambda(private val binding: EddItemTextFieldBinding, private val question: Question, private val fragment: EddFragment) : (Int, Int, Int) -> Unit {
    override fun invoke(year: Int, month: Int, day: Int) {
        var month = month
        // Use the selected date
        var sDay = day.toString()
        // For example, day 5 with month index 2 becomes "05-03-" followed by the year.
        month += 1 // Month is 0-based
        var sMonth = month.toString()

        // Pad single digit day and month with leading zero if necessary
        if (sDay.length == 1) {
            sDay = "0$sDay"
        }
        if (sMonth.length == 1) {
            sMonth = "0$sMonth"
        }

        var date = "$sDay-$sMonth-$year"

        binding.answerInput.setText(date)
        // Once a date is set, the error is hidden, the question is marked valid and removed from
        // the invalid list, and the input gets its normal border back.
        binding.errorText.text = "This Field is Required"
        binding.errorText.visibility = View.GONE
        question.isvalid = true
        fragment.invalidQuestions.remove(question)
        binding.answerInput.background = AppColors.createRoundedRectangleDrawable(
            AppColors.strokeColor,
            AppColors.backGroundColor,
            10f
        )

    }

}
