/*
 * Keeps the proceed button in step with the phone number field. After every edit it enables the
 * button with the active gradient once the text passes a length check. Otherwise it disables the
 * button with the inactive gradient.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.text.Editable
import android.text.TextWatcher
import com.sp.shuftipro_sdk.utilities.SPUtils

class PhoneInputWatcher(
    private val fragment: PhoneFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val isValid = s.toString().isNotEmpty()
        // Only length decides: "12345" keeps the button disabled and "123456" enables it, and the
        // length test already implies the non-empty test.
        if (isValid && s.toString().length > 5) {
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
