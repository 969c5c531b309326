/*
 * Name-and-URL pair that Gson reads and writes under the keys name and url, both defaulting to
 * empty strings.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

data class ProofModel(@SerializedName("name")
                      var name: String = "",
                      @SerializedName("url")
                      var url: String = "")
