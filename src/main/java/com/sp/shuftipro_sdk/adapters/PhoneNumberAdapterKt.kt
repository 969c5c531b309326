/*
 * Declares a file-private log tag that no code in this file reads.
 */
package com.sp.shuftipro_sdk.adapters

private val TAG = "PhoneNumberAdapter"
