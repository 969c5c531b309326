/*
 * Places the bottom layout just below a bitmap that is fitted inside ivCapturedImage. After a 100
 * ms wait it scales the bitmap by the smaller of its width and height ratios to the view. It then
 * takes half of the leftover view height, adds 50 px, uses that as the bottom margin and makes the
 * layout visible.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.graphics.Bitmap
import android.widget.RelativeLayout
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.delay

private suspend fun showBitmapAfterLayout(revamp: AutoCaptureRevamp, bitmap: Bitmap) {
    delay(100)
    SPUtils.printLog(AUTO_CAPTURE_TAG, "ImageView-> height:${revamp.autoCaptureBinding.ivCapturedImage.height} width:${revamp.autoCaptureBinding.ivCapturedImage.width}")
    SPUtils.printLog(AUTO_CAPTURE_TAG, "bitmap-> height:${bitmap.height} width:${bitmap.width}")

    val imageHeight = revamp.autoCaptureBinding.ivCapturedImage.height
    val imageWidth = revamp.autoCaptureBinding.ivCapturedImage.width
    val bitmapWidth = bitmap.width.toFloat()
    val bitmapHeight = bitmap.height.toFloat()

    val widthRatio = imageWidth.toFloat() / bitmapWidth
    val heightRatio = imageHeight / bitmapHeight

    // For a 1080x1920 view and a 1000x1000 bitmap, the ratios are 1.08 and 1.92, so ratio is 1.08.
    // That gives finalHeight 1080 and a margin of (1920 - 1080) / 2 + 50 = 470. A view with zero
    // size gives a margin of 50.
    val ratio = minOf(widthRatio, heightRatio)

    val finalHeight = (bitmapHeight * ratio).toInt()

    SPUtils.printLog(AUTO_CAPTURE_TAG, "bottomOfBitmap:$finalHeight")
    val layoutParams = revamp.autoCaptureBinding.bottomLayout.layoutParams as RelativeLayout.LayoutParams
    layoutParams.bottomMargin =
        ((imageHeight - finalHeight) / 2) + 50
    revamp.autoCaptureBinding.bottomLayout.layoutParams = layoutParams
    revamp.autoCaptureBinding.bottomLayout.invalidate()
    revamp.autoCaptureBinding.bottomLayout.visibility = android.view.View.VISIBLE
}
