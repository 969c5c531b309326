/*
 * Gson-mapped heading style holding colors, font size and font family as nullable strings.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Only fontSize and fontFamily are var; both colors are fixed once parsed.
 */
data class PrimaryHeading(
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("fontSize")
    var fontSize: String? = null,
    @SerializedName("fontFamily")
    var fontFamily:String?=null
)
