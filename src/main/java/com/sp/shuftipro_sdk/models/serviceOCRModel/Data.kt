/*
 * Data holds the OCR-processed flag, the OCR inputs and the ML-selected type, each mapped to its
 * snake_case JSON key through @SerializedName.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

data class Data(

    @SerializedName("is_ocr_processed")
    var isOcrProcessed: Boolean? = null,

    @SerializedName("ocr_inputs")
    var ocrInputs: OcrInputs? = OcrInputs(),

    @SerializedName("ml_selected_type")
    var mlSelectedType: String? = ""
)
