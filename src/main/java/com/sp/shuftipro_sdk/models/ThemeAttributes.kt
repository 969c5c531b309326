/*
 * Reads three colours from the current theme using the app's custom attributes.
 */
package com.sp.shuftipro_sdk.models

import android.content.Context
import android.util.TypedValue
import com.yabimoney.R

class ThemeAttributes {
    companion object {

        fun getBackgroundColor(context: Context): Int {
            val typedValue = TypedValue()
            // With resolveRefs true, references are followed to the final value. If the attribute
            // is missing, data stays at its default of 0.
            context.theme.resolveAttribute(R.attr.background_color, typedValue, true)
            return typedValue.data
        }

        fun getTextColor(context: Context): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.text_color, typedValue, true)
            return typedValue.data
        }

        fun getButtonColor(context: Context): Int {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(R.attr.button_color, typedValue, true)
            return typedValue.data
        }
    }
}
