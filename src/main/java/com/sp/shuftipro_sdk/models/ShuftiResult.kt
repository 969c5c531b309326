/*
 * Wraps an operation's state as a success with data, an error with an exception, or loading.
 */
package com.sp.shuftipro_sdk.models

sealed interface ShuftiResult<out T> {
    data class Success<out T>(val data: T) : ShuftiResult<T>
    data class Error(val exception: Exception) : ShuftiResult<Nothing>
    data class Loading<out T>(val data: T? = null) : ShuftiResult<T>
}
