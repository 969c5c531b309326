package com.sp.shuftipro_sdk.autoML

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The view laid over the camera preview of the auto-capture screen, on which detection results
 * are drawn.
 */
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs)
