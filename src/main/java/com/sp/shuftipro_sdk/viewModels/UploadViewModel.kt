/*
 * Holds the state of an upload flow across configuration changes: the front image in observable
 * LiveData, further strings and paths as plain properties, a document side that starts as
 * "FRONT_SIDE", a mode and the selected bitmap. The CameraUtils companion holds stateless helpers
 * that callers can use without an instance: one turns a bitmap upright from its EXIF orientation,
 * one reads a content Uri into Base64, and one checks a Uri against a size limit. Results of the
 * upload go into uploadResult, typed Any so any result shape can be posted.
 */
package com.sp.shuftipro_sdk.viewModels

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.api.ApiService
import com.sp.shuftipro_sdk.repository.IShuftiRepositoryImp
import android.content.Context
import java.io.InputStream

@SuppressLint("StaticFieldLeak")
class UploadViewModel : ViewModel() {

    private val repository: IShuftiRepositoryImp
    val uploadResult = MutableLiveData<Any>()

    /**
     * Only this image field is LiveData, so only changes to it notify observers.
     */
    var frontImageBase64 = MutableLiveData("")
    // Holds the picked file's extension (jpg, png, pdf, mp4, ...), which UploadFragment reads.
    var backImageBase64: String? = null
    var imageBase64: String? = null
    var frontImagePath: String? = null
    var backImagePath: String? = null

    var documentSide = "FRONT_SIDE"

    var currentPath: String? = ""
    var mode: String = ""
    var selectedBitmap: Bitmap? = null

    init {
        val apiService: ApiService = DependencyProvider.getPrimaryApiService()
        repository = DependencyProvider.getShuftiRepository()
    }



    companion object CameraUtils {

        /**
         * Returns null only for a null bitmap; it returns the input unchanged when there is no
         * stream, the EXIF cannot be read, or the orientation is normal or one of the cases not
         * listed below.
         */
        fun rotateBitmapByExif(bitmap: Bitmap?, inputStream: InputStream?): Bitmap? {
            if (bitmap == null) return null
            if (inputStream == null) return bitmap

            val exif: ExifInterface
            try {
                // Building the reader consumes the stream but does not close it; closing stays
                // with the caller.
                exif = ExifInterface(inputStream)
            } catch (e: Exception) {
                e.printStackTrace()
                return bitmap
            }

            var rotatedBitmap: Bitmap? = bitmap

            // Each handled case makes a new filtered bitmap; ROTATE_90 on a 4000x3000 image gives
            // 3000x4000.
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    val matrix = Matrix().apply {
                        postRotate(90f)
                    }
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    val matrix = Matrix().apply {
                        postRotate(180f)
                    }
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    val matrix = Matrix().apply {
                        postRotate(270f)
                    }
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> {
                    val matrix = Matrix().apply {
                        // Mirroring keeps the size because createBitmap moves the result back into
                        // positive coordinates.
                        preScale(-1f, 1f)
                    }
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    val matrix = Matrix().apply {
                        preScale(1f, -1f)
                    }
                    rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
            }

            return rotatedBitmap
        }

        /**
         * Returns null when the context is null, the resolver returns no stream or opening throws.
         */
        fun readUriAsBase64(context: Context?, uri: Uri): String? {
            var inputStream: InputStream? = null

            try {
                inputStream = context?.contentResolver?.openInputStream(uri)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The whole file is read into memory and Base64 grows it by a third (3 bytes become 4
            // characters, with no line breaks); use closes the stream, but an error while reading
            // is not caught here.
            return inputStream?.use { stream ->
                val buffer = stream.readBytes()
                Base64.encodeToString(buffer, Base64.NO_WRAP)
            }
        }

        // A file passes when its size is unknown or at most 20 MB
        fun isFileSizeValid(requireContext: Context, uri: Uri): Boolean {
            val cursor = requireContext.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
            val sizeIndex = cursor?.let {
                if (it.moveToFirst()) it.getColumnIndex(OpenableColumns.SIZE) else null
            }
            // fileSize stays null when there is no cursor, no row or no SIZE column, and then the
            // check passes.
            val fileSize = if (cursor != null && sizeIndex != null && sizeIndex != -1) cursor.getLong(sizeIndex) else null
            cursor?.close()

            // The limit is 20,971,520 bytes; a file of exactly that size passes and one byte more
            // fails.
            val maxFileSize = 20 * 1024 * 1024
            return fileSize == null || fileSize <= maxFileSize
        }
    }
}
