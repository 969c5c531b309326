// Stand-in for the wakelock_plus Flutter plug-in's implementation of WakelockPlusApi (no registry
// serves it): keeps the screen on by the activity window's FLAG_KEEP_SCREEN_ON.
package dev.fluttercommunity.plus.wakelock;

import android.app.Activity;
import android.view.WindowManager;

public class Wakelock implements WakelockPlusApi {
  private Activity activity;

  public void setActivity(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void toggle(ToggleMessage message) {
    if (Boolean.TRUE.equals(message.getEnable())) {
      window().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    } else {
      window().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
  }

  @Override
  public IsEnabledMessage isEnabled() {
    return new IsEnabledMessage((window().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
  }

  private android.view.Window window() {
    if (activity == null) {
      throw new WakelockPlusFlutterError("NoActivityException", "wakelock requires a foreground activity", null);
    }
    return activity.getWindow();
  }
}
