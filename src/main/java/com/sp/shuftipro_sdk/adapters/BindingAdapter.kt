package com.sp.shuftipro_sdk.adapters

/**
 * Log tag shared by every function declared in this file.
 */
private const val TAG = "BindingAdapters"
