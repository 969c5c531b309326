/*
 * Holds the consent section of a verification result for Gson, with every field defaulting to
 * null; unlike Address, selected_type is read as a string.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

data class Consent(
    @SerializedName("proof")
    var proof: String? = null,
    @SerializedName("additional_proof")
    var additionalProof: String? = null,
    @SerializedName("selected_type")
    var selectedType: String? = null,
    @SerializedName("consent")
    var consent: String? = null
)
