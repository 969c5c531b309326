@file:JvmName("LanguagesAdapterKt")

package com.sp.shuftipro_sdk.adapters

// Tag for logging purposes
private const val TAG = "LanguagesAdapter"
