/*
 * Holds personal fields that Gson reads from snake_case JSON keys: a nested Name, plus dates,
 * document number, gender and address as nullable strings.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

data class DocumentTwo(
    @SerializedName("name")
    var name: Name? = Name(),

    @SerializedName("dob")
    var dob: String? = null,

    @SerializedName("expiry_date")
    var expiryDate: String? = null,

    @SerializedName("issue_date")
    var issueDate: String? = null,

    @SerializedName("document_number")
    var documentNumber: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("full_address")
    var fullAddress: String? = null
)
