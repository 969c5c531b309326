/*
 * Places the zoomable-image hint near the bottom of the captured image by working out how tall the
 * image is drawn when fitted into the image view; only the image argument affects layout, the
 * bitmap argument is only logged.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.graphics.Bitmap
import android.view.View
import android.widget.RelativeLayout
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.delay
import kotlin.math.min

private suspend fun AutoCaptureFragment.setImageAfterCapture(
    image: Bitmap, bitmap: Bitmap
) {

    delay(100)
    // imageViewWidth holds the view's height and imageViewHeight its width.
    val imageViewWidth = autoCaptureBinding.ivCapturedImage.height
    val imageViewHeight = autoCaptureBinding.ivCapturedImage.width
    // Fit scale times image height gives the drawn height; e.g. view 1000 wide by 800 tall, image
    // 2000x1000: min(1000/2000, 800/1000) = 0.5, so 500 px.
    val bottomOfBitmap = (min(
        imageViewHeight.toFloat() / image.width,
        imageViewWidth.toFloat() / image.height
    ) * image.height).toInt()
    SPUtils.printLog(
        AUTO_CAPTURE_TAG,
        "ImageView-> height:" + imageViewWidth + " width:" + imageViewHeight
    )
    SPUtils.printLog(
        AUTO_CAPTURE_TAG,
        "bitmap-> height:" + bitmap.height + " width:" + bitmap.width
    )
    SPUtils.printLog(AUTO_CAPTURE_TAG, "bottomOfBitmap:$bottomOfBitmap")

    // change layout
    autoCaptureBinding.tvZoomableImage.let { view ->

        val params = view.layoutParams as RelativeLayout.LayoutParams

        // Half of the view height the drawn image leaves unused, plus 50 px; in the example above
        // (800 - 500) / 2 + 50 = 200.
        params.bottomMargin =
            ((imageViewWidth - bottomOfBitmap)) / 2 + 50

        view.layoutParams = params

        view.invalidate()

        view.visibility = View.VISIBLE

    }
}
