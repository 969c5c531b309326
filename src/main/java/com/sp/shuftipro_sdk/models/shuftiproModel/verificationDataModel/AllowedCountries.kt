/*
 * Holds one country record read by Gson, with each JSON key mapped to a nullable mutable property
 * that stays null when the key is absent.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class AllowedCountries (
    @SerializedName("country_phrase_id")
    var phraseId: Int?=null,

    @SerializedName("nicename")
    var nicename:String?=null,

    @SerializedName("iso")
    var iso:String?=null,

    @SerializedName("phonecode")
    var phonecode:Int?=null,

    @SerializedName("othername")
    var othername:String?=null,

    @SerializedName("phrase_id")
    var nationalityPhraseId: String?=null
)
