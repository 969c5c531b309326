/*
 * Gson-mapped primary button styling, keeping each value as a nullable string exactly as it
 * appears in the JSON.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * backgroundColor and color are val, so only borderColor and fontSize can be reassigned after
 * parsing.
 */
data class PrimaryBtnStyles(
        @SerializedName("backgroundColor")
        val backgroundColor:String?=null,
        @SerializedName("color")
        val color:String?=null,
        @SerializedName("borderColor")
        var borderColor:String?=null,
        @SerializedName("fontSize")
        var fontSize:String?=null,
    )
