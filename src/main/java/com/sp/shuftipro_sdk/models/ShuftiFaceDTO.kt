/*
 * Carries the face check settings as a Gson model, with JSON keys set by SerializedName.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * The duplicate check flag defaults to the string "0", and only the verification mode may be null.
 */
data class ShuftiFaceDTO(
    @SerializedName("proof")
    var proof: String = "",
    @SerializedName("allow_offline")
    var allowOffline: String = "",
    @SerializedName("allow_online")
    var allowOnline: String = "",
    @SerializedName("check_duplicate_request")
    var checkDuplicateRequest: String = "0",
    @SerializedName("verification_mode")
    var verificationMode: String? = null,
) {
}
