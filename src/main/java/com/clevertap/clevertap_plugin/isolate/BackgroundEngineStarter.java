/*
 * Starts the Flutter loader for a background engine: run() begins loader initialization with the
 * executor's application context, then asks the loader to finish asynchronously on the given
 * handler. When loading completes, an EngineReadyCallback receives the executor, loader, shell
 * arguments and start time. All fields are final and set once in the constructor.
 */
package com.clevertap.clevertap_plugin.isolate;

import android.content.Context;
import android.os.Handler;

import io.flutter.embedding.engine.FlutterShellArgs;
import io.flutter.embedding.engine.loader.FlutterLoader;

public final class BackgroundEngineStarter implements Runnable {
    public final CleverTapBackgroundIsolateExecutor executor;
    public final FlutterLoader loader;
    public final Handler handler;
    public final FlutterShellArgs shellArgs;
    public final long startTimeMillis;

    public BackgroundEngineStarter(final CleverTapBackgroundIsolateExecutor executor,
                                   final FlutterLoader loader,
                                   final Handler handler,
                                   final long startTimeMillis) {

        this.executor = executor;
        this.loader = loader;
        this.handler = handler;
        // The constructor takes no shell-argument parameter, so this stays null and run() passes
        // null shell arguments to the callback.
        this.shellArgs = null;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void run() {
        FlutterShellArgs shellArgs = this.shellArgs;
        long startTimeMillis = this.startTimeMillis;
        final CleverTapBackgroundIsolateExecutor executor1 = this.executor;
        final Context context = executor1.appContext;
        final FlutterLoader loader1 = this.loader;
        // Initialization is started first because the asynchronous completion call below waits on
        // the loading this call begins.
        loader1.startInitialization(context);

        loader1.ensureInitializationCompleteAsync(
                context,
                this.handler,
                new EngineReadyCallback(
                        executor1,
                        loader1,
                        shellArgs,
                        startTimeMillis
                )
        );
    }
}
