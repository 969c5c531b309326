/*
 * Click handler that opens the fragment's instruction dialog, using its activity as the context.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

class FirstInstructionClick(private val fragment: PhoneFragment) :(View)-> Unit {
    override fun invoke(p1: View) {
        fragment.showInstructionDialog(fragment.requireActivity())
    }
}
