package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

/**
 * The result flags of each service in the final result.
 */
data class VerificationResult(
    @SerializedName("face") var face: Int? = null,
    @SerializedName("document") var document: Document? = null,
    @SerializedName("document_two") var documentTwo: DocumentTwo? = null,
    @SerializedName("address") var address: Address? = null,
    @SerializedName("consent") var consent: Consent? = null
)
