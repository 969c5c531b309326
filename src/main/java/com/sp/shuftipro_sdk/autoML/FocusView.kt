package com.sp.shuftipro_sdk.autoML

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The frame of the face-capture layout that marks where the face is to be held.
 */
class FocusView(context: Context, attrs: AttributeSet?) : View(context, attrs)
