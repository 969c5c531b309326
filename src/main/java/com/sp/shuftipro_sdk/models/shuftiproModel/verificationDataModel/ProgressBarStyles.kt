package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**
 * Progress Bar Styling
 *
 * @property color This parameter enables you to set a color for the Progress Bar.
 *
 * @property fontColor This parameter enables you to set color for Progress Bar numbers.
 *
 * @property fontSize This parameter enables you to set font size to Progress Bar text.
 */
data class ProgressBarStyles(
    
    @SerializedName("color")
    var color: String? = null,
    
    @SerializedName("fontColor")
    var fontColor: String? = null,
    
    @SerializedName("fontSize")
    var fontSize: String? = null
)
