/*
 * Static wrappers for newer platform calls: reading typed parcelable extras, building and
 * configuring image readers, waiting on sync fences, turning off auto handwriting on a Flutter
 * view, looking up packages and registering back callbacks. Each method forwards to one framework
 * call and keeps no state. The builder setters return nothing, so a builder from g is configured
 * by separate calls before it is built.
 */
package com.amazonaws.amplify.amplify_auth_cognito;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SyncFence;
import android.media.ImageReader;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import io.flutter.embedding.android.FlutterView;

public abstract class a_2 {
    public static Object k(Intent intent) {
        // Returns null when the extra is missing or is not a Messenger.
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void n() {
    }

    public static ImageReader.Builder g(int width, int height) {
        return new ImageReader.Builder(width, height);
    }

    public static void p(SyncFence syncFence) {
        // Blocks the calling thread with no timeout until the fence signals.
        syncFence.awaitForever();
    }

    public static void u(FlutterView flutterView) {
        flutterView.setAutoHandwritingEnabled(false);
    }

    public static Object v(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.CHOSEN_COMPONENT", ComponentName.class);
    }

    public static void o(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        // The PackageInfo is discarded, so the only outcome the caller sees is the
        // NameNotFoundException thrown for a package that is not installed.
        packageManager.getPackageInfo(packageName, packageInfoFlags);
    }

    public static void t(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback onBackInvokedCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(0, onBackInvokedCallback);
    }

    public static PackageManager.ApplicationInfoFlags c() {
        return PackageManager.ApplicationInfoFlags.of(128L);
    }

    public static void w(ImageReader.Builder builder) {
        // Together, w with x and with q or y give a builder the same format, usage and 5 or 4
        // image limit as the private image readers in Api29Impl.
        builder.setImageFormat(34);
    }

    public static void q(ImageReader.Builder builder) {
        builder.setMaxImages(5);
    }

    public static void y(ImageReader.Builder builder) {
        builder.setMaxImages(4);
    }

    public static void x(ImageReader.Builder builder) {
        builder.setUsage(256L);
    }

    public static PackageManager.PackageInfoFlags d() {
        return PackageManager.PackageInfoFlags.of(4096L);
    }
}
