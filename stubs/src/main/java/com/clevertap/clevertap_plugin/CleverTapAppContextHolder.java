// Stand-in for the clevertap_plugin Flutter plug-in's CleverTapAppContextHolder (no registry
// serves it): the application context that the plug-in keeps when it is attached.
package com.clevertap.clevertap_plugin;

import android.content.Context;

public final class CleverTapAppContextHolder {
  private static Context applicationContext;

  public static Context getApplicationContext() {
    return applicationContext;
  }

  public static void setApplicationContext(Context context) {
    applicationContext = context.getApplicationContext();
  }
}
