/*
 * Groups a theme's styling sections, with one nested style object per JSON key, so Gson can fill
 * each section from its own object in the payload.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to a new empty style object, so Kotlin emits a no-argument constructor;
 * when Gson builds through it, a section missing from the JSON keeps that object rather than null.
 */
data class AllowedTheme(
    @SerializedName("primaryBtnStyles")
    val primaryBtnStyles: PrimaryBtnStyles?= PrimaryBtnStyles(),

    @SerializedName("secondaryBtnStyles")
    val secondaryBtnStyles: SecondaryBtnStyles?= SecondaryBtnStyles(),

    @SerializedName("progressBarStyles")
    val progressBarStyles:ProgressBarStyles?=ProgressBarStyles(),

    @SerializedName("primaryHeading")
    val primaryHeading: PrimaryHeading?=PrimaryHeading(),

    @SerializedName("secondaryHeading")
    val secondaryHeading: SecondaryHeading?=SecondaryHeading(),

    @SerializedName("normalText")
    val normalText:NormalText?=NormalText(),

    @SerializedName("loaderStyles")
    val loaderStyles: LoaderStyles?= LoaderStyles(),

    @SerializedName("logo")
    val logo: Logo? = Logo(),

    @SerializedName("baseLayoutStyles")
    val baseLayoutStyles: BaseLayoutStyles?= BaseLayoutStyles(),

    @SerializedName("headerBackgroundStyles")
    val headerBackgroundStyles:HeaderBackgroundStyles?=HeaderBackgroundStyles(),

    @SerializedName("footerBackgroundStyles")
    val footerBackgroundStyles:FooterBackgroundStyles?=FooterBackgroundStyles()
)
