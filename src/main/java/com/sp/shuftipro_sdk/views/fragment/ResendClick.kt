/*
 * Click handler that shows the resend prompt, hides the code input and timer, cancels any running
 * countdown and adds 1.0 to the fragment's sizeFactor.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View

class ResendClick(private val fragment: PhoneFragment) :(View)-> Unit {
    override fun invoke(p1: View) {
        fragment.binding.tvResend.visibility = View.VISIBLE
        fragment.binding.isInputVisible = false
        fragment.binding.llTimer.visibility = View.GONE
        fragment.cTimer?.cancel()
        fragment.sizeFactor += 1.0f
    }

}
