/*
 * Holds one document's extracted details from a final verification result, filled by Gson from
 * JSON whose snake_case keys each @SerializedName maps to a camelCase property. Dates, age,
 * document number and face match confidence are kept as raw strings, not parsed.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName
import com.sp.shuftipro_sdk.models.Name

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * call. A key missing from the JSON then keeps its default: an empty string for most text fields,
 * null for gender and country, and empty lists for the two type lists.
 */
data class DataDocument(
    @SerializedName("name")
    var name: Name? = Name(),
    @SerializedName("dob")
    var dob: String? = "",
    @SerializedName("age")
    var age: String? = "",
    @SerializedName("expiry_date")
    var expiryDate: String? = "",
    @SerializedName("issue_date")
    var issueDate: String? = "",
    @SerializedName("document_number")
    var documentNumber: String? = "",
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("selected_type")
    var selectedType: ArrayList<String> = ArrayList(),
    @SerializedName("supported_types")
    var supportedTypes: ArrayList<String> = ArrayList(),
    @SerializedName("face_match_confidence")
    var faceMatchConfidence: String? = ""
)
