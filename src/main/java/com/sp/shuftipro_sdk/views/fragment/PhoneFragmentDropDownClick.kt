/*
 * Handles a tap on a country in the phone country picker: it logs the choice, closes the
 * fragment's country dialog if one is open, and writes that country's flag, dialling code and
 * example number into the phone input views.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.models.PhoneCountryModel
import com.sp.shuftipro_sdk.utilities.CountryFlags
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager

private const val TAG = "Phone/EmailFragment"

// Helper class for dropDownClick lambda
internal class PhoneFragmentDropDownClick(
    private val fragment: PhoneFragment
) : (PhoneCountryModel) -> Unit {
    override fun invoke(model: PhoneCountryModel) {
        SocketIOManager.saveLog("SPMOB83", "User Click on CountryDropDown ${model.nicename}")
        SPUtils.printLog(TAG, model.toString())
        fragment.countryDialog?.dismiss()
        val flag = CountryFlags.countryCodeToFlag(model.iso)
        // Prefixing a plus sign turns a phonecode of 44 into the shown +44.
        val phoneCode = "+" + model.phonecode

        fragment.binding.text.text = phoneCode
        fragment.binding.flag.text = flag
        fragment.binding.etPhoneNumber.hint = model.example_number
    }
}
