/*
 * Gson reads the message, error and attempts keys; attempts is a nullable string, while message
 * and error default to empty and false.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

data class ServiceRetryResponse(
    @SerializedName("message") var message: String? = "",
    @SerializedName("error") var error: Boolean? = false,
    @SerializedName("attempts") var attempts: String? = null
)
