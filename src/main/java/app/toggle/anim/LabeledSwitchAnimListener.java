/*
 * Animator update listener that moves a LabeledSwitch's RectF along the x axis on each frame. The
 * animated float becomes the left edge, the top and bottom stay as they are, and the right edge is
 * set to that value plus the switch's C. The view is then asked to redraw. The int stored at
 * construction picks a switch branch, but all four branches run identical steps, so its value
 * never changes the result.
 */
package app.toggle.anim;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import com.github.angads25.toggle.widget.LabeledSwitch;

/** Moves the switch's rectangle horizontally to the animated position and redraws. */
public final class LabeledSwitchAnimListener implements ValueAnimator.AnimatorUpdateListener {
  public final int switchView;
  public final LabeledSwitch labeledSwitch;

  /**
   * Any int is accepted; 0, 1, 2 and every other value reach the same code.
   */
  public LabeledSwitchAnimListener(LabeledSwitch labeledSwitch, int i) {
    this.switchView = i;
    this.labeledSwitch = labeledSwitch;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    int i = this.switchView;
    LabeledSwitch labeledSwitch = this.labeledSwitch;
    switch (i) {
      case 0:
        int i2 = LabeledSwitch.P;
        labeledSwitch.getClass();
        // The animator must produce Float values, or this cast throws ClassCastException.
        float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        RectF rectF = labeledSwitch.H;
        // For example, an animated value of 40 with C at 60 sets left to 40 and right to 100. The
        // height is kept, and the width always equals C.
        rectF.set(fFloatValue, rectF.top, labeledSwitch.C + fFloatValue, rectF.bottom);
        // Without invalidate() the moved rect would not be drawn until some other redraw happens.
        labeledSwitch.invalidate();
        break;
      case 1:
        int i3 = LabeledSwitch.P;
        labeledSwitch.getClass();
        float fFloatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        RectF rectF2 = labeledSwitch.H;
        rectF2.set(fFloatValue2, rectF2.top, labeledSwitch.C + fFloatValue2, rectF2.bottom);
        labeledSwitch.invalidate();
        break;
      case 2:
        int i4 = LabeledSwitch.P;
        labeledSwitch.getClass();
        float fFloatValue3 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        RectF rectF3 = labeledSwitch.H;
        rectF3.set(fFloatValue3, rectF3.top, labeledSwitch.C + fFloatValue3, rectF3.bottom);
        labeledSwitch.invalidate();
        break;
      default:
        int i5 = LabeledSwitch.P;
        labeledSwitch.getClass();
        float fFloatValue4 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        RectF rectF4 = labeledSwitch.H;
        rectF4.set(fFloatValue4, rectF4.top, labeledSwitch.C + fFloatValue4, rectF4.bottom);
        labeledSwitch.invalidate();
        break;
    }
  }
}
