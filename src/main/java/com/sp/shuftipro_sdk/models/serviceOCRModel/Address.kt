/*
 * Address is a Gson-mapped record of identity fields read from a document, with each nullable
 * property bound to its snake_case JSON key.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

/**
 * Name defaults to a new Name() and every other field defaults to null.
 */
data class Address(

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
