/*
 * Holds a persistent-profile status reply that Gson reads from JSON through the snake_case keys
 * named in each SerializedName annotation. The nested PersistentProfiles carries the profile list,
 * and every Boolean flag is nullable.
 */
package com.sp.shuftipro_sdk.models.persistantModel

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so an absent
 * "error" key leaves false, an absent "message" leaves "", and other absent keys stay null.
 */
data class PersistantServiceStatusResponse(
    @SerializedName("error")
    val error: Boolean? = false,
    @SerializedName("initial_verification")
    val initialVerification: Boolean? = false,
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("persistent_profiles")
    val persistentProfiles: PersistentProfiles? = null,
    @SerializedName("persistent_profiles_updated")
    val persistentProfilesUpdated: Boolean? = null,
    @SerializedName("request_retry")
    val requestRetry: Boolean? = null,
    @SerializedName("continue_polling")
    val continuePolling: Boolean? = null,
    @SerializedName("end_persistent_wait_time")
    val endPersistentWaitTime: Boolean? = null
){
    override fun toString(): String {
        return "PersistantServiceStatusResponse(error=$error, initialVerification=$initialVerification, message=$message, persistentProfiles=$persistentProfiles, persistentProfilesUpdated=$persistentProfilesUpdated, requestRetry=$requestRetry, continuePolling=$continuePolling, endPersistentWaitTime=$endPersistentWaitTime)"
    }
}
