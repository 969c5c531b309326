package com.sp.shuftipro_sdk.views.fragment

import android.graphics.Bitmap
import android.util.Base64
import com.sp.shuftipro_sdk.utilities.AutoCaptureSocketConnectionHandler
import com.sp.shuftipro_sdk.utilities.SPUtils
import java.io.ByteArrayOutputStream

private suspend fun AutoCaptureFragment.sendProofToML() {
    val byteArrayOutputStream = ByteArrayOutputStream()

    // Compress the cropped bitmap as JPEG
    if (mainViewModel.captureType.value == "face") {
        // Faces use JPEG quality 30. Documents use 30 from preview and 10 otherwise.
        croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 30, byteArrayOutputStream)
    } else {
        croppedBitmap.compress(Bitmap.CompressFormat.JPEG, if (captureFromPreview) 30 else 10, byteArrayOutputStream)
    }

    // Get the byte array from the ByteArrayOutputStream
    val byteArray = byteArrayOutputStream.toByteArray()

    // Calculate the size of the compressed bitmap in KB
    val sizeInKb = byteArray.size / 1024

    SPUtils.printLog(AUTO_CAPTURE_TAG, "Frame-Sample: compressed 30% of cropped frame $sizeInKb KB")

    // Convert the byte array to a Base64-encoded string
    val base64String = Base64.encodeToString(byteArray, Base64.NO_WRAP)

    if (mainViewModel.captureType.value == "face") {

        // latestBitmap is set only while attached: the full frame for faces, a cropped one for
        // documents.
        if (isAdded) latestBitmap = completeFrame

        // Frame sending is switched off before each send, so no further frame goes out until it is
        // re-enabled.
        isMlReady = false
        AutoCaptureSocketConnectionHandler.sendFaceProof(base64String)

    } else {

        if (isAdded) latestBitmap = cropBitmap(completeFrame)

        // Keeps the uncropped frame next to the cropped preview.
        originalBitmap = completeFrame

        isMlReady = false
        AutoCaptureSocketConnectionHandler.sendDocumentProof(base64String, currentSide)
    }
}
