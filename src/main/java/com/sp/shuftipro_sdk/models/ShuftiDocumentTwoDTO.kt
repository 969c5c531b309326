/*
 * Holds the settings for a second document check as a mutable Gson model. Each SerializedName
 * annotation maps a property to its snake_case JSON key. Most yes/no options are stored as
 * strings, not booleans. The age property is typed Any, so it can carry whatever JSON value is
 * placed there.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin also gives this class a no-argument constructor. The
 * list of supported types starts with only id_card, the backside proof flag starts as "0" and the
 * OCR form flag as "1".
 */
data class ShuftiDocumentTwoDTO(
    @SerializedName("proof")
    var proof: String = "",
    @SerializedName("additional_proof")
    var additionalProof: String = "",
    @SerializedName("supported_types")
    var supportedTypes: List<String> = listOf("id_card"),
    @SerializedName("dob")
    var dob: String? = "",
    @SerializedName("age")
    var age: Any? = null,
    @SerializedName("document_number")
    var documentNumber: String? = null,
    @SerializedName("issue_date")
    var issueDate: String? = null,
    @SerializedName("expiry_date")
    var expiryDate: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("allow_offline")
    var allowOffline: String = "",
    @SerializedName("allow_online")
    var allowOnline: String = "",
    @SerializedName("fetch_enhanced_data")
    var fetchEnhancedData: String? = null,
    @SerializedName("name")
    var name: Name? = Name(),
    @SerializedName("backside_proof_required")
    var backsideProofRequired: String? = "0",
    @SerializedName("show_ocr_form")
    var showOcrForm: String? = "1",
    @SerializedName("allow_ekyc")
    var allowEkyc: String? = null,
    @SerializedName("verification_mode")
    var verificationMode: String? = null,
) {
}
