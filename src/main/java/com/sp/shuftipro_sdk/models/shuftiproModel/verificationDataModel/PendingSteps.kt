/*
 * Gson-mapped record of the verification steps still pending, with one optional view object per
 * step, each filled from its snake_case JSON key. Every field has a default, so a step whose key
 * is absent stays null, and callers must null-check before reading it.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * hasBG and hasAMl carry no SerializedName, so Gson maps them by their Kotlin field names; when
 * those keys are missing they keep false.
 */
data class PendingSteps(
    @SerializedName("face_view")
    var faceView: FaceView?=null,

    @SerializedName("document_view")
    var documentView: DocumentView?=null,

    @SerializedName("address_view")
    var addressView: AddressView?=null,

    @SerializedName("consent_view")
    var consentView: ConsentView?=null,

    @SerializedName("document_two_view")
    var documentTwoView: DocumentTwoView?=null,

    @SerializedName("questionnaire_view")
    var questionnaireView: QuestionnaireView?=null,

    @SerializedName("phone_view")
    var phoneView: PhoneView?=null,

    @SerializedName("email_verify_view")
    var emailView: EmailView?=null,

    @SerializedName("ekyc_view")
    var ekycView: EkycView?=null,

    @SerializedName("kyb_view")
    var kybView: KybView?=null,

    var hasBG : Boolean=false,

    var hasAMl : Boolean=false,
)
