/*
 * Carries loader colour and font settings from JSON as raw strings; only fontSize can be
 * reassigned after parsing.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class LoaderStyles(
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("fontColor")
    val fontColor: String? = null,
    @SerializedName("fontSize")
    var fontSize: String? = null
)
