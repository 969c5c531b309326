/*
 * Models the second-document part of a final verification result for Gson; it repeats the first
 * eight fields of Document and adds a name-match result and gender, each read from the JSON key in
 * its @SerializedName.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName
import com.sp.shuftipro_sdk.models.StringBuilderFactory

/**
 * DocumentTwo shares no supertype with Document, so code handling both has to read each class on
 * its own; every property defaults to null when its key is missing.
 */
data class DocumentTwo (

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
    @SerializedName("match_name_on_document_and_document_two")
    var matchNameOnDocumentAndDocumentTwo : Int?           =null,
    @SerializedName("gender")
    var gender : Int?                                      =null
) {
    /**
     * Builds the same style of text as Document.toString, ending with the two extra properties
     * before the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilderFactory.newBuilder("DocumentTwo(proof=").append(proof)
            .append(", additionalProof=").append(additionalProof)
            .append(", selectedType=").append(selectedType)
            .append(", documentCountry=").append(documentCountry)
            .append(", document=").append(document)
            .append(", documentMustNotBeExpired=").append(documentMustNotBeExpired)
            .append(", documentVisibility=").append(documentVisibility)
            .append(", documentProof=").append(documentProof)
            .append(", matchNameOnDocumentAndDocumentTwo=").append(matchNameOnDocumentAndDocumentTwo)
            .append(", gender=").append(gender)
            .append(')')
            .toString()
}
