/*
 * Gson model of per-step OCR inputs, with one OcrInputs for each JSON step key.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.OcrInputs

data class Steps (
    @SerializedName("document")
    var document: OcrInputs? = OcrInputs(),

    @SerializedName("document_two")
    var documentTwo: OcrInputs? = OcrInputs(),

    @SerializedName("address")
    var address: OcrInputs? = OcrInputs(),

    @SerializedName("background_checks")
    var backgroundChecks: OcrInputs? = OcrInputs(),

    @SerializedName("aml_for_businesses")
    var amlForBusinesses: OcrInputs? = OcrInputs()
    )
