package com.sp.shuftipro_sdk.adapters

/**
 * Module-wide log tag that PhoneNumberAdapter uses when binding a row fails.
 */
internal val TAG = "PhoneNumberAdapter"
