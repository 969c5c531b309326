/*
 * Drives the screen from the encrypted-ID request result. Loading styles the status bar and posts
 * a please-wait state with retry enabled. An error is queued as an ENCRYPTED_KEY exception,
 * reported under SPMOB42 and returned as the verification result. A success either continues with
 * the extracted request id and getDataApi, or, when checkBackgroundChecks is true, goes straight
 * to the result screen.
 */
package com.sp.shuftipro_sdk.views

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import io.sentry.IScope
import io.sentry.Sentry
import kotlinx.coroutines.launch
import org.json.JSONObject

class EncryptedIdObserver(private val activity: ShuftiProMainActivity) :
    (ShuftiResult<EncryptedID>) -> Unit {
    override fun invoke(data: ShuftiResult<EncryptedID>) {
        SPUtils.printLog(TAG, "EncryptedID Api $data")
        when (data) {
            is ShuftiResult.Error -> {
                val error = data.exception

                val exceptionModel = ExceptionModel(true, "ENCRYPTED_KEY")
                activity.viewModel.exceptionModel = exceptionModel
                // The same ExceptionModel instance is stored on the view model and added to
                // pendingRequests.
                activity.viewModel.pendingRequests.add(activity.viewModel.exceptionModel)
                SocketJsonEmitter.emitJson(
                    JSONObject(
                        ExceptionJsonSerializer.toJson(error)
                    ), SocketIOManager, "SPMOB42"
                )
                // A null message still becomes the text "null" through toString before it is
                // converted with jsonToHashMap.
                activity.viewModel.sendVerificationResult(
                    SPUtils.jsonToHashMap(
                        error.message
                            .toString()
                    )
                )
                // Retry is switched off only after EncryptedIdErrorHandler's 500 ms delay, on the
                // activity's lifecycle scope.
                activity.lifecycleScope.launch {
                    EncryptedIdErrorHandler(activity).run()
                }
            }

            is ShuftiResult.Loading -> {
                if (DataClass.isDarkModeEnabled) {
                    ShuftiProMainActivity.setLightStatusBar(false, activity.window)
                    activity.window.statusBarColor = Color.parseColor("#1F2428")
                } else {
                    // The light-status-bar flag is the negation of shuftiproLightIcon.
                    val isLight = !DataClass.configObject.shuftiproLightIcon
                    ShuftiProMainActivity.setLightStatusBar(isLight, activity.window)
                    activity.window.statusBarColor = AppColors.backGroundColor
                }
                activity.viewModel.pleaseWaitLiveData.postValue("SHOW_PLEASE_WAIT_LOADING")
                activity.viewModel.setShowRetry(true)
            }

            is ShuftiResult.Success -> {
                if (!activity.checkBackgroundChecks(data.data)) {
                    // requestId is assigned before setEncryptedID and the log below read it.
                    activity.viewModel.requestId = SPUtils.extractEncryptedID(data.data)
                    Sentry.configureScope(SentryConfigurator(data))

                    SocketJsonEmitter.emitJson(
                        JSONObject(
                            Gson().toJson(data.data)
                        ), SocketIOManager, "SPMOB42"
                    )
                    SocketIOManager.setEncryptedID(activity.viewModel.requestId)
                    SPUtils.printLog(TAG, activity.viewModel.requestId)
                    activity.getDataApi()
                } else {
                    if (data.data.declinedReason != null) {
                        activity.viewModel.messageLiveData.postValue(data.data.declinedReason.toString())
                    }
                    // The status is chosen in order: showResults "0" gives request.pending;
                    // otherwise a verification.accepted event passes through; anything else
                    // becomes request.bg_checks. For example, showResults "1" with
                    // verification.declined gives request.bg_checks.
                    activity.viewModel.statusLiveData.postValue(
                        if (activity.viewModel.requestResponse.data?.request?.showResults == "0") "request.pending" else if (data.data.event == "verification.accepted") "verification.accepted" else "request.bg_checks"
                    )
                    // Unlike the postValue calls above, setting value directly requires the main
                    // thread.
                    activity.viewModel.navigationLiveData.value = "FRAG_RESULT"
                }
            }
        }

    }

    companion object {
        fun setAppUrlTag(
            data: ShuftiResult<EncryptedID>,
            scope: IScope
        ) {
            // The cast is unconditional, so any non-Success result throws ClassCastException.
            val encrypt = (data as ShuftiResult.Success).data
            scope.setTag(
                "app_url",
                SPUtils.extractEncryptedID(encrypt)
            )
        }
    }

}
