/*
 * Holds a response's error flag, its message and an errors value typed Any, which Gson fills with
 * whatever JSON shape arrives there.
 */
package com.sp.shuftipro_sdk.models.eddModel

import com.google.gson.annotations.SerializedName

data class EDDSetDataResponse(
    @SerializedName("error")
    val error: Boolean? = false,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("errors")
    val errors : Any
) {
    override fun toString(): String = "EDDSetDataResponse(error=$error, message=$message, errors=$errors)"
}
