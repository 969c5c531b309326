package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

/**
 * The data read from each service's proofs in the final result.
 */
data class VerificationData(
    @SerializedName("document") var document: DataDocument? = null,
    @SerializedName("document_two") var documentTwo: DataDocumentTwo? = null,
    @SerializedName("address") var address: DataAddress? = null,
    @SerializedName("consent") var consent: DataConsent? = null
)
