/*
 * Downloads and decodes an image over HttpURLConnection; any exception is reported to Sentry and
 * yields null.
 */
package com.sp.shuftipro_sdk.utilities

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun fetchBitmapFromUrl(url: String): Bitmap? {
    return try {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.doInput = true
            connection.connect()
            val inputStream = connection.inputStream
            // decodeStream's result is returned as is, including null for data it cannot decode.
            inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            // Runs even when decoding throws, so the connection is always released.
            connection.disconnect()
        }
    } catch (e: Exception) {
        SPUtils.sendExceptionToSentry(e)
        null
    }
}
