/*
 * Pairs a question name with its unique key, both nullable JSON fields.
 */
package com.sp.shuftipro_sdk.models.eddModel

import com.google.gson.annotations.SerializedName

data class ShowHideQuestion(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("unique_key")
    var uniqueKey: String? = null
)
