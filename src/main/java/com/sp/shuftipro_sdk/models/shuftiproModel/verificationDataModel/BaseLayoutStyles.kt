/*
 * Holds one optional background color string, read from JSON.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class BaseLayoutStyles(@SerializedName("backgroundColor") val backgroundColor: String? = null)
