/*
 * Describes one profile entry in the list that PersistentProfiles holds, filled by Gson from
 * snake_case keys. Each field is nullable and defaults to null.
 */
package com.sp.shuftipro_sdk.models.persistantModel

import com.google.gson.annotations.SerializedName

data class PersistentProfile(
    @SerializedName("check_specific_profile")
    val checkSpecificProfile: Any? = null,
    @SerializedName("dob")
    val dob: String? = null,
    @SerializedName("document_number")
    val documentNumber: String? = null,
    @SerializedName("full_name")
    val fullName: String? = null,
    @SerializedName("request_id")
    val requestId: String? = null
){
    override fun toString(): String {
        return "PersistentProfile(checkSpecificProfile=$checkSpecificProfile, dob=$dob, documentNumber=$documentNumber, fullName=$fullName, requestId=$requestId)"
    }
}
