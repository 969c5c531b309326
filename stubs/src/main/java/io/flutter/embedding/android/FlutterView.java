// Stand-in for the Flutter engine's io.flutter.embedding.android.FlutterView (a host program that
// no registry serves): the view the engine renders into; here a plain FrameLayout.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

public class FlutterView extends FrameLayout {
  public FlutterView(Context context) {
    super(context);
  }
}
