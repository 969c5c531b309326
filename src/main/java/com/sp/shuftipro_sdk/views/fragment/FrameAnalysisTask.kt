/*
 * Turns one camera analysis frame into a rotated bitmap stored in completeFrame. It passes the
 * frame on for further processing only while fewer than two sides have been accepted.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.graphics.BitmapFactory
import androidx.camera.core.ImageProxy
import com.sp.shuftipro_sdk.utilities.SPUtils

internal fun AutoCaptureRevamp.processFrame(imageProxy: ImageProxy) {
    current = System.currentTimeMillis()
    val mediaImage = imageProxy.image
    mediaImage?.let { image ->
        jpegBytes = toJpegImage(image)
        // The proxy is closed right after JPEG conversion, before decoding, so the analyzer can
        // receive the next frame.
        imageProxy.close()
        val bitmapImage =
            BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes!!.size)
        completeFrame =
            this.rotateBitmap(bitmapImage, imageProxy.imageInfo.rotationDegrees.toFloat())

        SPUtils.printLog(AUTO_CAPTURE_TAG, "currentFrame ${completeFrame.generationId}")
        // isAdded prevents processing after the fragment is detached.
        if (isAdded) {
            if (acceptedSideCount < 2) {
                this.toBitmap()
            }
        }
    }
}
