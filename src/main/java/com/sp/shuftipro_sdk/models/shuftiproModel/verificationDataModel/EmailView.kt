/*
 * Email-step settings read from JSON, where length defaults to 1 when its key is absent.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class EmailView(
    @SerializedName("length")
    var length: Int = 1,
    @SerializedName("data_to_show")
    var dataToShow: String? = null
)
