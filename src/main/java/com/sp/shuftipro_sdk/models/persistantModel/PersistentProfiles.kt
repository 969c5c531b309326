/*
 * Groups a profile list under the identifier read from the "_id" key.
 * PersistantServiceStatusResponse nests this type, and a missing list stays null rather than
 * empty.
 */
package com.sp.shuftipro_sdk.models.persistantModel

import com.google.gson.annotations.SerializedName

data class PersistentProfiles(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("persistent_profiles")
    val persistentProfiles: List<PersistentProfile>? = null
){
    override fun toString(): String {
        return "PersistentProfiles(id=$id, persistentProfiles=$persistentProfiles)"
    }
}
