/*
 * Decline code, reason and phrase, read by Gson from snake_case keys; all three default to empty
 * strings.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.annotations.SerializedName

data class DeclineReasonObject(
    @SerializedName("decline_code") var declineCode: String = "",
    @SerializedName("decline_reason") var declineReason: String = "",
    @SerializedName("decline_phrase") var declinePhrase: String = ""
)
