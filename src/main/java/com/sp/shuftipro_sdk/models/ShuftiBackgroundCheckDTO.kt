package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Gson maps these fields to the listed keys; name starts as a new Name() while processFromDocument
 * and dob start null.
 */
data class ShuftiBackgroundCheckDTO(
    @SerializedName("process_from_document")
    var processFromDocument : String? = null,
    @SerializedName("dob")
    var dob : String? = null,
    @SerializedName("name")
    var name : Name? = Name())
