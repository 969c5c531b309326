/*
 * Holds the settings of one verification request as mutable properties that Gson turns into a JSON
 * object. Each property is written under the key in its SerializedName annotation rather than
 * under its Kotlin name. Every property starts at a default, so callers set only what they need,
 * and nested checks are attached as separate DTO objects.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Most yes/no options are Strings defaulting to "1" or "0", so they reach the JSON as quoted
 * strings rather than booleans; demoApp alone is a Boolean. The nested sections default to null,
 * and with Gson's default settings null fields are left out of the output. Because phone and
 * emails are typed Any, Gson writes them according to the runtime type of whatever value is
 * assigned.
 */
data class ShuftiRequestDTO(
    @SerializedName("reference")
    var reference: String = "",
    @SerializedName("demo_app")
    var demoApp: Boolean = false,
    @SerializedName("country")
    var country: String = "",
    @SerializedName("language")
    var language: String = "en",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("callback_url")
    var callbackUrl: String = "",
    @SerializedName("redirect_url")
    var redirectUrl: String = "",
    @SerializedName("verification_mode")
    var verificationMode: String = "image_only",
    @SerializedName("allow_online")
    var allowOnline: String = "1",
    @SerializedName("allow_offline")
    var allowOffline: String = "1",
    @SerializedName("show_consent")
    var showConsent: String = "0",
    @SerializedName("allow_na_ocr_inputs")
    var allowNaOcrInputs: String = "0",
    @SerializedName("decline_on_single_step")
    var declineOnSingleStep: String = "1",
    @SerializedName("show_privacy_policy")
    var showPrivacyPolicy: String = "1",
    @SerializedName("show_results")
    var showResults: String = "1",
    @SerializedName("show_feedback_form")
    var showFeedbackForm: String = "1",
    @SerializedName("allow_retry")
    var allowRetry: String = "1",
    @SerializedName("manual_review")
    var manualReview: String = "0",
    @SerializedName("enhanced_originality_checks")
    var enhancedOriginalityChecks: String = "0",
    @SerializedName("ttl")
    var ttl: String = "",
    @SerializedName("face")
    var face: ShuftiFaceDTO? = null,
    @SerializedName("document")
    var document: ShuftiDocumentDTO? = null,
    @SerializedName("document_two")
    var documentTwo: ShuftiDocumentTwoDTO? = null,
    @SerializedName("address")
    var address: ShuftiAddressDTO? = null,
    @SerializedName("consent")
    var consent: ShuftiConsentDTO? = null,
    @SerializedName("background_checks")
    var backgroudChecks: ShuftiBackgroundCheckDTO? = null,
    @SerializedName("phone")
    var phone: Any? = null,
    @SerializedName("email_verify")
    var emails: Any? = null,
    @SerializedName("initiated_source")
    var initiatedSource: String = "",
    @SerializedName("initiated_source_version")
    var initiatedSourceVersion: String = ""
)
