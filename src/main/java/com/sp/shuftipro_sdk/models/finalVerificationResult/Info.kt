package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

/**
 * The device the verification ran on.
 */
data class Info(
    @SerializedName("agent") var agent: Agent? = null
)
