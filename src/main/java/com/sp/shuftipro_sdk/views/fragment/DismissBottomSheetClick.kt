/*
 * Click handler that closes the fragment's country dialog, doing nothing when none exists.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

class DismissBottomSheetClick(private val fragment: PhoneFragment) :(View)->Unit {
    override fun invoke(p1: View) {
        fragment.countryDialog?.dismiss()
    }

}
