/*
 * Models the document part of a final verification result for Gson: each property is filled from
 * the JSON key given in its @SerializedName, and toString renders the whole object as text.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName
import com.sp.shuftipro_sdk.models.StringBuilderFactory

/**
 * All nine properties are nullable and default to null, so a key absent from the JSON leaves its
 * property null; with every parameter defaulted, Kotlin also generates a no-argument constructor.
 */
data class Document (

    @SerializedName("proof")
    var proof : String?        =null,
    @SerializedName("additional_proof")
    var additionalProof : String?   =null,
    @SerializedName("selected_type")
    var selectedType : Int?                   =null,
    @SerializedName("document_country")
    var documentCountry : Int?                =null,
    @SerializedName("document")
    var document : Int?                       =null,
    @SerializedName("document_must_not_be_expired")
    var documentMustNotBeExpired : Int?       =null,
    @SerializedName("document_visibility")
    var documentVisibility : Int?             =null,
    @SerializedName("document_proof")
    var documentProof : Int?                  =null,
    @SerializedName("face_on_document_matched")
    var faceOnDocumentMatched : Int?          =null

) {
    /**
     * Replaces the data-class toString, listing every property in declaration order.
     */
    override fun toString(): String =
        StringBuilderFactory.newBuilder("Document(proof=").append(proof)
            .append(", additionalProof=").append(additionalProof)
            .append(", selectedType=").append(selectedType)
            .append(", documentCountry=").append(documentCountry)
            .append(", document=").append(document)
            .append(", documentMustNotBeExpired=").append(documentMustNotBeExpired)
            .append(", documentVisibility=").append(documentVisibility)
            .append(", documentProof=").append(documentProof)
            .append(", faceOnDocumentMatched=").append(faceOnDocumentMatched)
            .append(')')
            .toString()
}
