package com.sp.shuftipro_sdk.models.verificationStatusModel

import com.google.gson.annotations.SerializedName
import com.sp.shuftipro_sdk.models.DeclineReasonObject

/**
 * Every list defaults to empty when its key is absent, but an explicit JSON null still sets null
 * despite the non-null types. The JSON key ekyc maps to the property eidv.
 */
data class Reason(
    @SerializedName("document")
    var document: ArrayList<DeclineReasonObject> = ArrayList(),

    @SerializedName("document_two")
    var documentTwo: ArrayList<DeclineReasonObject> = ArrayList(),

    @SerializedName("address")
    var address: ArrayList<DeclineReasonObject> = ArrayList(),

    @SerializedName("face")
    var face: ArrayList<DeclineReasonObject> = ArrayList(),

    @SerializedName("consent")
    var consent: ArrayList<DeclineReasonObject> = ArrayList(),

    @SerializedName("background_checks")
    var backgroundChecks: ArrayList<DeclineReasonObject> = ArrayList(),

    @SerializedName("phone")
    var phone: ArrayList<DeclineReasonObject> = ArrayList(),

    @SerializedName("email_verify")
    var emailVerify: ArrayList<DeclineReasonObject> = ArrayList(),

    @SerializedName("aml_for_businesses")
    var amlForBusinesses: ArrayList<DeclineReasonObject> = ArrayList(),

    @SerializedName("ekyc")
    var eidv: ArrayList<DeclineReasonObject> = ArrayList()
)
