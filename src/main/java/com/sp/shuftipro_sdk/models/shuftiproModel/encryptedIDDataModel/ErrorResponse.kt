/*
 * Pairs an error detail with optional event, email and country strings.
 */
package com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel

data class ErrorResponse(
    val event: String = "",
    val error: ErrorDetail,
    val email: String = "",
    val country: String = ""
)
