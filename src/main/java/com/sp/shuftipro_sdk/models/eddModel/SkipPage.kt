/*
 * Holds a page title and unique key, read from page_title and page_unique_key.
 */
package com.sp.shuftipro_sdk.models.eddModel

import com.google.gson.annotations.SerializedName

data class SkipPage(
    @SerializedName("page_title")
    var pageTitle: String? = null,
    @SerializedName("page_unique_key")
    var pageUniqueKey: String? = null
)
