/*
 * Keeps the help dialog's submit button in step with the text field, and only onTextChanged does
 * any work. Nonempty text enables the button, shows a length counter out of 300, and turns the
 * gradient background on. Empty text disables the button and turns the gradient off.
 */
package com.sp.shuftipro_sdk.utilities

import android.text.Editable
import android.text.TextWatcher
import com.sp.shuftipro_sdk.databinding.SpDialogHelpBinding

class HelpDialogTextWatcher(private val binding: SpDialogHelpBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence changes nothing.
        s?.let {
            val validEmail = s.isNotEmpty()
            if (validEmail) {
                binding.submitButton.isEnabled = true
                // For example, typing "hi" shows 2/300.
                binding.titleText.text = "${s.length}/300"
                SPUtils.setBackgroundGradient(
                    true,
                    binding.submitButton,
                    binding.submitButton.context
                )
            } else {
                binding.submitButton.isEnabled = false
                SPUtils.setBackgroundGradient(
                    false,
                    binding.submitButton,
                    binding.submitButton.context
                )
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
