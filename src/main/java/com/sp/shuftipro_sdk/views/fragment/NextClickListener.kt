/*
 * Sends every click to the fragment's next-button handling, ignoring which view was clicked.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

internal class NextClickListener(private val fragment: OcrFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.handleNextButtonFunctionality()
    }
}
