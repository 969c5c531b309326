/*
 * Keeps the proceed button in step with the email field. After every edit, the whole text is
 * checked with SPUtils.isValidEmail. A valid address enables the button with the active gradient,
 * and anything else disables it with the inactive gradient.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.text.Editable
import android.text.TextWatcher
import com.sp.shuftipro_sdk.utilities.SPUtils

class EmailInputWatcher(
    private val fragment: PhoneFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable turns into the text "null" through toString and is validated like any
        // other input.
        val isValid = SPUtils.isValidEmail(s.toString())
        if (isValid) {
            fragment.binding.processedBtn.isEnabled = true
            SPUtils.setBackgroundGradient(
                true,
                fragment.binding.processedBtn,
                fragment.requireActivity()
            )
        } else {
            fragment.binding.processedBtn.isEnabled = false
            SPUtils.setBackgroundGradient(
                false,
                fragment.binding.processedBtn,
                fragment.requireActivity()
            )
        }
    }

}
