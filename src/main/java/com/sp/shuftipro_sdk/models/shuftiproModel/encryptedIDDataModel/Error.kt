/*
 * Gson model of an error naming the service, key and message, with every field nullable and null
 * by default.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel

import com.google.gson.annotations.SerializedName

data class Error (
    @SerializedName("service")
    var service: String? = null,

    @SerializedName("key")
    var key: String? = null,

    @SerializedName("message")
    var message: String? = null

)
