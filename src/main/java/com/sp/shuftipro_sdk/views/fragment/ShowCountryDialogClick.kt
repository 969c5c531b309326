/*
 * Click handler that colours the search field's text and hint with the body subtitle colour, then
 * opens the country dialog if one exists.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.models.AppColors

class ShowCountryDialogClick(private val fragment: PhoneFragment) :(View)-> Unit {

    override fun invoke(p1: View) {
        fragment.dialogBinding.searchEditText.setTextColor(AppColors.bodySubTitleTextColor)
        fragment.dialogBinding.searchEditText.setHintTextColor(AppColors.bodySubTitleTextColor)
        fragment.countryDialog?.show()
    }
}
