@file:JvmName("SupportedTypesAdapterKt")

package com.sp.shuftipro_sdk.adapters

/**
 * This is internal, so SupportedTypesAdapter uses this TAG; the private TAG in the other file
 * cannot clash with it.
 */
internal const val TAG = "SupportedTypesAdapter"
