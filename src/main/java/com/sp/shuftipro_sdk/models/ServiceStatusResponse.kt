/*
 * A Gson-mapped reply to a service status check, carrying an error flag and message, a retry flag,
 * the initial verification outcome with its decline reasons, and the list of proofs.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance can be built with no arguments; the reason and
 * proof lists start empty rather than null.
 */
data class ServiceStatusResponse(

    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("request_retry")
    var requestRetry: Boolean = false,

    @SerializedName("initial_verification")
    var initialVerification: Boolean? = null,

    @SerializedName("initial_verification_reasons")
    var initialVerificationReasons: ArrayList<DeclineReasonObject> = arrayListOf(),

    @SerializedName("proofs")
    var proofs: List<ProofModel> = arrayListOf()
)
