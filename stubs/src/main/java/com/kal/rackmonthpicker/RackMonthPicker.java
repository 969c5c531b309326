// Stand-in for com.kal.rackmonthpicker.RackMonthPicker (no registry serves the library), with the
// members the OCR form calls: a month and year picker in a dialog, its preselected month (0-11)
// and year, accent colour, selection and cancel listeners.
package com.kal.rackmonthpicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.kal.rackmonthpicker.listener.DateMonthDialogListener;
import com.kal.rackmonthpicker.listener.OnCancelMonthDialogListener;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Shows a month picker (values 0-11, short month names) and a year picker (1900-2100) in an
 * AlertDialog, both preset to today; OK sends month+1, that month's last day and its full name to
 * the positive listener, while Cancel or back calls the negative listener with the dialog.
 */
public class RackMonthPicker {
  private final Context context;
  private final NumberPicker monthPicker;
  private final NumberPicker yearPicker;
  private int color;
  private DateMonthDialogListener listener;
  private OnCancelMonthDialogListener cancelListener;
  private AlertDialog dialog;

  public RackMonthPicker(Context context) {
    this.context = context;
    Calendar now = Calendar.getInstance();
    monthPicker = new NumberPicker(context);
    monthPicker.setMinValue(0);
    monthPicker.setMaxValue(11);
    monthPicker.setDisplayedValues(new DateFormatSymbols().getShortMonths().clone());
    monthPicker.setValue(now.get(Calendar.MONTH));
    yearPicker = new NumberPicker(context);
    yearPicker.setMinValue(1900);
    yearPicker.setMaxValue(2100);
    yearPicker.setValue(now.get(Calendar.YEAR));
  }

  public RackMonthPicker setColorTheme(int color) {
    this.color = color;
    return this;
  }

  public RackMonthPicker setNegativeButton(OnCancelMonthDialogListener listener) {
    cancelListener = listener;
    return this;
  }

  public RackMonthPicker setPositiveButton(DateMonthDialogListener listener) {
    this.listener = listener;
    return this;
  }

  public RackMonthPicker setSelectedMonth(int month) {
    monthPicker.setValue(month);
    return this;
  }

  public RackMonthPicker setSelectedYear(int year) {
    yearPicker.setValue(year);
    return this;
  }

  public void show() {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    layout.addView(monthPicker);
    layout.addView(yearPicker);
    dialog = new AlertDialog.Builder(context)
        .setView(layout)
        .setPositiveButton(android.R.string.ok, (d, w) -> select())
        .setNegativeButton(android.R.string.cancel, (d, w) -> cancel())
        .setOnCancelListener(d -> cancel())
        .create();
    dialog.show();
    if (color != 0) {
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
      dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
    }
  }

  private void select() {
    int month = monthPicker.getValue();
    int year = yearPicker.getValue();
    Calendar cal = Calendar.getInstance();
    cal.set(year, month, 1);
    String label = new DateFormatSymbols().getMonths()[month];
    if (listener != null) {
      listener.onDateMonth(month + 1, cal.getActualMaximum(Calendar.DAY_OF_MONTH), year, label);
    }
  }

  private void cancel() {
    if (cancelListener != null) {
      cancelListener.onCancel(dialog);
    }
  }
}
