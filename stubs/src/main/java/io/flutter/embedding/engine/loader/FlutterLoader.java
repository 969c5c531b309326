// Stand-in for the Flutter engine's io.flutter.embedding.engine.loader.FlutterLoader (a host
// program that no registry serves), under the member names its callers use: d starts the
// initialization, b completes it and then posts the callback on the handler.
package io.flutter.embedding.engine.loader;

import android.content.Context;
import android.os.Handler;

public class FlutterLoader {
  private Context appContext;

  /** Starts the initialization. */
  public void d(Context context) {
    if (appContext == null) {
      appContext = context.getApplicationContext();
    }
  }

  /** Completes the initialization, then runs the callback on the handler's thread. */
  public void b(Context context, Handler handler, Runnable callback) {
    if (appContext == null) {
      throw new IllegalStateException("d(Context) must be called before b(Context, Handler, Runnable)");
    }
    handler.post(callback);
  }
}
