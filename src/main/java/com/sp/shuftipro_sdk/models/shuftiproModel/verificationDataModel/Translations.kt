package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so absent or null JSON keys stay null.
 */
data class Translations(
    @SerializedName("phrase_id")
    var phraseId: String? = null,
    @SerializedName("translation")
    var translation: String? = null
)
