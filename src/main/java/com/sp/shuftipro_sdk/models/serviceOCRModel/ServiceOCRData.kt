/*
 * Carries an error flag and a data payload read from the error and data keys.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

data class ServiceOCRData(
    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("data")
    var data: Data? = Data(),

    var emptyData: Boolean? = null
)
