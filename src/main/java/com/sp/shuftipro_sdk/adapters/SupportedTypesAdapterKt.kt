@file:JvmName("SupportedTypesAdapterKt")

package com.sp.shuftipro_sdk.adapters

/**
 * Private to this file, like the other adapters' tags: a private and an internal TAG in one
 * package clash.
 */
private const val TAG = "SupportedTypesAdapter"
