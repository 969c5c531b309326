/*
 * Calls setImageBase64s once while isLoadingData is false, sets the flag, and then always sends
 * the reference and dataXList to the view model's save call.
 */
package com.sp.shuftipro_sdk.views.fragment

private suspend fun EddFragment.saveProgressEddData() {
    if (!isLoadingData) {
        setImageBase64s()
        isLoadingData = true
    }

    viewModel.saveProgressEddData(
        mainViewModel.reference,
        dataXList
    )
}
