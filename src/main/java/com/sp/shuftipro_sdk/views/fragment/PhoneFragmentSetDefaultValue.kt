/*
 * Chooses and shows the default phone country for the phone screen. It matches the request's phone
 * code list against the country set in DataClass or, when that is empty, against the device's
 * network or locale country, and stores the match's iso, dialling code and example number in the
 * caller's Ref holders. It then derives the flag from the iso and writes all values to the
 * fragment's views.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.content.Context
import android.telephony.TelephonyManager

import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.PhoneCountryModel
import com.sp.shuftipro_sdk.utilities.CountryFlags
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager

import kotlin.jvm.internal.Ref

private const val TAG = "Phone/EmailFragment"

// Helper class to encapsulate setDefaultValue logic
internal class PhoneFragmentSetDefaultValue(
    private val fragment: PhoneFragment,
    private val flagRef: Ref.ObjectRef<String>,
    private val isoRef: Ref.ObjectRef<String>,
    private val phoneCodeRef: Ref.ObjectRef<String>,
    private val exampleRef: Ref.ObjectRef<String>
) {
    fun run() {
        val phoneCountryList: ArrayList<PhoneCountryModel> = ArrayList()
        val phoneCodes = fragment.mainViewModel.verificationDataModel.data?.request?.phoneCodeList
        // With no phone code list the list stays empty, nothing matches, and the refs keep the
        // values the caller gave them.
        if (phoneCodes != null) {
            phoneCountryList.clear()
            phoneCountryList.addAll(phoneCodes)
        }
        val shuftiCountryCode = DataClass.country
        if (shuftiCountryCode.isNotEmpty()) {
            SPUtils.printLog(TAG, "country is not empty ${shuftiCountryCode}")
            // The configured code is lowercased before comparing, so a value like PK finds an
            // entry whose iso is pk.
            val model = phoneCountryList.find { it.iso == shuftiCountryCode.lowercase() }
            if (model != null) {
                isoRef.element = model.iso
                // The dialling code is appended to the ref's current value rather than assigned,
                // so any prefix the caller placed there, such as a plus sign, stays in front.
                phoneCodeRef.element += model.phonecode
                exampleRef.element = model.example_number
                SPUtils.printLog(TAG, "country model is not null ${model.phonecode}")
            }
        } else {
            SPUtils.printLog(TAG, "country is empty")
            // Get the country code from the TelephonyManager
            val telephonyManager = fragment.requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            var countryCode = telephonyManager.networkCountryIso // network country ISO code
            SocketIOManager.saveLog("SPMOB83", "CountryCode with telephonyManager $countryCode")

            // Fall back to the country code of the default locale
            if (countryCode != null && countryCode.isEmpty()) {
                countryCode = fragment.requireActivity().resources.configuration.locale.country
                SocketIOManager.saveLog("SPMOB83", "CountryCode with locale $countryCode")
            }

            SPUtils.printLog(TAG, "telephny country code $countryCode")
            val model =
                phoneCountryList.find { it.iso == countryCode.lowercase() }
            SPUtils.printLog(TAG, "country empty case telephony model $model")

            if (model != null) {
                isoRef.element = model.iso
                phoneCodeRef.element += model.phonecode
                exampleRef.element = model.example_number
            }
        }
        // When no country matched, the flag is built from the iso the ref already held.
        flagRef.element = CountryFlags.countryCodeToFlag(isoRef.element)
        fragment.binding.text.text = phoneCodeRef.element
        fragment.binding.flag.text = flagRef.element
        fragment.binding.etPhoneNumber.hint = exampleRef.element

    }
}
