/*
 * Casts the clicked view to an EditText and opens the fragment's date picker under the
 * date-of-birth dialog tag.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import android.widget.EditText

internal class DobClickListener(private val fragment: OcrFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showDatePicker(view as EditText, "DobSelectionDialog")
    }
}
