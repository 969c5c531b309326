package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**@property dataToShow Optional. Flag specifying whether or not to show verification data collected from the end-customer.
*
* @property allowOffline Optional. Flag specifying whether or not the end-customer may proceed when offline.
*
* @property allowOnline Optional. Flag specifying whether or not the end-customer may proceed when online.
*
* @property verificationMode Optional. This parameter specifies the verification mode of the end-customer.
*
* @property initialVerification Optional. Flag specifying whether or not to show initial verification data to the user.
*
* @property requiredProofs Optional. List of the proofs which are compulsory for the end-customer to capture.
*
* @property questionnaireType Optional. The type of questionnaire to show to users.
*
* @property questionnaireUrl Optional. The questionnaire url.
* */
data class QuestionnaireView(
    
    @SerializedName("data_to_show")
    var dataToShow: String? = null,
    
    @SerializedName("allow_offline")
    var allowOffline: String? = null,
    
    @SerializedName("allow_online")
    var allowOnline: String? = null,
    
    @SerializedName("verification_mode")
    var verificationMode: String? = null,
    
    @SerializedName("initial_verification")
    var initialVerification: Boolean? = null,
    
    @SerializedName("required_proofs")
    var requiredProofs: ArrayList<String> = ArrayList(),
    
    @SerializedName("questionnaire_type")
    var questionnaireType: String? = null,
    
    @SerializedName("questionnaire_url")
    var questionnaireUrl: String? = null
)
