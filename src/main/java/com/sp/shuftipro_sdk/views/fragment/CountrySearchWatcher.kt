/*
 * Filters the fragment's country list as the user types: after each edit the whole search text
 * goes to the country adapter's filter, and nothing happens while no adapter is set.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.text.Editable
import android.text.TextWatcher

class CountrySearchWatcher(private val fragment: PhoneFragment) :TextWatcher{
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {


    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    override fun afterTextChanged(s: Editable) {
        fragment.countryAdapter?.let { it.filter!!.filter(s.toString()) }



    }
}
