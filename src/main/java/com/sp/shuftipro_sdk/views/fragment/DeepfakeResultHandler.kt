/*
 * Receives a deepfake flag through a plain function callback, logs it and hands it to
 * applyDeepfakeVisibility on the main thread, because that function changes views.
 */
package com.sp.shuftipro_sdk.views.fragment

import androidx.lifecycle.lifecycleScope
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class DeepfakeResultHandler(private val revamp: AutoCaptureRevamp) :
    (Boolean) -> Unit {

    override fun invoke(deepfake: Boolean) {
        SPUtils.printLog(AUTO_CAPTURE_TAG, "deepfake $deepfake")
        // Because lifecycleScope is tied to the fragment's lifecycle, a result that arrives after
        // the fragment is destroyed is not applied.
        revamp.lifecycleScope.launch(Dispatchers.Main) {
            revamp.applyDeepfakeVisibility(deepfake)
        }
    }

}
