// Stand-in for the clevertap_plugin Flutter plug-in's IsolateHandlePreferences (no registry serves
// it): the Dart callback handle that the plug-in stores in shared preferences.
package com.clevertap.clevertap_plugin.isolate;

import android.content.Context;
import android.content.SharedPreferences;

public final class IsolateHandlePreferences {
  public static final String PREFERENCES = "clevertap_isolate_handles";
  public static final String USER_CALLBACK_HANDLE = "user_callback_handle";

  /** The stored handle, or null when none was stored. */
  public static Long getUserCallbackHandle(Context context) {
    SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    return preferences.contains(USER_CALLBACK_HANDLE) ? preferences.getLong(USER_CALLBACK_HANDLE, 0L) : null;
  }
}
