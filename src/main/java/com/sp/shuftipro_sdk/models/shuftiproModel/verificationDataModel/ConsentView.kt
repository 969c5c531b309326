/*
 * Holds verification options that Gson fills from snake_case JSON keys. The allow_offline,
 * allow_online and with_face settings are strings, while initial_verification is a Boolean.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * The two lists start empty rather than null, and dataToShow starts as an empty string.
 */
data class ConsentView(
    @SerializedName("data_to_show") var dataToShow: String? = "",
    @SerializedName("allow_offline") var allowOffline: String? = null,
    @SerializedName("allow_online") var allowOnline: String? = null,
    @SerializedName("initial_verification") var initialVerification: Boolean? = null,
    @SerializedName("verification_mode") var verificationMode: String? = null,
    @SerializedName("required_proofs") var requiredProofs: ArrayList<String> = arrayListOf(),
    @SerializedName("supported_types") var supportedTypes: ArrayList<String> = arrayListOf(),
    @SerializedName("selected_type") var selectedType: String? = null,
    @SerializedName("with_face") var withFace: String? = null
)
