package com.sp.shuftipro_sdk.views.fragment

// Log tag for the persistent IDs screen
private val TAG = "PersistentIDsFragment"
