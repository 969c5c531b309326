package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.ViewModel

/**
 * View model of the supported document types screen; the screen keeps its state in MainViewModel.
 */
class SupportedTypesViewModel : ViewModel()
