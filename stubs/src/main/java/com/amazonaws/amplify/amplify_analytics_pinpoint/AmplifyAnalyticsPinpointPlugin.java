// Stand-in for the amplify_analytics_pinpoint Flutter plug-in's provider of legacy data (no
// registry serves it): answers getEndpointId with the endpoint id that the native SDK kept for the
// user in shared preferences, or null when it kept none.
package com.amazonaws.amplify.amplify_analytics_pinpoint;

import android.content.Context;

public class AmplifyAnalyticsPinpointPlugin implements Messages.PinpointLegacyDataProvider {
  public static final String PREFERENCES = "amplify_analytics_pinpoint_legacy";
  private final Context context;

  public AmplifyAnalyticsPinpointPlugin(Context context) {
    this.context = context;
  }

  @Override
  public void getEndpointId(String userId, Messages.NullableResult result) {
    try {
      result.success(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(userId, null));
    } catch (RuntimeException error) {
      result.error(error);
    }
  }
}
