package com.sp.shuftipro_sdk.views.fragment

// Log tag of the phone and email screen, private to this file like the other screens' tags
private const val TAG: String = "Phone/EmailFragment"
