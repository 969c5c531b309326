// Stand-in for the toggle library's com.github.angads25.toggle.widget.LabeledSwitch (no registry
// serves it), with the members that app/toggle/anim, the OCR form and its binding adapter use:
// H is the thumb's rectangle, C its width; the thumb sits left when off and right when on, in the
// on/off colour, inside a border.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.angads25.toggle.model.ToggleableView;

public class LabeledSwitch extends ToggleableView {
  public static int P;
  public final RectF H = new RectF();
  public float C;
  private int colorOn = Color.parseColor("#1565C0");
  private int colorOff = Color.WHITE;
  private int colorBorder = Color.GRAY;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public LabeledSwitch(Context context) {
    this(context, null);
  }

  public LabeledSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setColorOn(int color) {
    colorOn = color;
    invalidate();
  }

  public void setColorOff(int color) {
    colorOff = color;
    invalidate();
  }

  public void setColorBorder(int color) {
    colorBorder = color;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    float density = getResources().getDisplayMetrics().density;
    setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
        resolveSize((int) (24 * density), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float w = getWidth(), h = getHeight();
    C = w / 2;
    H.set(isOn ? w / 2 : 0, 0, isOn ? w : w / 2, h);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(isOn ? colorOn : colorOff);
    canvas.drawRect(H, paint);
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(colorBorder);
    canvas.drawRect(0, 0, w, h, paint);
  }
}
