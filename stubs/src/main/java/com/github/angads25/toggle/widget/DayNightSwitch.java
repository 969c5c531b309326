// Stand-in for the toggle library's com.github.angads25.toggle.widget.DayNightSwitch (no registry
// serves it), with the member that app/toggle/anim reads.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DayNightSwitch extends View {
  public static int z;

  public DayNightSwitch(Context context) {
    super(context);
  }

  public DayNightSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
