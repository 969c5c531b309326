package com.sp.shuftipro_sdk.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that the user can pinch to zoom and drag once initZoom has been called;
 * resetZoom shows the whole image again and stops the gestures.
 */
class ZoomClass @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val zoomMatrix = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f
    private var scaleDetector: ScaleGestureDetector? = null

    @SuppressLint("ClickableViewAccessibility")
    fun initZoom(context: Context) {
        scaleType = ScaleType.MATRIX
        zoomMatrix.set(imageMatrix)
        scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val factor = (scale * detector.scaleFactor).coerceIn(1f, 5f) / scale
                scale *= factor
                zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
                imageMatrix = zoomMatrix
                return true
            }
        })
        setOnTouchListener { _, event ->
            scaleDetector?.onTouchEvent(event)
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
                MotionEvent.ACTION_MOVE -> if (scale > 1f && event.pointerCount == 1) {
                    zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                    imageMatrix = zoomMatrix
                    lastX = event.x; lastY = event.y
                }
            }
            true
        }
    }

    fun resetZoom() {
        setOnTouchListener(null)
        scaleDetector = null
        scale = 1f
        zoomMatrix.reset()
        scaleType = ScaleType.FIT_CENTER
    }
}
