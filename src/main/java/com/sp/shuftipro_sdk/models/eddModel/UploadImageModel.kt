/*
 * Carries upload content as a Bitmap or an InputStream, with MIME type, image flag and size.
 */
package com.sp.shuftipro_sdk.models.eddModel

import android.graphics.Bitmap

import java.io.InputStream

data class UploadImageModel(
    var isImageMimetype: Boolean? = null,
    var mimeType: String? = null,
    var bitmap: Bitmap? = null,
    var inputStream: InputStream? = null,
    var imageSize: Long = 0L
)
