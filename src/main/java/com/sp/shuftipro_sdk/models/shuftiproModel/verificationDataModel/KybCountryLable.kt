/*
 * Pairs an ISO code with a kyb_country_state value; both default to empty strings, not null.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

data class KybCountryLable(
    @SerializedName("iso_code")
    var isoCode: String = "",
    @SerializedName("kyb_country_state")
    var kybCountryState: String = ""
)
