package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * The pending second-document step; it reads like DocumentView. Keys absent from the JSON keep
 * these values, so backsideProofRequired is "0" when absent.
 */
data class DocumentTwoView(
    @SerializedName("allow_offline")
    var allowOffline: String? = null,
    @SerializedName("allow_online")
    var allowOnline: String? = null,
    @SerializedName("verification_mode")
    var verificationMode: String? = null,
    @SerializedName("selected_type")
    var selectedType: String? = null,
    @SerializedName("supported_types")
    var supportedTypes: ArrayList<String> = ArrayList(),
    @SerializedName("ocr_inputs")
    var ocrInputs: OcrInputs? = OcrInputs(),
    @SerializedName("backside_proof_required")
    var backsideProofRequired: String = "0"
)
