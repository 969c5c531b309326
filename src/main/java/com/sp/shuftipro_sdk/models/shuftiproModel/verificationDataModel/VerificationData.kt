package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * When the data key is absent, Gson keeps the default Data() instance.
 */
data class VerificationData(
    @SerializedName("error")
    var error: Boolean? = null,
    @SerializedName("data")
    var data: Data? = Data()
)
