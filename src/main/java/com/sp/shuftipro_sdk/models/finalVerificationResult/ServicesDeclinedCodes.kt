package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

/**
 * The declined codes of each service in the final result.
 */
data class ServicesDeclinedCodes(
    @SerializedName("face") var face: ArrayList<String> = ArrayList(),
    @SerializedName("document") var document: ArrayList<String> = ArrayList(),
    @SerializedName("document_two") var documentTwo: ArrayList<String> = ArrayList(),
    @SerializedName("address") var address: ArrayList<String> = ArrayList(),
    @SerializedName("consent") var consent: ArrayList<String> = ArrayList()
)
