package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

/**
 * The proofs of each service in the final result.
 */
data class Proofs(
    @SerializedName("face") var face: Face? = null,
    @SerializedName("document") var document: Document? = null,
    @SerializedName("document_two") var documentTwo: DocumentTwo? = null,
    @SerializedName("address") var address: Address? = null,
    @SerializedName("consent") var consent: Consent? = null
)
