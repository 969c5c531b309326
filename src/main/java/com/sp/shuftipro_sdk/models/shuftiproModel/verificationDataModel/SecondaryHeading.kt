/*
 * Style settings for a secondary heading, read by Gson from keys named like the properties; any
 * absent key stays null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class SecondaryHeading(
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("color")
    val color: String? = null,
    @SerializedName("fontSize")
    var fontSize: String? = null,
    @SerializedName("fontFamily")
    var fontFamily: String? = null
)
