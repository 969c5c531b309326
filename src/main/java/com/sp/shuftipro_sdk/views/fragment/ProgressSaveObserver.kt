/*
 * Moves the UI through a progress-save request. Loading shows the please-wait loader and disables
 * the submit and previous buttons. Success forwards the response JSON over the socket manager and
 * then settles the loading and saving flags. Error logs the exception and re-enables submit, and
 * other result types are ignored. It reads and writes the fragment's mainViewModel and binding
 * directly, so it relies on the binding being available whenever a result arrives.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import org.json.JSONObject

private const val TAG = "EddFragment"

class ProgressSaveObserver(
    private val fragment: EddFragment
) : (ShuftiResult<Any>) -> Unit {

    override fun invoke(result: ShuftiResult<Any>) {

        when (result) {

            is ShuftiResult.Loading<*> -> {

                SPUtils.printLog(TAG, "progressSave Api $result")

                val message = "EDD data uploading"
                SocketIOManager.saveLog("SPMOB46", message)

                fragment.mainViewModel.loaderMessage.postValue("SHOW_PLEASE_WAIT_LOADING")
                fragment.mainViewModel.setLoading(true)

                fragment.binding.progressView.visibility = View.VISIBLE

                fragment.binding.submitButton.isEnabled = false
                fragment.binding.previousButton.isEnabled = false

            }

            is ShuftiResult.Success<*> -> {

                // The success data is cast to a Gson JsonElement and serialized back to a string,
                // so that org.json can parse it into the JSONObject the emitter takes.
                val jsonObject = JSONObject(Gson().toJson(result.data as JsonElement))
                SocketJsonEmitter.emitJson(
                    jsonObject,
                    SocketIOManager,
                    "SPMOB46"
                )

                SPUtils.printLog(TAG, "progressSave Api ${result.data}")
                SPUtils.printLog(TAG, "service count ${fragment.mainViewModel.serviceCount.value}")

                // The loader stays on once serviceCount equals the number of services: with 3 of 3
                // it stays on, while with 2 of 3 it turns off. serviceCount must be non-null here.
                if (fragment.mainViewModel.serviceCount.value!! == fragment.mainViewModel.services.size)
                    fragment.mainViewModel.setLoading(true)
                else
                    fragment.mainViewModel.setLoading(false)

                fragment.mainViewModel.setSaving(false)

            }

            is ShuftiResult.Error -> {

                val message = result.exception.toString()
                SocketIOManager.saveLog("SPMOB46", message)

                SPUtils.printLog(TAG, "progressSave Api ${result.exception}")
                fragment.mainViewModel.setLoading(false)
                // Only submit is re-enabled; previous stays disabled from the Loading branch.
                fragment.binding.submitButton.isEnabled = true

            }

            else -> {
            }
        }
    }
}
