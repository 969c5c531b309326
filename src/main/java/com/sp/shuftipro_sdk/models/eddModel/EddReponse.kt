/*
 * Wraps a Data payload with an error flag and a message; data defaults to an empty Data when its
 * key is absent.
 */
package com.sp.shuftipro_sdk.models.eddModel

import com.google.gson.annotations.SerializedName

data class EddReponse(
    @SerializedName("data")
    val data: Data? = Data(),
    @SerializedName("error")
    val error: Boolean? = false,
    @SerializedName("message")
    val message: String? = ""
) {
    override fun toString(): String = "EddReponse(data=$data, error=$error, message=$message)"
}
