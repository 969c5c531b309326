package com.sp.shuftipro_sdk.viewModels

/**
 * Log tag of the main view model, for the observers that log on its behalf.
 */
const val MAIN_VIEW_MODEL_TAG = "MainViewModel"
