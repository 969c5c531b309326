/*
 * String values for the verification_mode request field.
 */
package com.sp.shuftipro_sdk.models

class ShuftiVerificationModes {
    companion object {
        const val IMAGE = "image_only"
        const val VIDEO = "video_only"
        const val ANY = "any"
    }
}
