/*
 * Gson target for a response that carries an error flag and a message, both defaulting to null.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

data class OcrRequestResponse(
    @SerializedName("error") var error: Boolean? = null,
    @SerializedName("message") var message: String? = null
)
