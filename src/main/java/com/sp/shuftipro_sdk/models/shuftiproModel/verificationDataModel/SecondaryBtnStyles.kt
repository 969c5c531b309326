/*
 * Holds optional styling strings for a secondary button, which Gson maps from JSON keys of the
 * same names.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Only borderColor and fontSize can be reassigned after construction; fields left unset stay null.
 */
data class SecondaryBtnStyles(
    
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null,
    
    @SerializedName("color")
    val color: String? = null,
    
    @SerializedName("borderColor")
    var borderColor: String? = null,
    
    @SerializedName("fontSize")
    var fontSize: String? = null
)
