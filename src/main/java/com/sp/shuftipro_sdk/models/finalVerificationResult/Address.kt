/*
 * Holds the address section of a final verification result, which Gson fills from JSON through
 * each SerializedName key. The two proof fields are strings and the other eight are integers.
 */
package com.sp.shuftipro_sdk.models.finalVerificationResult

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a JSON object that lacks a key leaves that property null.
 */
data class Address(
    @SerializedName("proof")
    var proof: String? = null,
    @SerializedName("additional_proof")
    var additionalProof: String? = null,
    @SerializedName("selected_type")
    var selectedType: Int? = null,
    @SerializedName("address_document_country")
    var addressDocumentCountry: Int? = null,
    @SerializedName("address_document")
    var addressDocument: Int? = null,
    @SerializedName("address_document_must_not_be_expired")
    var addressDocumentMustNotBeExpired: Int? = null,
    @SerializedName("address_document_visibility")
    var addressDocumentVisibility: Int? = null,
    @SerializedName("address_document_proof")
    var addressDocumentProof: Int? = null,
    @SerializedName("match_address_proofs_with_document_proofs")
    var matchAddressProofsWithDocumentProofs: Int? = null,
    @SerializedName("full_address")
    var fullAddress: Int? = null
)
