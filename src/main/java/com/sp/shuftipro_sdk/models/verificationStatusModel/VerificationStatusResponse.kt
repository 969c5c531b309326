package com.sp.shuftipro_sdk.models.verificationStatusModel

import com.google.gson.annotations.SerializedName

/**
 * Body of the verification status call. A null data means the result is not ready yet.
 */
data class VerificationStatusResponse(
    @SerializedName("data")
    var data: Data? = null
)
