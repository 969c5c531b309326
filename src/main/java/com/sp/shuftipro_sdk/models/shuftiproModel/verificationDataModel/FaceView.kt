/*
 * Holds face-check settings that Gson fills from snake_case JSON keys; the allow flags arrive as
 * strings, not booleans.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, JSON lacking required_proofs still yields an empty list.
 */
data class FaceView(
    @SerializedName("data_to_show")
    var dataToShow :String? = null,
    @SerializedName("allow_offline")
    var allowOffline :String? = null,
    @SerializedName("allow_online")
    var allowOnline :String? = null,
    @SerializedName("verification_mode")
    var verificationMode :String? = null,
    @SerializedName("initial_verification")
    var initialVerification: Boolean? = null,
    @SerializedName("required_proofs")
    var requiredProofs:ArrayList<String> = arrayListOf()
)
