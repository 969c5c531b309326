package com.sp.shuftipro_sdk.adapters

/**
 * Log tag of the phone code list, private to this file like the other adapters' tags.
 */
private val TAG = "PhoneNumberAdapter"
