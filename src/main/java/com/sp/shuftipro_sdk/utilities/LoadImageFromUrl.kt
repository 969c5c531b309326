/*
 * Downloads an image on the caller's context and shows it in the required view and, when given, an
 * optional one. Only the setImageBitmap calls switch to Dispatchers.Main. Any exception is
 * reported to Sentry and is not rethrown.
 */
package com.sp.shuftipro_sdk.utilities

import android.graphics.BitmapFactory
import android.widget.ImageView
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadImageFromUrl(
    url: String,
    optionalImageView: ImageView?,
    imageView: ImageView
) {
    try {
        val bitmap = (URL(url).openConnection() as HttpURLConnection).run {
            try {
                doInput = true
                connect()
                inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                // The connection is released whether or not decoding throws.
                disconnect()
            }
        }
        withContext(Dispatchers.Main) {
            optionalImageView?.setImageBitmap(bitmap)
            imageView.setImageBitmap(bitmap)
        }
    } catch (e: Exception) {
        SPUtils.sendExceptionToSentry(e)
    }
}
