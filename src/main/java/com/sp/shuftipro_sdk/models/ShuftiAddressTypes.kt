/*
 * Defines the address-proof document type strings and gathers all 21 of them, ANY included, into
 * one list in declaration order.
 */
package com.sp.shuftipro_sdk.models

class ShuftiAddressTypes {

    /**
     * The companion holds const vals, so callers read them as ShuftiAddressTypes.PASSPORT without
     * an instance.
     */
    companion object {
        /**
         * Same string as ShuftiDocType.DOC_TYPE_PASSPORT, and DRIVING_LIC likewise matches
         * DOC_TYPE_DRIVING_LIC, so one value can serve both lists.
         */
        const val PASSPORT = "passport"
        const val DRIVING_LIC: String = "driving_license"
        const val UTILITY_BILL: String = "utility_bill"
        const val BANK_STATEMENT: String = "bank_statement"
        const val RENT_AGREEMENT: String = "rent_agreement"
        const val EMPLOYER_LETTER: String = "employer_letter"
        const val INSURANCE_AGREEMENT: String = "insurance_agreement"
        const val TAX_BILL: String = "tax_bill"
        const val ENVELOPE: String = "envelope"
        /**
         * The value reads cpr_smart_card_reader_copy; code matching on strings must use that
         * value, not this constant's name.
         */
        const val CPR_START_CARD_READER_COPY: String = "cpr_smart_card_reader_copy"
        const val PROPERTY_TAX: String = "property_tax"
        /**
         * The value is lease_agreement; string matches go by that value.
         */
        const val LEAVE_AGREEMENT: String = "lease_agreement"
        const val INSURANCE_CARD: String = "insurance_card"
        const val PERMANENT_RESIDENCE_PERMIT: String = "permanent_residence_permit"
        const val CREDIT_CARD_STATEMENT: String = "credit_card_statement"
        const val INSURANCE_POLICY: String = "insurance_policy"
        const val E_COMMERCE_RECEIPT: String = "e_commerce_receipt"
        const val BANK_LETTER_RECEIPT: String = "bank_letter_receipt"
        const val BIRTH_CIRTIFICATE: String = "birth_certificate"
        const val SALARY_SLIP: String = "salary_slip"
        const val ANY: String = "any"

        /**
         * A new constant shows up in all only if it is also added here, since the list is written
         * out by hand.
         */
        val all: List<String> = listOf(
                PASSPORT,
                DRIVING_LIC,
                UTILITY_BILL,
                BANK_STATEMENT,
                RENT_AGREEMENT,
                EMPLOYER_LETTER,
                INSURANCE_AGREEMENT,
                TAX_BILL,
                ENVELOPE,
                CPR_START_CARD_READER_COPY,
                PROPERTY_TAX,
                LEAVE_AGREEMENT,
                INSURANCE_CARD,
                PERMANENT_RESIDENCE_PERMIT,
                CREDIT_CARD_STATEMENT,
                INSURANCE_POLICY,
                E_COMMERCE_RECEIPT,
                BANK_LETTER_RECEIPT,
                BIRTH_CIRTIFICATE,
                SALARY_SLIP,
                ANY
            )
    }
}
