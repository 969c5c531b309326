/*
 * Handles service-status results after logging each one. Loading shows the please-wait loader, and
 * Error only hides it. Success hides the loader and passes the nested data of the EddReponse to
 * configurePages, which builds the pages.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.eddModel.EddReponse
import com.sp.shuftipro_sdk.utilities.SPUtils

private const val TAG = "EddFragment"

class ServiceStatusObserver(private val fragment: EddFragment) : (ShuftiResult<Any>) -> Unit {

    override fun invoke(result: ShuftiResult<Any>) {

        SPUtils.printLog(TAG, "ServiceStatus Api $result")

        when (result) {
            is ShuftiResult.Loading<*> -> {

                fragment.mainViewModel.loaderMessage.postValue("SHOW_PLEASE_WAIT_LOADING")
                fragment.mainViewModel.setLoading(true)

            }

            is ShuftiResult.Success<*> -> {
                fragment.mainViewModel.setLoading(false)
                // Either nested level may be null; the loader is then already hidden, but no pages
                // are configured.
                val response = (result.data as EddReponse).data?.data
                response?.let { fragment.configurePages(it) }
            }

            is ShuftiResult.Error -> {

                fragment.mainViewModel.setLoading(false)

            }

            else -> {

            }
        }
    }
}
