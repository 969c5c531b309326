/*
 * Declares a private log tag for the KYB country screen.
 */
package com.sp.shuftipro_sdk.views.fragment

private const val TAG = "KybCountryFragment"
