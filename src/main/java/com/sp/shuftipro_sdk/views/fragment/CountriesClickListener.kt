/*
 * Ignores which view was clicked and opens the fragment's countries bottom sheet on every click.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

internal class CountriesClickListener(private val fragment: OcrFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showCountriesBottomSheet()
    }
}
