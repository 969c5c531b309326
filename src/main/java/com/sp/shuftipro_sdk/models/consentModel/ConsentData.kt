/*
 * Holds the error flag and message from a consent reply, mapped from JSON keys by Gson.
 */
package com.sp.shuftipro_sdk.models.consentModel

import com.google.gson.annotations.SerializedName

data class ConsentData(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("message")
    var message: String? = null
) {
    override fun toString(): String = "ConsentData(error=$error, message=$message)"
}
