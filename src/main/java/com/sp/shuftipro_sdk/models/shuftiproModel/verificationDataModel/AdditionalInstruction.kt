/*
 * Maps the three allow_ JSON keys through Gson; with every property defaulted, each flag stays
 * null when its key is missing.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class AdditionalInstruction(
    @SerializedName("allow_laminated")
    var allowLaminated: String? = null,

    @SerializedName("allow_paper_based")
    var allowPaperBased: String? = null,

    @SerializedName("allow_photocopy")
    var allowPhotocopy: String? = null
)
