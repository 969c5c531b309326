package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Expanded state of the requirement page's four rows: document, second document, address and
 * consent. The binding reads the options as fields and toggles them on a row tap.
 */
class RequirementViewModel : ViewModel() {
    @JvmField
    val optionOne = MutableLiveData(false)

    @JvmField
    val optionTwo = MutableLiveData(false)

    @JvmField
    val optionThree = MutableLiveData(false)

    @JvmField
    val optionFour = MutableLiveData(false)

    fun toggleOption(option: MutableLiveData<Boolean>) {
        option.value = option.value != true
    }
}
