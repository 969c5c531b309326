/*
 * Reacts to each state of the OTP verification result. Loading marks verification as running and
 * disables input. Success passes the response, cast to VerifyOtpResponse, to the fragment's
 * success handler. Error clears the running flag and loading state, logs the exception as JSON,
 * re-enables input, shows phrase 3550 as the error text and resets the OTP fields.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.VerifyOtpResponse
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.views.ExceptionJsonSerializer

import org.json.JSONObject

private const val TAG = "Phone/EmailFragment"

// Helper class for VerifyCodeLiveData observer logic
internal class PhoneFragmentVerifyCodeObserver(
    private val fragment: PhoneFragment
) : (ShuftiResult<Any>) -> Unit {
    override fun invoke(result: ShuftiResult<Any>) {
        SPUtils.printLog(TAG, result.toString())

        when (result) {
            is ShuftiResult.Loading<*> -> {
                fragment.verifyInProgress = true
                fragment.disableEnable(false)
            }

            is ShuftiResult.Success<*> -> {
                // The cast needs Success data to be a VerifyOtpResponse; any other type throws
                // ClassCastException here.
                fragment.verifyCodeSuccessHandle(ShuftiResult.Success(result.data as VerifyOtpResponse))
            }

            is ShuftiResult.Error -> {
                fragment.verifyInProgress = false
                val exception = result.exception
                SocketIOManager.saveLog(
                    "SPMOB46",
                    JSONObject(ExceptionJsonSerializer.toJson(exception)).toString()
                )
                fragment.mainViewModel.setLoading(false)
                SPUtils.printLog(TAG, exception.message.toString())
                fragment.disableEnable(true)
                fragment.binding.tvError.text =
                    SPUtils.fetchPhraseAgainstID(
                        fragment.mainViewModel.phraseList,
                        "3550"
                    )
                fragment.binding.isError = true
                fragment.clearOtpFields()
                // Focus goes back to the first child of the flex layout so the code can be typed
                // again from its start.
                fragment.binding.flexLayout.getChildAt(0).requestFocus()
            }
        }
    }
}
