/*
 * Holds the data section of a verification response, filled by Gson from the JSON keys named in
 * each SerializedName. Because every parameter has a default, Kotlin generates a no-argument
 * constructor, so keys missing from the JSON keep empty lists or fresh Config, Request and
 * AllowedTheme objects.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName
import com.sp.shuftipro_sdk.models.serviceOCRModel.OcrInputs

/**
 * Since pendingSteps is typed Any?, a parsed value arrives as generic maps, lists or primitives
 * rather than a PendingSteps; only the default is a PendingSteps.
 */
data class Data(

    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("config")
    var config: Config? = Config(),

    @SerializedName("request")
    var request: Request? = Request(),

    @SerializedName("services")
    var services: ArrayList<String> = ArrayList(),

    @SerializedName("settings")
    var settings: ArrayList<String> = ArrayList(),

    @SerializedName("pending_steps")
    var pendingSteps: Any? = PendingSteps(),

    @SerializedName("allowed_countries")
    var allowedCountries: ArrayList<AllowedCountries> = ArrayList(),

    @SerializedName("ocr_inputs")
    var ocrInputs: OcrInputs? = null,

    @SerializedName("aml_ocr_inputs")
    var amlOcrInputs: OcrInputs? = null,

    @SerializedName("allowed_theme")
    var allowedTheme: AllowedTheme? = AllowedTheme(),

    @SerializedName("supported_languages")
    var supportedLanguages: ArrayList<SupportedLanguages> = ArrayList(),

    @SerializedName("translations")
    var translations: ArrayList<Translations> = ArrayList()

)
