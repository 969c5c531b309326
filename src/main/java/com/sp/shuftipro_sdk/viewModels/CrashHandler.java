/*
 * Passes every uncaught exception, with its thread, to MainViewModel.handleUncaughtException.
 */
package com.sp.shuftipro_sdk.viewModels;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        MainViewModel.handleUncaughtException(thread, throwable);
    }
}
