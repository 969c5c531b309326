// Stand-in for the Flutter engine's io.flutter.embedding.engine.loader.FlutterLoader (a host
// program that no registry serves), with the members its callers use: startInitialization, and
// ensureInitializationCompleteAsync, which completes it and then posts the callback on the handler.
package io.flutter.embedding.engine.loader;

import android.content.Context;
import android.os.Handler;

public class FlutterLoader {
  private Context appContext;

  /** Starts the initialization. */
  public void startInitialization(Context context) {
    if (appContext == null) {
      appContext = context.getApplicationContext();
    }
  }

  /** Completes the initialization, then runs the callback on the handler's thread. */
  public void ensureInitializationCompleteAsync(Context context, Handler handler, Runnable callback) {
    if (appContext == null) {
      throw new IllegalStateException("startInitialization must be called before ensureInitializationCompleteAsync");
    }
    handler.post(callback);
  }
}
