/*
 * Consent request fields that Gson maps to snake_case keys; the yes/no options are strings, with
 * withFace defaulting to "1".
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * supportedTypes starts as a one-item list holding ShuftiDocType.DOC_TYPE_ID_CARD.
 */
data class ShuftiConsentDTO(
    @SerializedName("proof")
    var proof: String = "",
    @SerializedName("supported_types")
    var supportedTypes: List<String> = listOf(ShuftiDocType.DOC_TYPE_ID_CARD),
    @SerializedName("text")
    var text: String = "",
    @SerializedName("allow_online")
    var allowOnline: String = "",
    @SerializedName("allow_offline")
    var allowOffline: String = "",
    @SerializedName("with_face")
    var withFace: String = "1",
    @SerializedName("verification_mode")
    var verificationMode: String? = null
)
