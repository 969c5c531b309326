/*
 * Holds a consent result as Gson reads it: the consent text plus the selected and supported type
 * lists.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

data class DataConsent (
    @SerializedName("text") var text: String? = null,
    @SerializedName("selected_type") var selectedType: ArrayList<String> = ArrayList(),
    @SerializedName("supported_types") var supportedTypes: ArrayList<String> = ArrayList()
)
