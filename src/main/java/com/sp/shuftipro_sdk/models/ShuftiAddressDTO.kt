/*
 * A Gson-mapped settings object for an address proof check, holding the proof itself, the accepted
 * document types, address and holder details, and the options that shape the check.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Option flags such as backside_proof_required and show_ocr_form are strings holding "0" or "1",
 * not Booleans, and age is typed Any? so it can hold whatever JSON value is set. By default only
 * id_card is accepted, no back side is required, and the OCR form is shown. A default Gson
 * instance leaves null fields out of its JSON but writes empty strings such as allowOffline.
 */
data class ShuftiAddressDTO(

    @SerializedName("proof")
    var proof: String = "",

    @SerializedName("supported_types")
    var supportedTypes: List<String> = listOf("id_card"),

    @SerializedName("full_address")
    var fullAddress: String = "",

    @SerializedName("issue_date")
    var issueDate: String? = null,

    @SerializedName("name")
    var name: Name? = Name(),

    @SerializedName("backside_proof_required")
    var backsideProofRequired: String? = "0",

    @SerializedName("show_ocr_form")
    var showOcrForm: String? = "1",

    @SerializedName("allow_offline")
    var allowOffline: String = "",

    @SerializedName("allow_online")
    var allowOnline: String = "",

    @SerializedName("dob")
    var dob: String? = null,

    @SerializedName("age")
    var age: Any? = null,

    @SerializedName("expiry_date")
    var expiryDate: String? = null,

    @SerializedName("document_number")
    var documentNumber: String? = null,

    @SerializedName("fetch_enhanced_data")
    var fetchEnhancedData: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("allow_ekyc")
    var allowEkyc: String? = null,

    @SerializedName("verification_mode")
    var verificationMode: String? = null
)
