/*
 * Animator update listener tied to a DayNightSwitch and an int given at construction. The int
 * picks a branch of the switch, but every branch runs the same steps.
 */
package app.toggle.anim;

import android.animation.ValueAnimator;

import com.github.angads25.toggle.widget.DayNightSwitch;

/** Every branch reads the animated value and then throws, so no update is applied. */
public final class DayNightSwitchAnimListener implements ValueAnimator.AnimatorUpdateListener {
  public final int switchView;
  public final DayNightSwitch dayNightSwitch;

  /**
   * Values other than 0, 1 and 2 take the default branch.
   */
  public DayNightSwitchAnimListener(DayNightSwitch dayNightSwitch, int i) {
    this.switchView = i;
    this.dayNightSwitch = dayNightSwitch;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    int i = this.switchView;
    DayNightSwitch dayNightSwitch = this.dayNightSwitch;
    switch (i) {
      // Each branch needs the animator to produce Float values, as ValueAnimator.ofFloat does; an
      // animator of ints makes the cast throw ClassCastException.
      case 0:
        int i2 = DayNightSwitch.z;
        // getClass() here throws NullPointerException at once if the listener was built with a
        // null switch.
        dayNightSwitch.getClass();
        ((Float) valueAnimator.getAnimatedValue()).floatValue();
        throw null;
      case 1:
        int i3 = DayNightSwitch.z;
        dayNightSwitch.getClass();
        ((Float) valueAnimator.getAnimatedValue()).floatValue();
        throw null;
      case 2:
        int i4 = DayNightSwitch.z;
        dayNightSwitch.getClass();
        ((Float) valueAnimator.getAnimatedValue()).floatValue();
        throw null;
      default:
        int i5 = DayNightSwitch.z;
        dayNightSwitch.getClass();
        ((Float) valueAnimator.getAnimatedValue()).floatValue();
        throw null;
    }
  }
}
