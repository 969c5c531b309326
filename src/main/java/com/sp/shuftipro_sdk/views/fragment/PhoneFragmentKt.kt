package com.sp.shuftipro_sdk.views.fragment

// Log tag shared by the phone fragment and its helpers
internal const val TAG: String = "Phone/EmailFragment"
