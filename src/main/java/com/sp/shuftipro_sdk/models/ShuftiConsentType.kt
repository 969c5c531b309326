/*
 * Lists the two consent proof styles, handwritten and printed, as strings in all.
 */
package com.sp.shuftipro_sdk.models

class ShuftiConsentType {

    companion object {
        const val HAND_WRITTEN: String = "handwritten"
        const val PRINTED: String = "printed"

        val all: List<String> = listOf(HAND_WRITTEN, PRINTED)
    }
}
