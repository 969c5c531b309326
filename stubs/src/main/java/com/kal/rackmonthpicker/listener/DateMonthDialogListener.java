// Stand-in for the month picker library's selection listener (com.kal.rackmonthpicker, which no
// registry serves), written from its callers: told the chosen month (1-12), the last day of that
// month, the year and the month's label.
package com.kal.rackmonthpicker.listener;

public interface DateMonthDialogListener {
  void onDateMonth(int month, int endDate, int year, String monthLabel);
}
