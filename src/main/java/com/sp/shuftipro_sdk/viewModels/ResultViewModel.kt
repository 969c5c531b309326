package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The images that the result screen loads for a declined or cancelled, a pending and an accepted
 * verification.
 */
class ResultViewModel : ViewModel() {
    val failedImage = MutableLiveData<String>()
    val pendingImage = MutableLiveData<String>()
    val successImage = MutableLiveData<String>()
}
