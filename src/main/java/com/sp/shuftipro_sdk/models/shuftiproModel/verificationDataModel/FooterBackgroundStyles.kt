/*
 * Holds footer background and border colours that Gson reads from camelCase keys; each stays null
 * when absent.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class FooterBackgroundStyles(
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    @SerializedName("borderColor")
    var borderColor: String? = null
)
