/*
 * Holds text styling values that Gson maps under matching JSON keys; every field is a nullable
 * string defaulting to null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class NormalText(
        @SerializedName("backgroundColor") val backgroundColor: String? = null,
        @SerializedName("color") val color: String? = null,
        @SerializedName("fontSize") var fontSize: String? = null,
        @SerializedName("fontFamily") var fontFamily: String? = null
)
