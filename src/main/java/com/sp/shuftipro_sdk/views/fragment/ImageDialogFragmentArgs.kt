/*
 * Holds the single "bitmap" navigation argument for an image dialog in a string-keyed map, and
 * rebuilds it from either a Bundle or a SavedStateHandle. Both factories require the key to be
 * present with a non-null value and throw IllegalArgumentException otherwise, then store the
 * bitmap that the property reads back by cast. Equality, hashing and the string form depend only
 * on that bitmap.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

public class ImageDialogFragmentArgs : NavArgs {
  @JvmField
  public val arguments: HashMap<String, Any?> = HashMap()

  public val bitmap: Bitmap?
    get() = arguments.get("bitmap") as Bitmap?

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    // Requires the exact same class, so an instance of a subclass never compares equal.
    if (other == null || ImageDialogFragmentArgs::class.java !== other::class.java) {
        return false
    }
    val that = other as com.sp.shuftipro_sdk.views.fragment.ImageDialogFragmentArgs
    // Key presence is checked before the value, so an instance without the key differs from one
    // holding it.
    if (arguments.containsKey("bitmap") != that.arguments.containsKey("bitmap")) {
      return false
    }
    if (bitmap != null) {
      if (bitmap != that.bitmap) {
        return false
      }
    } else if (that.bitmap != null) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = 1
    // Matches equals: equal bitmaps give equal hashes, and with no bitmap the result is 31 * 1 + 0
    // = 31.
    result = 31 * result + (if (bitmap != null) bitmap.hashCode() else 0)
    return result
  }

  public override fun toString(): String {
    return "ImageDialogFragmentArgs{" +
        "bitmap=" + bitmap +
        "}"
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ImageDialogFragmentArgs {
      val result = ImageDialogFragmentArgs()
      // Lets objects stored in the bundle be read back with this class's class loader.
      bundle.classLoader = ImageDialogFragmentArgs::class.java.classLoader
      if (bundle.containsKey("bitmap")) {
        // Bitmap implements Parcelable, so this check passes and the bitmap is read.
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java) ||
            Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
          val bitmap = bundle.get("bitmap") as Bitmap?
          if (bitmap == null) {
            throw IllegalArgumentException("Argument \"bitmap\" is marked as non-null but was passed a null value.")
          }
          result.arguments.put("bitmap", bitmap)
        } else {
          throw UnsupportedOperationException(Bitmap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"bitmap\" is missing and does not have an android:defaultValue")
      }
      return result
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ImageDialogFragmentArgs {
      val result = ImageDialogFragmentArgs()
      if (savedStateHandle.contains("bitmap")) {
        var bitmap : Bitmap?
        try {
          bitmap = savedStateHandle.get<Bitmap?>("bitmap")
        } catch (e : ClassCastException) {
          savedStateHandle.remove<Bitmap?>("bitmap")
          bitmap = null
        }
        if (bitmap == null) {
          throw IllegalArgumentException("Argument \"bitmap\" is marked as non-null but was passed a null value.")
        }
        result.arguments.put("bitmap", bitmap)
      } else {
        throw IllegalArgumentException("Required argument \"bitmap\" is missing and does not have an android:defaultValue")
      }
      return result
    }
  }

  /**
   * Has no members, so instances come only from the factories or the no-argument constructor.
   */
  public class Builder {

  }
}
