package com.sp.shuftipro_sdk.viewModels

import androidx.lifecycle.ViewModel

/**
 * View model of the proof method screen; the screen keeps its state in MainViewModel.
 */
class ProofSelectionViewModel : ViewModel()
