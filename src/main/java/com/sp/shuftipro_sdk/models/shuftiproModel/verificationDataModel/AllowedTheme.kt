package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Every style section defaults to an empty instance, so a response without that key still gives a
 * non-null object. An explicit JSON null still overwrites the default, so readers must handle
 * null.
 */
data class AllowedTheme(
    @SerializedName("primaryBtnStyles")
    var primaryBtnStyles: PrimaryBtnStyles?= PrimaryBtnStyles(),

    @SerializedName("secondaryBtnStyles")
    var secondaryBtnStyles: SecondaryBtnStyles?= SecondaryBtnStyles(),

    @SerializedName("progressBarStyles")
    var progressBarStyles:ProgressBarStyles?=ProgressBarStyles(),

    @SerializedName("primaryHeading")
    var primaryHeading: PrimaryHeading?=PrimaryHeading(),

    @SerializedName("secondaryHeading")
    var secondaryHeading: SecondaryHeading?=SecondaryHeading(),

    @SerializedName("normalText")
    var normalText:NormalText?=NormalText(),

    @SerializedName("loaderStyles")
    var loaderStyles: LoaderStyles?= LoaderStyles(),

    @SerializedName("logo")
    var logo: Logo? = Logo(),

    @SerializedName("baseLayoutStyles")
    var baseLayoutStyles: BaseLayoutStyles?= BaseLayoutStyles(),

    @SerializedName("headerBackgroundStyles")
    var headerBackgroundStyles:HeaderBackgroundStyles?=HeaderBackgroundStyles(),

    @SerializedName("footerBackgroundStyles")
    var footerBackgroundStyles:FooterBackgroundStyles?=FooterBackgroundStyles()
)
