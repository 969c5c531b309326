/*
 * Holds a logo image value read from the logoImg JSON key.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class Logo(
    @SerializedName("logoImg")
    var logoImg: String? = null
)
