/*
 * Holds the address part of a final verification result as Gson reads it, with each snake_case
 * JSON key mapped onto a mutable property.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName
import com.sp.shuftipro_sdk.models.Name

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson keeps these
 * defaults for keys missing from the JSON.
 */
data class DataAddress (
    @SerializedName("name") var name: Name? = Name(),
    @SerializedName("dob") var dob: String? = "",
    @SerializedName("age") var age: String? = "",
    @SerializedName("expiry_date") var expiryDate: String? = "",
    @SerializedName("issue_date") var issueDate: String? = "",
    @SerializedName("document_number") var documentNumber: String? = "",
    @SerializedName("full_address") var fullAddress: String? = null,
    @SerializedName("country") var country: String? = null,
    @SerializedName("selected_type") var selectedType: ArrayList<String> = ArrayList(),
    @SerializedName("supported_types") var supportedTypes: ArrayList<String> = ArrayList()
)
