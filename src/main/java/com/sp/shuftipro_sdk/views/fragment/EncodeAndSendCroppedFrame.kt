package com.sp.shuftipro_sdk.views.fragment

import android.graphics.Bitmap
import android.util.Base64
import com.sp.shuftipro_sdk.utilities.SPUtils
import java.io.ByteArrayOutputStream

/**
 * Compresses the cropped frame, signs it and sends it to the matching ML service
 */
internal fun AutoCaptureRevamp.encodeAndSendCroppedFrame() {
    val byteArrayOutputStream = ByteArrayOutputStream()
    // Face frames and preview frames are compressed at JPEG quality 30. Only new document frames
    // drop to 10.
    val isFaceCapture = mainViewModel.captureType.value == "face"
    
    // Compress bitmap with appropriate quality
    croppedBitmap.compress(
        Bitmap.CompressFormat.JPEG,
        if (isFaceCapture) 30 else if (!isFromPreview) 10 else 30,
        byteArrayOutputStream
    )

    SPUtils.printLog(
        AUTO_CAPTURE_TAG,
        "byteArrayOutputStreamSize ${byteArrayOutputStream.size()}"
    )
    // NO_WRAP leaves out line breaks, so the signed text matches the text that is sent.
    val imageStream = Base64.encodeToString(
        byteArrayOutputStream.toByteArray(),
        Base64.NO_WRAP
    )
    SPUtils.printLog(AUTO_CAPTURE_TAG, "imageStreamSize ${imageStream.length}btye")
    
    // The order is the image, then mlToken, then the salt. The receiver must join them in the same
    // order to check the hash.
    val beforeSignature = imageStream + mainViewModel.mlToken + "YOUR_SIGNATURE_SALT"
    val signature = SPUtils.sha256(beforeSignature)
    
    // Route to appropriate service based on capture type
    if (isFaceCapture) {
        sendEmmitForFaceService(signature, imageStream)
    } else {
        sendEmmitForDocServices(signature, imageStream)
    }
}
