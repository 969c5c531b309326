/*
 * Holds the background_checks step settings; if that key is absent, the default new
 * BackgroundChecks is kept instead of null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class Steps(
    @SerializedName("background_checks")
    var backgroundChecks: BackgroundChecks? = BackgroundChecks(),
)
