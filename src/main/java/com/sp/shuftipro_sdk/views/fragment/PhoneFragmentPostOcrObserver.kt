/*
 * Reacts to the result of the request that comes before OTP entry, switching the shared loader and
 * the OTP form by channel. Loading posts an email or SMS wait message and turns the loader on.
 * Success requests an OTP on the channel given by binding.isEmail for mainViewModel.contact, then
 * shows the OTP form for fragment.phoneNumber. Error sends the serialized exception through
 * SocketJsonEmitter and turns the loader off.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.OcrRequestResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import com.sp.shuftipro_sdk.views.ExceptionJsonSerializer
import org.json.JSONObject

private const val TAG = "Phone/EmailFragment"

// Post OCR request observer: shows the OTP form once the code request succeeds
internal class PhoneFragmentPostOcrObserver(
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
                if (fragment.binding.isEmail == true) {
                    fragment.viewModel.requestOtp("email", fragment.mainViewModel.contact)
                } else {
                    fragment.viewModel.requestOtp("sms", fragment.mainViewModel.contact)
                }
                fragment.showOtpForm(fragment.phoneNumber)
                // Success data is expected to be an OcrRequestResponse, and only its message is
                // logged.
                SPUtils.printLog(TAG, (response.data as OcrRequestResponse).message.toString())
            }

            is ShuftiResult.Error -> {
                val jsonLogs = JSONObject(ExceptionJsonSerializer.toJson(response.exception))
                // The exception is turned into a JSON object and emitted under the SPMOB46 log
                // code before the loader is hidden.
                SocketJsonEmitter.emitJson(jsonLogs,SocketIOManager.Companion,"SPMOB46")
                fragment.mainViewModel.setLoading(false)
                SPUtils.printLog(TAG, response.exception.message.toString())
            }
        }
    }
}
