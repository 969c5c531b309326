/*
 * Gson model of a verification response with reference, event, verification URL, email, country,
 * declined reason and an error flag.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel

import com.google.gson.annotations.SerializedName

data class EncryptedID(
    @SerializedName("reference")
    var reference: String? = null,

    @SerializedName("event")
    var event: String? = null,

    @SerializedName("verification_url")
    var verificationUrl: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("country")
    var country: String? = null,

    @SerializedName("declined_reason")
    var declinedReason: String? = null,

    @SerializedName("error")
    var error: Boolean? = null

)
