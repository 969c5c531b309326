/*
 * Processes picked files in order. A file with a known size under the limit is turned into a
 * bitmap, compressed, wrapped in an UploadImageModel, shown in the adapter and appended to the
 * question's answer. PDFs go through pdfToBitmap, while JPEG and PNG are decoded straight from the
 * content stream. Other types, or a missing MIME type, give no bitmap, so the file is skipped.
 * Oversized files and files whose size is unknown show a toast instead.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import com.sp.shuftipro_sdk.adapters.SelectedImageRecyclerviewAdapter
import com.sp.shuftipro_sdk.models.eddModel.Question
import com.sp.shuftipro_sdk.models.eddModel.UploadImageModel
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "EddFragment"

suspend fun EddFragment.setImageToImageView(
    uriList: List<Uri>,
    adapterSeleted: SelectedImageRecyclerviewAdapter,
    question: Question
) {

    var index = 0
    var isImage = false

    uriList.forEach { u ->

        index += 1

        val size = EddFragment.getFileSize(requireActivity(), u)
        SPUtils.printLog(TAG, size.toString())
        // -1 marks an unknown size. The limit is 5,000,000 bytes, so a 4,999,999-byte file passes
        // and a 5,000,000-byte file shows the toast.
        if (size != -1L && size < 5000000) {

            val inputStream2 = requireActivity().contentResolver.openInputStream(u)

            var bitmap: Bitmap? = null
            // Get the MIME type of the selected file
            val mimeType: String? = requireActivity().contentResolver.getType(u)

            // Check if a MIME type was found
            if (mimeType != null) {
                when (mimeType) {
                    "application/pdf" -> {
                        isImage = false
                        bitmap = pdfToBitmap(u)
                    }
                    "image/jpg", "image/jpeg", "image/png" -> {
                        isImage = true
                        bitmap = BitmapFactory.decodeStream(inputStream2)
                    }
                }
                SPUtils.printLog(TAG, "MimeType $mimeType")
            } else {
                SPUtils.printLog(TAG, "Could not determine the mime type")
            }
            // The stream is closed only when no bitmap resulted; otherwise it stays open because
            // it is handed to the UploadImageModel below.
            if (bitmap == null) inputStream2?.close()
            bitmap?.let {

                val bitmap = compressBitmap(it, 10)
                val uploadImageModel = UploadImageModel(
                    isImageMimetype = isImage,
                    mimeType = mimeType,
                    bitmap = bitmap,
                    inputStream = inputStream2,
                    imageSize = size
                )

                adapterSeleted.addBitmap(
                    uploadImageModel
                )
                // Add the selected image (bitmap) to the answer list
                withContext(Dispatchers.IO) {
                    addImageToAnswer(question, uploadImageModel)
                }
            }
        } else {
            Toast.makeText(
                requireActivity(), "File Size greater than 5MB",
                Toast.LENGTH_SHORT
            ).show()
        }

    }
}
