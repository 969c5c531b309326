@file:JvmName("LanguagesAdapterKt")

package com.sp.shuftipro_sdk.adapters

// Tag for logging purposes
internal const val TAG = "LanguagesAdapter"
