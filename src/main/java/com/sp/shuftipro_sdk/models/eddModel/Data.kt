/*
 * Wraps a list of DataX questionnaires with an error flag, a kyi_request value, a message and a
 * version; every parameter has a default, so keys absent from the JSON keep them.
 */
package com.sp.shuftipro_sdk.models.eddModel

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("data")
    val data: List<DataX>? = emptyList(),
    @SerializedName("error_status")
    val errorStatus: Boolean? = false,
    @SerializedName("kyi_request")
    val kyiRequest: Int? = 0,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("version")
    val version: String? = ""
) {
    override fun toString(): String =
        "Data(data=$data, errorStatus=$errorStatus, kyiRequest=$kyiRequest, message=$message, version=$version)"
}
