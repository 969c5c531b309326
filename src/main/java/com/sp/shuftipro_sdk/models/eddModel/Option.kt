/*
 * Holds one option parsed by Gson from snake_case JSON keys.
 */
package com.sp.shuftipro_sdk.models.eddModel

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and value is typed Any? so it accepts any JSON type.
 */
data class Option(
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("option_hash_id")
    val optionHashId: String? = null,
    @SerializedName("value")
    val value: Any? = null
)
