/*
 * Holds the document-step settings that Gson fills from JSON, binding each property to its
 * snake_case key through @SerializedName. Most of the flags arrive as strings rather than
 * booleans; only initialVerification is a nullable Boolean.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists. Keys missing from the JSON
 * keep these defaults: the three lists and ocrInputs start empty instead of null, and
 * backsideProofRequired becomes the string "0".
 */
data class DocumentView(
    @SerializedName("data_to_show")
    var dataToShow: String? = null,
    @SerializedName("allow_offline")
    var allowOffline: String? = null,
    @SerializedName("allow_online")
    var allowOnline: String? = null,
    @SerializedName("verification_mode")
    var verificationMode: String? = null,
    @SerializedName("initial_verification")
    var initialVerification: Boolean? = null,
    @SerializedName("required_proofs")
    var requiredProofs: ArrayList<String> = ArrayList(),
    @SerializedName("show_ocr_form")
    var showOcrForm: String? = null,
    @SerializedName("selected_type")
    var selectedType: String? = null,
    @SerializedName("supported_types")
    var supportedTypes: ArrayList<String> = ArrayList(),
    @SerializedName("inputs")
    var inputs: ArrayList<String> = ArrayList(),
    @SerializedName("ocr_inputs")
    var ocrInputs: OcrInputs? = OcrInputs(),
    @SerializedName("backside_proof_required")
    var backsideProofRequired: String = "0"
)
