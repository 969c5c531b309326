/*
 * Holds four name parts that Gson maps from full_name, first_name, middle_name and last_name; each
 * defaults to null.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

data class Name(
    @SerializedName("full_name")
    var fullName: String? = null,

    @SerializedName("first_name")
    var firstName: String? = null,

    @SerializedName("middle_name")
    var middleName: String? = null,

    @SerializedName("last_name")
    var lastName: String? = null
)
