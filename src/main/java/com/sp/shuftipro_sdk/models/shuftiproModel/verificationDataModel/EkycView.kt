/*
 * Carries the eKYC-step settings that Gson deserializes, with each property bound to its JSON key
 * by @SerializedName. Every field is nullable and defaults to null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Because dataToShow is typed Any, its runtime shape follows the JSON value, such as a String,
 * Double, list or map.
 */
data class EkycView(
    @SerializedName("allow_offline")
    var allowOffline: String? = null,
    @SerializedName("allow_online")
    var allowOnline: String? = null,
    @SerializedName("backside_proof_required_ml")
    var backsideProofRequiredMl: Int? = null,
    @SerializedName("data_to_show")
    var dataToShow: Any? = null,
    @SerializedName("initial_verification")
    var initialVerification: Boolean? = null,
    @SerializedName("required_proofs")
    var requiredProofs: List<String>? = null,
    @SerializedName("verification_mode")
    var verificationMode: String? = null
)
