/*
 * Watches one OTP digit box, identified by its child position in the flex layout. It moves focus
 * forward when the box fills and back when it empties. It then asks the fragment to check whether
 * the whole code is complete.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OtpBoxTextWatcher(
    private val fragment: PhoneFragment,
    private val index: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val length = s.toString().length
        // Move focus to the next box on input, to the previous one when cleared
        if (length > 0 && index + 1 != fragment.otpLength) {
            fragment.binding.flexLayout.getChildAt(index + 1).requestFocus()
        } else if (length == 0 && index - 1 >= 0) {
            fragment.binding.flexLayout.getChildAt(index - 1).requestFocus()
        }
        // The 300 ms delay runs on the fragment's lifecycle scope, so the check is dropped if that
        // lifecycle ends first.
        fragment.lifecycleScope.launch {
            delay(300)
            fragment.onOtpBoxCompleteListener()
        }
    }

}
