/*
 * Turns one camera frame into the fragment's bitmaps: the image is converted to JPEG bytes,
 * decoded, and rotated by the frame's rotation degrees into completeFrame, which toBitmap then
 * uses.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.graphics.BitmapFactory
import androidx.camera.core.ImageProxy
import com.sp.shuftipro_sdk.models.StringBuilderFactory
import com.sp.shuftipro_sdk.utilities.SPUtils

class FrameProcessor(
    private val fragment: AutoCaptureFragment,
    private val proxy: ImageProxy
) {
    fun process() {
        val currentTimeMillis = System.currentTimeMillis()
        fragment.current = currentTimeMillis
        val image = proxy.image
        if (image != null) {
            fragment.frameBytes = fragment.toJpegImage(image)
            val decodeByteArray = BitmapFactory.decodeByteArray(
                fragment.frameBytes,
                0,
                fragment.frameBytes!!.size
            )
            fragment.originalBitmap = decodeByteArray
            fragment.completeFrame = fragment.rotateBitmap(
                fragment.originalBitmap!!,
                proxy.imageInfo.rotationDegrees.toFloat()
            )
            SPUtils.printLog(
                AUTO_CAPTURE_TAG,
                StringBuilderFactory.newBuilder("currentFrame ")
                    .append(fragment.completeFrame.generationId).toString()
            )
            // No more frames are handed on once docAcceptCount reaches 2, or while the fragment is
            // detached.
            if (fragment.isAdded && fragment.docAcceptCount < 2) {
                fragment.toBitmap()
            }
        }
        // The proxy is closed even when image is null, so the analyzer can deliver its next frame.
        proxy.close()
    }
}
