/*
 * Builds navigation actions for leaving the loader screen: eight argument-free
 * ActionOnlyNavDirections, each a new object holding one fixed action id, and LoaderToZoom, the
 * one action that carries data. LoaderToZoom keeps its bitmap in a map, turns it into a Bundle
 * when the navigation framework calls getArguments, and defines equals, hashCode and toString over
 * that bitmap, so two actions holding equal bitmaps compare equal.
 */
package com.sp.shuftipro_sdk.views.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sp.shuftipro_sdk.models.StringBuilderFactory;
import com.yabimoney.R;

import java.io.Serializable;
import java.util.HashMap;

public class RetryFragmentDirections {

    @NonNull
    public static NavDirections loaderToProof() {
        return new ActionOnlyNavDirections(R.id.loader_to_proof);
    }

    @NonNull
    public static NavDirections loaderToUpload() {
        return new ActionOnlyNavDirections(R.id.loader_to_upload);
    }

    @NonNull
    public static NavDirections loaderToAutoCapture() {
        return new ActionOnlyNavDirections(R.id.loader_to_auto_capture);
    }

    @NonNull
    public static NavDirections loaderToCountry() {
        return new ActionOnlyNavDirections(R.id.loader_to_country);
    }

    @NonNull
    public static NavDirections loaderToConsent() {
        return new ActionOnlyNavDirections(R.id.loader_to_consent);
    }

    @NonNull
    public static NavDirections loaderToOcr() {
        return new ActionOnlyNavDirections(R.id.loader_to_ocr);
    }

    @NonNull
    public static NavDirections loaderToResult() {
        return new ActionOnlyNavDirections(R.id.loader_to_result);
    }


    @NonNull
    public static NavDirections loaderToSupportedTypes() {
        return new ActionOnlyNavDirections(R.id.loader_to_supported_types);
    }

    /**
     * Checks nothing itself; a null bitmap is rejected by the LoaderToZoom constructor with
     * IllegalArgumentException.
     */
    @NonNull
    public static LoaderToZoom loaderToZoom(@NonNull Bitmap bitmap) {
        return new LoaderToZoom(bitmap);
    }

    /**
     * Carries one required argument, stored under the key "bitmap" in a public map that getArguments() turns
     * into a Bundle.
     */
    public static class LoaderToZoom implements NavDirections {
        /**
         * Entries are read back by key; getBitmap casts the value under "bitmap", so any other
         * type stored there fails with ClassCastException on read.
         */
        public final HashMap arguments = new HashMap();

        public LoaderToZoom(@NonNull Bitmap bitmap) {
            // @NonNull is only an annotation, so a caller can still pass null; this check turns
            // that into an exception at construction rather than a failure later in getArguments.
            if (bitmap == null) {
                throw new IllegalArgumentException("Argument \"bitmap\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("bitmap", bitmap);
            }
        }

        @Override
        @NonNull
        public final Bundle getArguments() {
            // A new Bundle is built on every call, so changes a caller makes to it do not reach
            // the stored map.
            Bundle result = new Bundle();
            // With no "bitmap" entry the Bundle is returned empty rather than failing.
            if (this.arguments.containsKey("bitmap")) {
                Bitmap bitmap = (Bitmap) this.arguments.get("bitmap");
                // Bitmap implements Parcelable, so this test passes and the bitmap goes in with
                // putParcelable; the null clause keeps a null value on the Parcelable path as
                // well.
                if (Parcelable.class.isAssignableFrom(Bitmap.class) || bitmap == null) {
                    result.putParcelable("bitmap", Parcelable.class.cast(bitmap));
                } else {
                    // Reached only for a type that is not Parcelable; it must then be
                    // Serializable, otherwise the value cannot be put into a Bundle.
                    if (!Serializable.class.isAssignableFrom(Bitmap.class)) {
                        throw new UnsupportedOperationException(Bitmap.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("bitmap", Serializable.class.cast(bitmap));
                }
            }

            return result;
        }

        @Override
        public final int getActionId() {
            // Fixed for the class, so two LoaderToZoom objects can differ only by their bitmap.
            return R.id.loader_to_zoom;
        }

        /**
         * Reads the map on each call, so it reflects whatever is currently stored under "bitmap".
         */
        public final Bitmap getBitmap() {
            return (Bitmap) this.arguments.get("bitmap");
        }

        /**
         * Uses an exact class match rather than instanceof, so an instance of a subclass never
         * equals a LoaderToZoom.
         */
        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                LoaderToZoom that = (LoaderToZoom) object;
                // Key presence is compared first, then the values with null on either side
                // handled: both holding the same Bitmap reference gives true, while one holding
                // null and the other a bitmap gives false.
                if (this.arguments.containsKey("bitmap") != that.arguments.containsKey("bitmap")) {
                    return false;
                } else {
                    if (this.getBitmap() != null) {
                        if (!this.getBitmap().equals(that.getBitmap())) {
                            return false;
                        }
                    } else if (that.getBitmap() != null) {
                        return false;
                    }

                    return true;
                }
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Follows the 31-multiplier pattern over the bitmap hash (0 for null) and then a
            // constant, matching equals, which also looks only at the bitmap; with a null bitmap
            // the first step gives 31 and the result is 961 plus the constant.
            int result = 1;
            result = 31 * result + (this.getBitmap() != null ? this.getBitmap().hashCode() : 0);
            // The constant is the same for every instance, so it shifts all hashes alike and does
            // not change which actions collide.
            result = 31 * result + 2131362446;
            return result;
        }

        @Override
        public final String toString() {
            // StringBuilderFactory.newBuilder receives the opening text, and the id, bitmap and
            // closing brace are appended to it, giving LoaderToZoom(actionId=<id>){bitmap=<bitmap
            // text>}.
            StringBuilder builder = StringBuilderFactory.newBuilder("LoaderToZoom(actionId=");
            // Reads the id through getActionId(), so the printed id follows any change there.
            int actionId = this.getActionId();
            return builder.append(actionId).append("){bitmap=").append(this.getBitmap()).append("}").toString();
        }
    }
}
