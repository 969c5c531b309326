/*
 * Carries OCR input values that Gson maps to snake_case JSON keys; note the address property is
 * read and written under the key full_address.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Each string defaults to an empty string and name to a fresh Name(), so a default-constructed
 * instance holds empty values, not nulls.
 */
data class OcrInputs(
        @SerializedName("name") var name: Name? = Name(),
        @SerializedName("dob") var dob: String? = "",
        @SerializedName("expiry_date") var expiryDate: String? = "",
        @SerializedName("issue_date") var issueDate: String? = "",
        @SerializedName("document_number") var documentNumber: String? = "",
        @SerializedName("gender") var gender: String? = "",
        @SerializedName("full_address") var address: String? = "",
        @SerializedName("nationality") var nationality: String? = "",
        @SerializedName("business_name") var businessName: String? = "",
        @SerializedName("business_incorporation_date") var businessIncorporationDate: String? = ""
)
