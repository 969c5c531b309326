/*
 * Handles the result of a resend-code request on PhoneFragment's OTP screen. Loading shows the
 * email or SMS wait loader. Every Success first hides the loader and then branches on the error
 * flag of ServiceRetryResponse. When the flag is false, it restarts the timer, hides the footer
 * and clears the boxes. When the flag is true, it shows the translated footer with the resend
 * option, clears and refocuses the boxes and passes the attempts count to
 * handleDeclineCasewithResend. A transport Error saves a log, shows the same footer without
 * changing the resend option's visibility, and clears the boxes.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.ServiceRetryResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.views.ExceptionJsonSerializer
import org.json.JSONObject

private const val TAG = "Phone/EmailFragment"

// Send code observer: restarts the timer on success or shows the retry footer on failure
internal class PhoneFragmentSendCodeObserver(
    private val fragment: PhoneFragment
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The result must be a ShuftiResult, since the unchecked as cast throws a
        // ClassCastException for anything else.
        val response = result as ShuftiResult<*>
        SPUtils.printLog(TAG, response.toString())
        when (response) {
            is ShuftiResult.Loading<*> -> {
                if (fragment.binding.isEmail == true) {
                    fragment.mainViewModel.loaderState.postValue("SHOW_EMAIL_WAIT_LOADING")
                } else {
                    fragment.mainViewModel.loaderState.postValue("SHOW_SMS_WAIT_LOADING")
                }
                fragment.mainViewModel.setLoading(true)
            }

            is ShuftiResult.Success<*> -> {
                val successJsonLogs = JSONObject(Gson().toJson(response.data)).toString()
                // The loader is hidden before branching, so it goes away on every Success,
                // whatever the error flag says.
                fragment.mainViewModel.setLoading(false)
                val hasError = (response.data as ServiceRetryResponse).error
                // A null error flag runs neither branch, so only the loader is hidden and the
                // message is logged.
                hasError?.let {
                    if (!it) {
                        // no error from API
                        fragment.autoCaptureTimer()
                        fragment.binding.showFooter = false
                        fragment.clearOtpFields()
                    } else {
                        fragment.binding.tvFooterTitle.setText(SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.translationKeys, "2229"))
                        fragment.binding.showFooter = true
                        // Only a failure reported by the API makes the resend option visible, and
                        // the Error branch below leaves it as it was.
                        fragment.binding.tvResendOption.visibility = View.VISIBLE
                        fragment.clearOtpFields()
                        // set focus on first edittext
                        fragment.binding.flexLayout.getChildAt(0).requestFocus()
                        val attempts = (response.data as ServiceRetryResponse).attempts
                        // Attempts are passed on only when the server sent a count.
                        attempts?.let { attem ->
                            fragment.handleDeclineCasewithResend(attem)
                        }
                    }
                }
                SPUtils.printLog(TAG, (response.data as ServiceRetryResponse).message.toString())
            }

            is ShuftiResult.Error -> {
                // The exception is serialized to a JSON string and stored through SocketIOManager
                // under the SPMOB46 code.
                val jsonLogs = JSONObject(ExceptionJsonSerializer.toJson(response.exception)).toString()
                SocketIOManager.saveLog("SPMOB46", jsonLogs)
                // API failure
                fragment.binding.tvFooterTitle.setText(SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.translationKeys, "2229"))
                fragment.binding.showFooter = true
                fragment.clearOtpFields()
                // set focus on first edittext
                fragment.binding.flexLayout.getChildAt(0).requestFocus()

                fragment.mainViewModel.setLoading(false)
                SPUtils.printLog(TAG, response.exception.message.toString())
            }

        }
    }
}
