/*
 * Maps name parts from JSON; absent keys keep the empty-string default, while an explicit JSON
 * null still sets null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class Name(
    @SerializedName("full_name")
    var fullName: String? = "",
    @SerializedName("first_name")
    var firstName: String? = "",
    @SerializedName("middle_name")
    var middleName: String? = "",
    @SerializedName("last_name")
    var lastName: String? = ""
)
