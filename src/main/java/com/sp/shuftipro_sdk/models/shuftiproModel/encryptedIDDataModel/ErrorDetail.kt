/*
 * Holds the same three fields as Error, but non-null with empty-string defaults.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel

data class ErrorDetail(
    val service: String = "",
    val key: String = "",
    val message: String = ""
)
