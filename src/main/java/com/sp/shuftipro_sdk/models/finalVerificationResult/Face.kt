/*
 * Models the face part of a final verification result, holding one nullable proof string read from
 * the JSON key proof.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName
import com.sp.shuftipro_sdk.models.StringBuilderFactory
import com.sp.shuftipro_sdk.models.StringBuilderJoiner

data class Face (

    @SerializedName("proof"       ) var proof       : String? = null
){
    override fun toString(): String =
        StringBuilderJoiner.joinWithSeparator(StringBuilderFactory.newBuilder("Face(proof="), proof, ')')
}
