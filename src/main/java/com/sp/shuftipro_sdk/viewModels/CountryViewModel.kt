/*
 * Holds a private country search query in LiveData, starting as empty text.
 */
package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CountryViewModel: ViewModel() {
    private val countrySearchQuery = MutableLiveData("")
}
