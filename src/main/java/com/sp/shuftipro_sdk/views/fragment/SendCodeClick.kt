/*
 * Click handler that reads the contact for the current mode, stores it in the fragment's
 * phoneNumber and passes it to sendCode with the email flag.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

class SendCodeClick(
    private val fragment: PhoneFragment
) : (View) -> Unit {
    override fun invoke(p1: View) {
        val isEmailMode = fragment.binding.isEmail == true
        if (isEmailMode) {
            fragment.phoneNumber = fragment.binding.etEmail.text.toString()
            fragment.sendCode(fragment.phoneNumber, true)
        } else {
            // Only the first part is trimmed: " +44 " and "7700" give "+447700".
            fragment.phoneNumber =
                fragment.binding.text.text.toString().trim() + fragment.binding.etPhoneNumber.text
            fragment.sendCode(fragment.phoneNumber, false)
        }
    }
}
