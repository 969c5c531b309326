// Stand-in for the replay library's Bitmap helper com.brimelio.android.internal.base64 (no
// registry serves com.brimelio.*): the bitmap as PNG, Base64-encoded without line breaks.
package com.brimelio.android.internal

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

fun Bitmap.base64(): String {
    val stream = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, stream)
    return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP)
}
