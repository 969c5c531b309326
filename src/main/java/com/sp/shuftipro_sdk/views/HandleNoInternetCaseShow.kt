/*
 * Marks the flow complete by setting isCompleteLiveData to true.
 */
package com.sp.shuftipro_sdk.views

internal class HandleNoInternetCaseShow(private val activity: ShuftiProMainActivity): () -> Unit{
    override fun invoke() {
        activity.viewModel.isCompleteLiveData.value = true
    }

}
