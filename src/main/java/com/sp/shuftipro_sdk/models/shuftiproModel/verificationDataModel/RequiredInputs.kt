package com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel

import com.google.gson.annotations.SerializedName

/**@property companyName Optional.
 * By using this parameter you can pass company name.
 *
 * @property companyRegistrationNumber Optional.
 * By using this parameter you can pass company registration number.
 */
data class RequiredInputs(
    
    @SerializedName("company_name")
    var companyName: Any? = "",
    
    @SerializedName("company_registration_number")
    var companyRegistrationNumber: Any? = "",
)
