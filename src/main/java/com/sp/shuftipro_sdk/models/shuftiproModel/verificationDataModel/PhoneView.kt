/*
 * Phone step settings parsed from JSON: a length defaulting to 1 and optional display text.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class PhoneView(
    @SerializedName("length")
    var length:Int=1,
    @SerializedName("data_to_show")
    var dataToShow:String?=null
)
