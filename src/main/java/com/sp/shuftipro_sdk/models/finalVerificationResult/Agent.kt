/*
 * Holds the device and browser details of a verification result, which Gson maps from JSON keys;
 * each field is nullable and defaults to null.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

data class Agent(
    @SerializedName("is_desktop")
    var isDesktop: Boolean? = null,
    @SerializedName("is_phone")
    var isPhone: Boolean? = null,
    @SerializedName("device_name")
    var deviceName: String? = null,
    @SerializedName("browser_name")
    var browserName: String? = null,
    @SerializedName("platform_name")
    var platformName: String? = null
)
