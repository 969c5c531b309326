/*
 * Narrows the countries list as the user types by passing each finished edit of the search text to
 * the adapter's filter.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.text.Editable
import android.text.TextWatcher
import com.sp.shuftipro_sdk.adapters.CountriesAdapter

class CountriesSearchWatcher(private val adapter: CountriesAdapter) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        // The `!!` throws a NullPointerException if the adapter returns no filter.
        adapter.filter!!.filter(editable.toString())
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
}
