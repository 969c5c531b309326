/*
 * Turns a screen name into a move to one of the activity's navigation destinations, along with
 * changes to loading and retry flags on its view model. An empty name is ignored. Each known name
 * navigates with the activity's shared navOptions, and many first turn the loading indicator on.
 * FRAG_RESULT and FRAG_RETRY also launch a follow-up coroutine in the activity's lifecycle scope.
 * After any non-empty name, a second coroutine copies a custom country into DataClass and clears
 * the retry flag unless the screen is a loader, OCR or retry screen or the flow is cancelled.
 */
package com.sp.shuftipro_sdk.views

import androidx.lifecycle.lifecycleScope
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.yabimoney.R
import kotlinx.coroutines.launch

class NextScreenObserver(private val activity: ShuftiProMainActivity) : (String) -> Unit {

    override fun invoke(screenName: String) {
        SPUtils.printLog(TAG, "NextScreen Api $screenName")
        // An empty name skips the trailing coroutine too, so neither the country copy nor the
        // retry reset happens.
        if (screenName.isNotEmpty()) {
            when (screenName) {
                "FRAG_UPLOAD" -> {
                    activity.viewModel.setShowLoading(true)
                    activity.navController.navigate(
                        R.id.uploadFragment, null, activity.navOptions, null
                    )
                }

                "FRAG_COUNTRY" -> {
                    activity.viewModel.setShowLoading(true)
                    activity.navController.navigate(
                        R.id.countryFragment, null, activity.navOptions, null
                    )
                }

                "FRAG_PHONE" -> {
                    activity.viewModel.setShowLoading(true)
                    activity.navController.navigate(
                        R.id.phoneFragment, null, activity.navOptions, null
                    )
                }

                "FRAG_RESULT" -> {
                    // The retry flag and the retry LiveData are both cleared before the result
                    // screen appears; setValue updates the LiveData at once on the calling thread.
                    activity.viewModel.setShowRetry(false)
                    activity.viewModel.isRetryLiveData.setValue(false)
                    activity.navController.navigate(
                        R.id.resultFragment, null, activity.navOptions, null
                    )

                    // This starts only after the navigate call has returned, and it is cancelled
                    // with the activity's lifecycle scope.
                    activity.lifecycleScope.launch {
                        resultCoroutine(activity)
                    }
                }

                "FRAG_LOADER" -> {
                    // There is no navigation here: this posts the wait message, which is delivered
                    // later through postValue, and sets retry to true. The check near the end
                    // leaves that flag set.
                    activity.viewModel.pleaseWaitLiveData.postValue("SHOW_VERIFICATION_LOADING")
                    activity.viewModel.setShowRetry(true)
                }


                "FRAG_SUPPORTED_TYPES" -> {
                    activity.viewModel.setShowLoading(true)
                    activity.navController.navigate(
                        R.id.supportedTypeFragment, null, activity.navOptions, null
                    )
                }

                "FRAG_PROOF_SELECTION" -> {
                    activity.viewModel.setShowLoading(true)
                    activity.navController.navigate(
                        R.id.proofFragment, null, activity.navOptions, null
                    )
                }

                "FRAG_CAMERA" -> {
                    // The capture screen starts on these as it opens; a capture screen that shows
                    // would start again on them, with a socket of its own for the next service.
                    if (activity.navController.currentDestination?.id != R.id.autoCaptureFragment) {
                        activity.viewModel.startAutoCapture.value = true
                        activity.viewModel.initEvent.value = true
                    }
                    activity.navController.navigate(
                        R.id.autoCaptureFragment, null, activity.navOptions, null
                    )
                }

                "FRAG_VIDEO" -> {
                    activity.navController.navigate(
                        R.id.videoRecordFragment, null, activity.navOptions, null
                    )
                }

                "FRAG_REQUIREMENT" -> {
                    activity.navController.navigate(
                        R.id.requirementFragment, null, activity.navOptions, null
                    )
                }

                "FRAG_OCR" -> {
                    activity.navController.navigate(R.id.OcrFragment, null, activity.navOptions, null)
                }

                "FRAG_EIDV" -> {
                    activity.navController.navigate(
                        R.id.eidvFragment, null, activity.navOptions, null
                    )
                }

                "FRAG_KYB" -> {
                    activity.navController.navigate(
                        R.id.kybFragment, null, activity.navOptions, null
                    )
                }

                "FRAG_QUESTIONNAIRE" -> {
                    activity.navController.navigate(
                        R.id.eDDFragment, null, activity.navOptions, null
                    )
                }

                "FRAG_PERSISTENT" -> {
                    activity.navController.navigate(
                        R.id.persistentIDsFragment, null, activity.navOptions, null
                    )
                }

                "FRAG_RETRY" -> {
                    // Both retry markers are cleared and loading is shown before moving to the
                    // loader destination.
                    activity.viewModel.isRetryLiveData.setValue(false)
                    activity.viewModel.setShowRetry(false)
                    activity.viewModel.setShowLoading(true)
                    activity.navController.navigate(
                        R.id.loaderFragment,
                        null,
                        activity.navOptions,
                        null
                    )
                    // The retry coroutine runs in the lifecycle scope after the loader navigation
                    // has been requested.
                    activity.lifecycleScope.launch {
                        retryCoroutine(activity)
                    }
                }

                else -> activity.viewModel.setShowRetry(false)
            }
            activity.lifecycleScope.launch {
                // When customCounty or any link before it is null, DataClass.country keeps its
                // earlier value.
                activity.viewModel.verificationData.data?.request?.customCounty?.let { DataClass.country = it }
                // For example, "FRAG_CAMERA" with isCancelled false clears retry, while
                // "FRAG_LOADER" keeps the true value set above. Unknown names reach here too and
                // clear retry a second time.
                if (screenName != "FRAG_LOADER" && screenName != "FRAG_OCR" && screenName != "FRAG_RETRY" && activity.viewModel.isCancelled.not()) {
                    activity.viewModel.setShowRetry(false)
                }
            }
        }
    }
}
