/*
 * Gson model for the reply to an OTP check.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

data class VerifyOtpResponse(
        @SerializedName("message")
    var message: String? = null,
        @SerializedName("error")
    var error: Boolean? = null,
        @SerializedName("event")
    var event: String? = null

){
    /**
     * Prints all three fields by name, nulls included.
     */
    override fun toString(): String {
        return "VerifyOtpResponse(message=$message, error=$error, event=$event)"
    }

}
