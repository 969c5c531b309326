package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.utilities.SPUtils

private const val TAG = "Phone/EmailFragment"

// Consent dialog observer: shows the default values or the email flow, or closes the bottom sheet when no status is set
internal class PhoneFragmentConsentDialogObserver(
    private val fragment: PhoneFragment
) : (Boolean?) -> Unit {
    override fun invoke(selected: Boolean?) {
        if (fragment.isAdded) {
            SPUtils.printLog(TAG, "sheet status$selected")
            // A null status means no choice was made, so the sheet is closed instead of going on;
            // true and false pick the two flows.
            selected?.let {
                if (it) {
                    fragment.defalutValue()
                } else {
                    fragment.observeIsEmail()
                }
            } ?: run {
                if (fragment.countryDialog != null) {
                    // Dismiss only a sheet that is on screen.
                    if (fragment.countryDialog?.isShowing == true) {
                        fragment.countryDialog?.dismiss()
                    }
                }
            }
        }
    }
}
