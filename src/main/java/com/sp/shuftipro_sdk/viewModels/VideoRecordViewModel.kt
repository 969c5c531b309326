/*
 * Offers a stateless helper that reads a file fully into memory and returns it as single-line
 * Base64.
 */
package com.sp.shuftipro_sdk.viewModels

import android.util.Base64
import androidx.lifecycle.ViewModel
import com.sp.shuftipro_sdk.utilities.SPUtils
import java.io.File

class VideoRecordViewModel() : ViewModel() {

    companion object {
        fun encodeFileToBase64(file: File): String? {
            return try {
                // It returns null, with a log line, for a missing or unreadable file, and also
                // when reading throws.
                if (!file.exists() || !file.canRead()) {
                    SPUtils.printLog("VideoRecordViewModel", "Error: File does not exist or is not readable")
                    return null
                }
                val bytes = file.inputStream().use { it.readBytes() }
                Base64.encodeToString(bytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
