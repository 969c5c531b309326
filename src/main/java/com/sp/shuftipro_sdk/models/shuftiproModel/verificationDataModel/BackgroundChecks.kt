/*
 * Wraps a background check's name section, defaulting to an empty Name.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class BackgroundChecks(
    @SerializedName("name")
    var name: Name?=Name()
)
