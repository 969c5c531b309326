/*
 * Opens the picker for the expiry date field. For credit cards it shows a month-and-year picker
 * instead of a full date picker. That picker is seeded from the fragment's monthYearSelection
 * string, and its positive button writes the choice back through onDateSelected. Other documents
 * use the fragment's shared date picker.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.graphics.Color
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.kal.rackmonthpicker.RackMonthPicker
import com.sp.shuftipro_sdk.adapters.ExceptionLogger
import com.sp.shuftipro_sdk.utilities.SPUtils

private const val TAG = "OcrFragment"

internal class ExpiryDateClickListener(private val fragment: OcrFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.isCreditCard) {
            val rackMonthPicker = RackMonthPicker(fragment.requireActivity())
            rackMonthPicker.setColorTheme(Color.parseColor("#000000"))
            rackMonthPicker.setPositiveButton { month, endDate, year, monthLabel ->
                onDateSelected(fragment, month, 1, endDate, year, monthLabel)
            }
            rackMonthPicker.setNegativeButton { dismissDialog(it) }
            try {
                // monthYearSelection holds "year-month" as written by onDateSelected, so "2027-3"
                // splits to "3", giving the picker's zero-based month 2. Empty or malformed text
                // throws here; the exception is reported, and the picker still opens.
                rackMonthPicker.setSelectedMonth(fragment.monthYearSelection.split("-")[1].toInt() - 1)
            } catch (e: Exception) {
                SPUtils.sendExceptionToSentry(e)
                ExceptionLogger.logException(e, SPUtils, TAG)
            }
            try {
                // The year is set in its own try, so a bad month part does not stop the year from
                // being preselected.
                rackMonthPicker.setSelectedYear(fragment.monthYearSelection.split("-")[0].toInt())
            } catch (e: Exception) {
                SPUtils.sendExceptionToSentry(e)
                ExceptionLogger.logException(e, SPUtils, TAG)
            }
            rackMonthPicker.show()
        } else {
            fragment.showDatePicker(view as EditText, "ExpiryDateSelectionDialog")
        }
    }

    companion object {
        /**
         * The month arrives one-based. For month 3 and year 2027, monthYearSelection becomes
         * "2027-3" and the calendar is set to index 2, which is March, day 1. The field text is
         * formatted from "1-3-2027".
         */
        fun onDateSelected(
            fragment: OcrFragment,
            month: Int,
            startDate: Int,
            endDate: Int,
            year: Int,
            monthLabel: String,
        ) {
            SPUtils.printLog(TAG, "$month $year")
            // The month picker selects no day, so the first of the month is used.
            val dob = "1-$month-$year"
            fragment.monthYearSelection = "$year-$month"
            fragment.selectedExpiryDate.set(year, month - 1, 1)
            fragment.ocrFormBinding.ocrInput09.setText(SPUtils.formatMonthForPicker(dob))
            // Clears any error already showing on the expiry field once a value is chosen.
            fragment.ocrFormBinding.ocrInput09.error = null
        }

        fun dismissDialog(dialog: AlertDialog?) {
            // The dialog may be null, so it is dismissed only when present.
            dialog?.dismiss()
        }
    }
}
