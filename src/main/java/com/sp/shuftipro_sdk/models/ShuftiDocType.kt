/*
 * Defines the four document-type strings and keeps them in all in declaration order;
 * ShuftiConsentDTO uses DOC_TYPE_ID_CARD as its default supportedTypes entry.
 */
package com.sp.shuftipro_sdk.models

class ShuftiDocType {

    companion object {
        const val DOC_TYPE_ID_CARD: String = "id_card"
        const val DOC_TYPE_PASSPORT: String = "passport"
        const val DOC_TYPE_DRIVING_LIC: String = "driving_license"
        const val DOC_TYPE_DEBIT_CARD: String = "credit_or_debit_card"
        val all: List<String> = listOf(
                DOC_TYPE_ID_CARD,
                DOC_TYPE_PASSPORT,
                DOC_TYPE_DRIVING_LIC,
                DOC_TYPE_DEBIT_CARD
            )
    }
}
