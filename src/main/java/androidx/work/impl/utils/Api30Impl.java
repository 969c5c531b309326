/*
 * Static wrappers for platform calls that build resource loaders from in-memory resource tables
 * and read past process exit records. The methods share no state.
 */
package androidx.work.impl.utils;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class Api30Impl {

    public static void noOp() {
    }

    public static ResourcesLoader newResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesFromTable(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // The null second argument means the provider is built from the table alone, with no
        // assets provider.
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static FileDescriptor createArscMemoryFile() throws ErrnoException {
        // Flags 0 set no extra options such as close-on-exec; the name only labels the memory
        // file.
        return Os.memfd_create("temp.arsc", 0);
    }

    public static List getHistoricalProcessExitReasons(ActivityManager activityManager) {
        // A null package selects the caller's own package, and pid 0 with max 0 ask for every
        // recorded exit of any of its processes.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static List getHistoricalProcessExitReasons(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
