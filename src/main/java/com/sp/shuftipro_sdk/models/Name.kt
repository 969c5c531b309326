/*
 * Gson maps the first_name, middle_name and last_name JSON keys onto these nullable fields, and
 * absent keys stay null.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

data class Name(
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("middle_name") var middleName: String? = null, // optional
    @SerializedName("last_name") var lastName: String? = null
)
