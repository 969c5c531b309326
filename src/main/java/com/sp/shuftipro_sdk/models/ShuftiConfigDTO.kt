/*
 * Holds the SDK's settings for the service's base URL, feature switches, colours, text and corner
 * radius. Every property is bound to a snake_case JSON key through @SerializedName, so Gson reads
 * and writes it under that key and not under the Kotlin name. Every property is a var with a
 * default, so Kotlin also generates a no-argument constructor and a caller can build the object
 * and then change single fields.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

/**
 * The key does not always match the property: "proof_upload_access" fills showPercentage and
 * "loader_color" fills loaderPrimaryColor. Most colour fields are typed Any?, so they can hold a
 * value other than their hex-string default, such as a number, or null. precedence starts as a new
 * empty list for each instance.
 */
data class ShuftiConfigDTO(
    @SerializedName("base_url")
    var baseUrl: String = "api.verification.example",

    @SerializedName("video_kyc")
    var videoKyc: Boolean = false,

    @SerializedName("allow_debugging")
    var allowDebugging: Boolean = false,

    @SerializedName("show_requirement_page")
    var showRequirementPage: Boolean? = false,

    @SerializedName("hide_nfc")
    var hideNfc: Boolean? = true,

    @SerializedName("consent_age")
    var consentAge: String? = null,

    @SerializedName("button_text_color")
    var buttonTextColor: Any? = "#FFFFFF",

    @SerializedName("button_primary_color")
    var buttonPrimaryColor: Any?= "#EF5350",

    @SerializedName("button_secondary_color")
    var buttonSecondaryColor: Any?= "#FF5574",

    @SerializedName("heading_color")
    var headingColor: Any?= "#272462",

    @SerializedName("sub_heading_color")
    var subHeadingColor: Any?= "#272462",

    @SerializedName("theme_color")
    var themeColor: Any?= "#EF5350",

    @SerializedName("theme_background_color")
    var themeBackgroundColor: Any?= "#EF5350",

    @SerializedName("theme_light_color")
    var themeLightColor: Any?= "#EF5350",

    @SerializedName("background_color")
    var backgroundColor: Any?= "#FFFFFF",

    @SerializedName("stroke_color")
    var strokeColor: Any?= "#D4E2FF",

    @SerializedName("icon_color")
    var iconColor: Any? = null,

    @SerializedName("loading_text")
    var loadingText: String = "Loading please wait…",

    @SerializedName("proof_upload_access")
    var showPercentage: Boolean = true,

    @SerializedName("comtech_global")
    var comtechGlobal: Boolean = false,

    @SerializedName("shuftipro_light_icon")
    var shuftiproLightIcon: Boolean = false,

    @SerializedName("demo_app_request")
    var demoAppRequest: Boolean = false,

    @SerializedName("disable_storage_permission")
    var disableStoragePermission: Boolean = false,

    @SerializedName("alrajhi_customisation")
    var alrajhiCustomisation: Boolean = false,

    @SerializedName("loader_color")
    var loaderPrimaryColor: String = "#FE4B55",

    @SerializedName("corner_radius")
    var cornerRadius: Float = 20f,

    @SerializedName("accumulas_customisation")
    var accumulasCustomisation: Boolean = false,

    @SerializedName("dark_mode_enabled")
    var dark_mode_enabled: Boolean = false,

    @SerializedName("card_background_color")
    var cardBackgroundColor: String? = "#FFFFFF",
    @SerializedName("precedence")
    var precedence: ArrayList<String> = ArrayList()

)
