/*
 * Holds a verification outcome that Gson reads from JSON, with each property bound to its key by
 * @SerializedName; nested objects carry proofs, submitted data, per-check results, info and
 * per-service decline codes.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; Gson can use it,
 * leaving any JSON key that is absent at its default rather than null.
 */
data class FinalVerificationResult(
    @SerializedName("reference")
    var reference: String? = " ",

    @SerializedName("event")
    var event: String? = " ",

    @SerializedName("country")
    var country: String? = " ",

    @SerializedName("email")
    var email: String? = " ",

    @SerializedName("error")
    var error: String? = " ",

    @SerializedName("proofs")
    var proofs: Proofs? = Proofs(),

    @SerializedName("verification_data")
    var verificationData: VerificationData? = VerificationData(),

    @SerializedName("verification_result")
    var verificationResult: VerificationResult? = VerificationResult(),

    @SerializedName("info")
    var info: Info? = Info(),

    @SerializedName("declined_reason")
    var declinedReason: String? = "",

    @SerializedName("declined_codes")
    var declinedCodes: ArrayList<String> = ArrayList(),

    @SerializedName("services_declined_codes")
    var servicesDeclinedCodes: ServicesDeclinedCodes? = ServicesDeclinedCodes()


)
