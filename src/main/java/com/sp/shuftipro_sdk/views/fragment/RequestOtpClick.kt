/*
 * Click handler that clears the OTP boxes, then asks the view model for a new code for the shared
 * contact, over "email" in email mode and "sms" otherwise.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

class RequestOtpClick(
    private val fragment: PhoneFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        fragment.clearOtpFields()
        if (fragment.binding.isEmail == true) {
            fragment.viewModel.requestOtp("email", fragment.mainViewModel.contact)
        } else {
            fragment.viewModel.requestOtp("sms", fragment.mainViewModel.contact)
        }
    }
}
