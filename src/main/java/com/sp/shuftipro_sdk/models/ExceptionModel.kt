/*
 * Mutable holder pairing a status flag with a type string, which default to false and empty.
 */
package com.sp.shuftipro_sdk.models

data class ExceptionModel(
    var status: Boolean = false,
    var type: String = ""
)
