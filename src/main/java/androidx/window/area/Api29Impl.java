/*
 * Static one-call wrappers over platform APIs for thumbnails, image readers, insets, binder
 * tokens, notification delegation, TLS session tickets and executor-based service binding. The
 * methods share no state and need no call order. Each one forwards its arguments, sometimes
 * reordered or joined with fixed constants, to a single framework call.
 */
package androidx.window.area;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.media.ImageReader;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Binder;
import android.util.Size;
import android.view.inspector.PropertyMapper;

import com.yabimoney.R;

import java.io.IOException;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class Api29Impl {
    public static void noOp() {
    }

    public static Bitmap loadThumbnail(ContentResolver contentResolver, Uri uri, Size size) throws IOException {
        // The null cancellation signal means a started thumbnail load cannot be cancelled; a
        // failed load surfaces as the declared IOException.
        return contentResolver.loadThumbnail(uri, size, null);
    }

    public static int mapIconPadding(PropertyMapper propertyMapper) {
        // Returns the id that mapInt assigns; a property reader writes the padding value under
        // this id, so this mapping has to happen before those writes.
        return propertyMapper.mapInt("iconPadding", R.attr.iconPadding);
    }

    /**
     * Each call makes a new Binder, so two tokens are never the same object even though they share
     * the descriptor string.
     */
    public static Binder newRearDisplayToken() {
        return new Binder("WINDOW_AREA_REAR_DISPLAY");
    }

    /**
     * Format 34 is ImageFormat.PRIVATE and usage 256 is GPU sampling. The reader holds at most 4
     * images; newPrivateImageReaderOf5 is the same with 5.
     */
    public static ImageReader newPrivateImageReaderOf4(int width, int height) {
        return ImageReader.newInstance(width, height, 34, 4, 256L);
    }

    public static ImageReader newRgbaImageReader(int width, int height) {
        // Unlike the private readers, this reader holds at most 3 images.
        return ImageReader.newInstance(width, height, 1, 3, 768L);
    }

    /**
     * Only the bottom edge is set, so bottomInsets(24) gives left 0, top 0, right 0 and bottom 24.
     */
    public static Insets bottomInsets(int bottom) {
        return Insets.of(0, 0, 0, bottom);
    }

    public static ImageReader newPrivateImageReaderOf5(int width, int height) {
        return ImageReader.newInstance(width, height, 34, 5, 256L);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Lets the named package post notifications for this app; clearNotificationDelegate revokes
        // it by passing null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }

    /**
     * Reorders the arguments into the platform overload that runs the connection callbacks on the
     * given executor; the returned flag reports whether binding was started.
     */
    public static boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, connection);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
