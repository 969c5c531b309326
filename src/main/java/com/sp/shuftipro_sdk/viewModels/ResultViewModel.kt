package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The images of the result screen, one per outcome: the declined, cancelled and background-check
 * panels show the failed image, the pending panel the pending one, the accepted panel the success
 * one. Each is the address of a gif that the screen's web views load.
 */
class ResultViewModel : ViewModel() {
    val failedImage = MutableLiveData(gifUrl("sp_result_failed"))
    val pendingImage = MutableLiveData(gifUrl("sp_result_pending"))
    val successImage = MutableLiveData(gifUrl("sp_result_success"))

    private fun gifUrl(name: String) = "file:///android_res/drawable/$name.gif"
}
