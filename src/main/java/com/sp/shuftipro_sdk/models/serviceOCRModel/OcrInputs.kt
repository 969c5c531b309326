/*
 * Wraps the value under the steps key, defaulting to a new Steps.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.annotations.SerializedName

data class OcrInputs(
    @SerializedName("steps")
    var steps: Steps? = Steps()
)
