package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the requirement screen: whether each of its four expandable rows is open. A click on
 * a row's arrow toggles that row.
 */
class RequirementViewModel : ViewModel() {
    val optionOne = MutableLiveData(false)
    val optionTwo = MutableLiveData(false)
    val optionThree = MutableLiveData(false)
    val optionFour = MutableLiveData(false)

    fun toggleOption(option: MutableLiveData<Boolean>) {
        option.value = option.value != true
    }
}
