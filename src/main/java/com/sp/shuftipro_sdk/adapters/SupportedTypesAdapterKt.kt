/*
 * Sets the JVM class name to SupportedTypesAdapterKt and declares a file-private TAG string.
 */
@file:JvmName("SupportedTypesAdapterKt")

package com.sp.shuftipro_sdk.adapters

private const val TAG = "SupportedTypesAdapter"
