package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import kotlinx.coroutines.launch

/**
 * The phone and email code steps: sendCode submits the contact to the service, requestOtp (i)
 * asks for a code over a channel, verifyCode checks the typed code, declineRequest declines the
 * service. Each call posts to its own LiveData.
 */
class PhoneViewModel : ViewModel() {

    private val repository = DependencyProvider.getShuftiRepository()
    val ocrResult = MutableLiveData<ShuftiResult<Any>>()
    val sendCodeResult = MutableLiveData<ShuftiResult<Any>>()
    val verifyResult = MutableLiveData<ShuftiResult<Any>>()
    val declineResult = MutableLiveData<ShuftiResult<Any>>()

    /** Last contact given to validateInput; requestOtp sends it when no contact is passed. */
    private var contact = ""
    private var requestId = ""

    fun validateInput(contact: String): Boolean {
        this.contact = contact
        SPUtils.printLog("PhoneViewModel", "contact: $contact")
        return if ("@" in contact) SPUtils.isValidEmail(contact) else contact.length > 5
    }

    /** Submits {"request_id", "source", "<service>": {contact}} as the service's data. */
    fun sendCode(payload: JsonObject, authToken: String) {
        SocketIOManager.saveLog("SPMOB83", payload.toString())
        requestId = payload.get("request_id")?.asString ?: requestId
        viewModelScope.launch {
            repository.postOcrFields(authToken, payload, ocrResult)
        }
    }

    /** channel is "email" or "sms"; the code goes to contact. */
    fun requestOtp(channel: String, contact: String?) {
        val target = if (contact.isNullOrEmpty()) this.contact else contact
        val data = hashMapOf("request_id" to requestId, "source" to "user")
        if (channel == "email") data["email"] = target else data["phone_number"] = target
        viewModelScope.launch {
            repository.sendOtp(if (channel == "email") "send_email_code" else "send_code", data, sendCodeResult)
        }
    }

    /** action is "verify_code" or "verify_email_code". */
    fun verifyCode(requestId: String, otp: String, action: String) {
        this.requestId = requestId
        val params = hashMapOf("request_id" to requestId, "code" to otp, "source" to "user")
        viewModelScope.launch {
            repository.verifyOtp(action, params, verifyResult)
        }
    }

    /** type is "email_decline" or "phone_decline". */
    fun declineRequest(type: String, requestId: String) {
        val service = if (type.startsWith("email")) "email_verify" else "phone"
        val data = hashMapOf("request_id" to requestId, "service_name" to service, "source" to "user")
        viewModelScope.launch {
            repository.declinedRequest(type, data, declineResult)
        }
    }
}
