// Stand-in for the clevertap_plugin Flutter plug-in's callback that runs once the Flutter loader is
// ready (no registry serves it): it starts the background engine and connects the executor to it
// through the background channel.
package com.clevertap.clevertap_plugin.isolate;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterShellArgs;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.common.MethodChannel;

final class EngineReadyCallback implements Runnable {
  static final String CHANNEL = "clevertap_plugin/background_isolate";
  private final CleverTapBackgroundIsolateExecutor executor;

  EngineReadyCallback(CleverTapBackgroundIsolateExecutor executor, FlutterLoader loader,
      FlutterShellArgs shellArgs, long startTimeMillis) {
    this.executor = executor;
  }

  @Override
  public void run() {
    executor.flutterEngine = new FlutterEngine(executor.appContext);
    executor.methodChannel = new MethodChannel(executor.flutterEngine.getDartExecutor(), CHANNEL);
    executor.methodChannel.setMethodCallHandler(executor);
  }
}
