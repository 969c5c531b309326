/*
 * Document carries the same name, date, number, gender and address fields as Address, bound to the
 * same JSON keys.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable: name starts as a new Name() and the strings start as null unless a
 * deserializer sets them.
 */
data class Document(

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
