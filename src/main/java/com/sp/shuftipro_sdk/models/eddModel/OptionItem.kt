/*
 * Wraps one mutable option name mapped from the JSON key name.
 */
package com.sp.shuftipro_sdk.models.eddModel

import com.google.gson.annotations.SerializedName

data class OptionItem(
    @SerializedName("name")
    var name: String? = ""
)
