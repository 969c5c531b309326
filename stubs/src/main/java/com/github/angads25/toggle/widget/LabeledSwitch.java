// Stand-in for the toggle library's com.github.angads25.toggle.widget.LabeledSwitch (no registry
// serves it), with the members that app/toggle/anim uses: H is the thumb's rectangle, C its width.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class LabeledSwitch extends View {
  public static int P;
  public final RectF H = new RectF();
  public float C;

  public LabeledSwitch(Context context) {
    super(context);
  }

  public LabeledSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
