/*
 * Maps a KYB view JSON block through Gson, keyed by each SerializedName; a missing key leaves its
 * property null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Gson fills dataToShow, typed Any, with generic maps, lists, strings or doubles, so readers must
 * cast it; both allow flags stay strings.
 */
data class KybView(
    @SerializedName("allow_offline")
    var allowOffline: String? = null,
    @SerializedName("allow_online")
    var allowOnline: String? = null,
    @SerializedName("backside_proof_required_ml")
    var backsideProofRequiredMl: Int? = null,
    @SerializedName("data_to_show")
    var dataToShow: Any? = null,
    @SerializedName("initial_verification")
    var initialVerification: Boolean? = null,
    @SerializedName("kyb_country")
    var kybCountry: String? = null,
    @SerializedName("kyb_country_lable_list")
    var kybCountryLableList: List<KybCountryLable?>? = null,
    @SerializedName("required_inputs")
    var requiredInputs: RequiredInputs? = null,
    @SerializedName("required_proofs")
    var requiredProofs: List<String?>? = null,
    @SerializedName("verification_mode")
    var verificationMode: String? = null
)
