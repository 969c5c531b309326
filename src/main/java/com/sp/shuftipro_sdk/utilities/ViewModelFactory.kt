/*
 * Creates UploadViewModel through its no-argument constructor whenever the requested class accepts
 * it; any other class throws IllegalArgumentException.
 */
package com.sp.shuftipro_sdk.utilities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sp.shuftipro_sdk.viewModels.UploadViewModel

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            modelClass.isAssignableFrom(UploadViewModel::class.java) ->
                UploadViewModel() as T
            else -> throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
