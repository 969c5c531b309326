/*
 * Handles each result of the verification data request for ShuftiProMainActivity. A success whose
 * payload has its error flag set becomes a result map sent through the view model. Any other
 * success copies request and settings values into DataClass and the view model, sets locale and
 * layout direction, schedules one delayed ViewModelRunnable and applies theme colors. An error
 * queues an ExceptionModel in pendingRequests, logs the exception and sends its message as the
 * result, while loading only toggles retry and loader state.
 */
package com.sp.shuftipro_sdk.views

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.sp.shuftipro_sdk.adapters.ExceptionLogger
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.utilities.LocaleHelper
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.ViewModelRunnable
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

/**
 * Implements the function type directly, so an instance can be passed wherever a
 * (ShuftiResult<VerificationData>) -> Unit callback is expected; it reaches the activity's view
 * model, binding and navController directly.
 */
class VerificationDataApiResponseObserver(private val activity: ShuftiProMainActivity): (ShuftiResult<VerificationData>) -> Unit {
    override fun invoke(result: ShuftiResult<VerificationData>) {
        when (result) {
            is ShuftiResult.Success -> {
                SPUtils.printLog(TAG, "Verification Api result")
                // Only an explicit true takes this branch; a null data object or a null error flag
                // falls through to the normal success path.
                if (result.data.data?.error == true) {
                    val json = JSONObject().apply {
                        put("event", "request.invalid")
                        put("message", "Invalid request ID provided")
                    }
                    SPUtils.printLog(TAG, "error true")
                    // A server message replaces the default text under the same "message" key, so
                    // the map sent below keeps event "request.invalid" with whichever message
                    // applies.
                    if (result.data.data?.message != null) {
                        result.data.data?.message?.let { json.put("message", it) }
                        SPUtils.printLog(TAG, result.data.data?.message.toString())
                    }
                    activity.viewModel.sendVerificationResult(SPUtils.jsonToHashMap(json.toString()))
                }
                else {
                    // The redirect URL is only overwritten when present, so a response without one
                    // leaves any earlier DataClass value in place.
                    if(result.data.data?.request?.redirectUrl != null) {
                        DataClass.requestRedirectUrl =
                            result.data.data!!.request!!.redirectUrl!!
                    }
                    // Runs on the activity's lifecycle scope, so the step is dropped if the
                    // activity is destroyed before it runs.
                    activity.lifecycleScope.launch {verificationDataStep(activity)}


                    SocketIOManager.saveLog("SPMOB44", result.data.data?.pendingSteps.toString())

                    // Save verification data
                    activity.viewModel.verificationResponse = result.data
                    // The flag is only ever set to true here; an empty or missing country leaves
                    // it unchanged rather than resetting it.
                    if(result.data.data?.request?.country != null && result.data.data?.request?.country!!.isNotEmpty()) {
                        DataClass.isUserSentCountryInRequestObject = true
                    }
                    activity.checkDisableBBVSdk()

                    // These reads go through verificationResponse, so they depend on the
                    // assignment above. The consent screen stays on unless settings contain
                    // REMOVE_CONSENT_SCREEN_SDK.
                    activity.viewModel.verificationResponse.data?.settings?.let { settings ->
                        DataClass.hasConsentScreen = !settings.contains("REMOVE_CONSENT_SCREEN_SDK")
                        DataClass.disableNsFrame = settings.contains("DISABLE_NS_VIDEO_FRAMES_SDK")
                    }

                    // The SPMOB0 log is only saved when a reference exists and encrypted_id is not
                    // empty.
                    activity.viewModel.verificationResponse.data?.request?.reference?.let {
                        DataClass.reference = it
                        if(DataClass.encrypted_id.isNotEmpty()){
                            SocketIOManager.saveLog("SPMOB0", DataClass.spmob0.toString())
                        }
                    }
                    // The same white-label check feeds both DataClass and isErrorLiveData;
                    // setValue delivers synchronously to active observers.
                    activity.viewModel.verificationResponse.data?.settings?.let { settings ->
                        DataClass.isWhiteLable = settings.contains("SDK_WHITE_LABEL_SOLUTION")
                        activity.viewModel.isErrorLiveData.setValue(
                            settings.contains(
                                "SDK_WHITE_LABEL_SOLUTION"
                            )
                        )
                    }
                    // Process verification data
                    activity.setVerificationData(result)
                    // Handle language changes
                    if (activity.viewModel.isLanguageChanging) {
                        // During a language change the layout direction is recomputed from the
                        // current default locale for both the header progress layout and the body.
                        activity.binding.header.progressLayout.apply {
                            layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                        }
                        activity.binding.body.apply {
                            layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                        }
                        // Passing false keeps the start destination while popping everything above
                        // it, so the flow restarts from the first screen before the consent screen
                        // is shown and the OCR result is cleared.
                        activity.navController.popBackStack(activity.navController.graph.startDestinationId, false)
                        activity.showConsentScreen(true)
                        activity.viewModel.ocrResultLiveData.setValue(null)
                        activity.binding.header.progressLayout.invalidate()
                        activity.binding.body.invalidate()
                        SPUtils.removeBlurViewGroup(activity.binding.header.progressLayout)
                    } else {
                        // The stored language is applied before the layout directions below read
                        // Locale.getDefault(), so this order must be kept.
                        LocaleHelper.setLocale(activity, DataClass.language)
                        activity.binding.header.progressLayout.apply {
                            layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                        }
                        activity.binding.body.apply {
                            layoutDirection = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                        }
                    }

                    // Schedule the delayed handler task once, unless ekyc_view is the only service
                    if (!(activity.viewModel.serviceTypes.size == 1 && activity.viewModel.serviceTypes[0] == "ekyc_view")) {
                        // isRetrying is set here and never cleared in this handler, so repeated
                        // successes post only one runnable. For example, serviceTypes
                        // ["ekyc_view"] skips scheduling entirely, while ["ekyc_view", "face"]
                        // schedules once.
                        if (!activity.viewModel.isRetrying) {
                            activity.viewModel.isRetrying = true
                            activity.viewModel.mainHandler.postDelayed(
                                ViewModelRunnable(activity.viewModel, 0),
                                activity.viewModel.pollIntervalMillis
                            )
                        }
                    }

                    //handling allow_theme
                    if (result.data.data?.allowedTheme != null) {
                        // The binding colors are applied before AppColors receives the allowed
                        // theme; the !! relies on the null check above.
                        activity.binding.applyThemeColors()
                        AppColors.setThemeColors(result.data.data?.allowedTheme!!)
                        activity.lifecycleScope.launch {allowedThemeStep(activity)}
                    }
                }
            }
            is ShuftiResult.Error -> {
                // The result's string form is logged before any state changes.
                SPUtils.printLog(TAG, "Verification Api $result")

                //handling exception
                val exception = result.exception
                // The error is recorded as the current exceptionModel and also queued, so
                // pendingRequests can grow by one per failed attempt.
                activity.viewModel.exceptionModel = ExceptionModel(true, "VERIFICATION_DATA")
                activity.viewModel.pendingRequests.add(activity.viewModel.exceptionModel)
                // The serializer output is parsed into a JSONObject and turned back into a string
                // before being saved under SPMOB44.
                val json = JSONObject(ExceptionJsonSerializer.toJson(exception)).toString()
                SocketIOManager.saveLog("SPMOB44", json)
                ExceptionLogger.logException(exception, SPUtils, TAG)

                // Handle verificationApi error
                activity.viewModel.sendVerificationResult(
                    SPUtils.jsonToHashMap(
                        exception.message.toString()
                    )
                )
                // Launched only after the error result has been sent through the view model.
                activity.lifecycleScope.launch {verificationErrorStep(activity)}

            }
            is ShuftiResult.Loading -> {
                // A loading state enables retry and hides the loader; no request data is touched.
                SPUtils.printLog(TAG, "Verification Api $result")
                activity.viewModel.setShowRetry(true)
                activity.viewModel.hideLoader()
            }
        }
    }
}
