/*
 * Gson target for an error flag and a message, which stay null unless the response sets them.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

data class ServiceRequestResponse(
    @SerializedName("error") var error: Boolean? = null,
    @SerializedName("message") var message: String? = null
)
