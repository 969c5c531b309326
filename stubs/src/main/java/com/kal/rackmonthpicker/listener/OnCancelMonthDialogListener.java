// Stand-in for the month picker library's cancel listener (com.kal.rackmonthpicker, which no
// registry serves), written from its callers: told when the picker is cancelled.
package com.kal.rackmonthpicker.listener;

import androidx.appcompat.app.AlertDialog;

public interface OnCancelMonthDialogListener {
  void onCancel(AlertDialog dialog);
}
