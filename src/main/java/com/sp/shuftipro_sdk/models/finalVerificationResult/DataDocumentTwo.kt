/*
 * Holds a second document's extracted details from a final verification result, with the same
 * properties, JSON keys and defaults as DataDocument. The same JSON object therefore parses into
 * either class, and a change to one class's keys leaves the other unchanged.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName
import com.sp.shuftipro_sdk.models.Name

/**
 * Because every parameter has a default, Gson can build this through the generated no-argument
 * constructor. Absent keys keep their defaults: a new Name, empty strings for most text fields,
 * null for gender and country, and empty lists for selected and supported types.
 */
data class DataDocumentTwo(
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
