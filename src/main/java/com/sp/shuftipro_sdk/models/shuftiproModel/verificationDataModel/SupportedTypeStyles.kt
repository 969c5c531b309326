/*
 * Holds colors, including hover colors, plus font size and family for a style type, read by Gson
 * from keys named like the properties. Every field is nullable, mutable and null by default, so
 * any key missing from the JSON stays unset.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class SupportedTypeStyles(
    @SerializedName("textColor")
    var textColor: String? = null,
    @SerializedName("iconColor")
    var iconColor: String? = null,
    @SerializedName("hoverColor")
    var hoverColor: String? = null,
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null,
    @SerializedName("borderColor")
    var borderColor: String? = null,
    @SerializedName("hoverTextColor")
    var hoverTextColor: String? = null,
    @SerializedName("fontSize")
    var fontSize: String? = null,
    @SerializedName("fontFamily")
    var fontFamily: String? = null
)
