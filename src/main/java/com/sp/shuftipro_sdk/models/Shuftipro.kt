/*
 * The singleton entry point that checks a merchant's verification settings, fills in default theme
 * values, copies the settings into the shared DataClass state and opens ShuftiProMainActivity.
 * There are two ways in. shuftiproVerification validates one request and launches the screen at
 * once. register keeps a socket connection and also polls a status endpoint every 30 s, and the
 * main screen opens on the first "request.pending" event from either source. DataClass.sdkProcess
 * guards that launch, and unRegister ends polling by bumping pollGeneration. Errors reach the
 * listener through returnWithError, which also clears initiateSDK so the caller can skip the
 * launch.
 */
package com.sp.shuftipro_sdk.models

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.nfc.NfcAdapter
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.adapters.ExceptionLogger
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.listener.SingleSdkApiCallListener
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SingleWebSdkConnectionHandler
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.views.ShuftiProMainActivity
import com.yabimoney.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The constructor is private and getInstance hands out one shared object, so the polling delay,
 * job and generation counter are the same for every caller.
 */
class Shuftipro private constructor() {

    /**
     * Wait in milliseconds before the next status poll. It is 0 on a fresh instance and after
     * unRegister, so the first poll of register fires at once, and each poll response sets it to
     * 30000.
     */
    internal var poolingDelay = 0L
    /**
     * Holds only the most recently launched polling coroutine, because every checkStatusApi call
     * overwrites it.
     */
    private var job: Job? = null
    /**
     * Each poll captures this value, and its callback reschedules only if the value is still the
     * same. Volatile, so an increment made by unRegister is seen by callbacks running on other
     * threads.
     */
    @Volatile
    private var pollGeneration = 0


    private val _apiResponse = MutableLiveData<ShuftiResult<EncryptedID>>()
    val apiResponse: LiveData<ShuftiResult<EncryptedID>>
        get() = _apiResponse

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Request keys that count as services. checkConfigObjectSettings uses them to tell whether an
     * ekyc request asks for anything besides ekyc. The array is built on first use.
     */
    private val serviceArray by lazy {
        arrayOf("document", "document_two", "consent", "address", "face", "background_checks", "phone", "email_verify", "aml_for_businesses", "questionnaire", "kyb")
    }


    companion object {
        private var instance: Shuftipro? = null

        /**
         * Synchronized, so threads calling at the same moment still create only one instance.
         */
        @Synchronized
        @JvmStatic
        fun getInstance(): Shuftipro {
            if (instance == null) {
                instance = Shuftipro()
            }
            return instance!!
        }
    }


    private fun checkAndModifyBaseUrl(configObject: JSONObject, listener: ShuftiVerifyListener): String {

        if (configObject.has("video_kyc")) {
            val isVideo = configObject.getBoolean("video_kyc")
            if (isVideo) {
                val videoKycUrl = "https://api.shuftipro.com/service/real_time/verification"
                return videoKycUrl
            }
        }

        var url = configObject.optString("base_url")
        if (url.isEmpty()) {
            returnWithError(listener, "Empty Base url")
        }
        // (?i) makes every alternative case-insensitive, so "us-api.shuftipro.com" matches the
        // "US-api" entry. containsMatchIn accepts a match anywhere inside url.
        val pattern = "(?i)https://api.shuftipro.com|https://US-api.shuftipro.com|https://api.shuftipro.com/|https://US-api.shuftipro.com/|api.shuftipro.com/|US-api.shuftipro.com/|api.shuftipro.com|US-api.shuftipro.com|st-api.shuftiapps.com|st-us-api.shuftiapps.com|ts-api.shuftiapps.com|ts-us-api.shuftiapps.com|us-api.shuftiapps.com"
        val regex = Regex(pattern)
        if (!regex.containsMatchIn(url)) {
            returnWithError(listener, "Invalid base url")
        }
        if (!url.startsWith("https://")) {
            url = "https://$url"
        }
        return url
    }


    /**
     * Changes both JSON objects in place. Dark mode overwrites the theme keys even when the
     * merchant supplied them. Light mode copies loader colors into AppColors and adds theme values
     * only where keys are missing. The shared defaults below then fill any keys that are still
     * absent.
     */
    private fun checkConfigObjectSettings(configObject: JSONObject, requestObject: JSONObject) {

        if (configObject.optBoolean("dark_mode_enabled", false)) {
            DataClass.isDarkModeEnabled = true
            configObject.put("icon_color", "#FFFFFF")
            configObject.put("corner_radius", 100.toFloat())
            configObject.put("theme_color", "#539FF9")
            configObject.put("theme_background_color", "#539FF9")
            configObject.put("theme_light_color", "#35393D")
            configObject.put("card_background_color", "#35393D")
            configObject.put("background_color", "#1F2428")
            configObject.put("shuftipro_light_icon", true)
            configObject.put("shuftipro_light_icon", true)
            configObject.put("stroke_color", "#5C6C80")
        } else {
            DataClass.isDarkModeEnabled = false
            if (configObject.has("loader_color")) {
                AppColors.loaderLogoColor = configObject.get("loader_color").toString()
            }


            if (configObject.has("loader_text_color")) {
                // Color.parseColor throws on a string it cannot parse. In shuftiproVerification
                // that exception reaches the outer catch and is reported to the listener as an
                // error.
                AppColors.loaderTextColor = Color.parseColor(configObject.get("loader_text_color").toString())
            }

            if (!configObject.has("theme_color")) {
                configObject.put("theme_color", "#539FF9")
            }

            if (!configObject.has("theme_background_color")) {
                configObject.put("theme_background_color", "#FFFFFF")
            }

            if (!configObject.has("theme_light_color")) {
                configObject.put("theme_light_color", "#F1F6FB")
            }

            if (!configObject.has("corner_radius")) {
                configObject.put("corner_radius", 100.toFloat())
            }

            if (!configObject.has("stroke_color")) {
                configObject.put("stroke_color", "#D7E0E9")
            }

        }
        if (!configObject.has("button_text_color")) {
            configObject.put("button_text_color", "#FFFFFF")
        }

        if (!configObject.has("heading_color")) {
            configObject.put("heading_color", "#272462")
        }

        if (!configObject.has("sub_heading_color")) {
            configObject.put("sub_heading_color", "#272462")
        }

        if (!configObject.has("button_primary_color")) {
            configObject.put("button_primary_color", "#EF5350")
        }

        if (!configObject.has("button_secondary_color")) {
            configObject.put("button_secondary_color", "#FF5574")
        }

        if (!configObject.has("theme_color")) {
            configObject.put("theme_color", "#EF5350")
        }

        if (!configObject.has("background_color")) {
            configObject.put("background_color", "#FFFFFF")
        }

        if (!configObject.has("stroke_color")) {
            configObject.put("stroke_color", "#D4E2FF")
        }


        if (!configObject.has("base_url")) {
            configObject.put("base_url", "api.shuftipro.com")
        }

        if (requestObject.has("comtech_global")) {
            configObject.put("comtech_global", true)
        }

        if (requestObject.has("loading_text")) {
            configObject.put("loading_text", requestObject.getString("loading_text"))
        }

        // When ekyc is requested and none of the serviceArray keys are present, a non-empty
        // redirect_url is ensured. Example: {"ekyc":…,"reference":"abc123"} gains the default
        // redirect, but adding a "face" key skips this step.
        if (requestObject.has("ekyc")) {

            var s = true
            for (i in serviceArray) {
                if (requestObject.has(i)) {
                    s = false
                    break
                }
            }
            if (s) {
                if (!requestObject.has("redirect_url")) {
                    requestObject.put("redirect_url", "https://backoffice.shuftipro.com")
                } else {
                    if (requestObject.getString("redirect_url").isEmpty()) {
                        requestObject.put("redirect_url", "https://backoffice.shuftipro.com")
                    }
                }
            }
        }
    }

    /**
     * Cleared by returnWithError. It is set back to true at the start of shuftiproVerification,
     * and in register just before the URL check.
     */
    private var initiateSDK = true


    /**
     * Clearing initiateSDK stops shuftiproVerification from opening the main screen, and register
     * from connecting and polling, after an error reported earlier in the same call.
     */
    private fun returnWithError(listener: ShuftiVerifyListener, error: String) {
        initiateSDK = false
        val jsonObject = JSONObject()
        jsonObject.put("error", error)
        // The listener receives a map holding the single key "error".
        listener.verificationStatus(SPUtils.jsonToHashMap(jsonObject.toString()))
    }


    /**
     * Persistent mode. It applies the shared color defaults without the dark-mode or request
     * handling of checkConfigObjectSettings, stores the config and listener, and checks the base
     * URL, returning early on failure. It then opens the socket connection and starts polling.
     * Either channel may launch the main screen.
     */
    fun register(clientId: String, customerId: String, configObject: JSONObject, context: Context, callBackListener: ShuftiVerifyListener) {


        // A context that is not an Activity makes the cast throw. That exception is logged here
        // and registration continues.
        try {
            val adapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)
            adapter?.disableForegroundDispatch(context as Activity?)
        } catch (e: Exception) {
            ExceptionLogger.logException(e, SPUtils, "ShuftiPro")
        }

        // Marks single-web-SDK mode. unRegister clears it.
        DataClass.isSingleWebSdk = true
        if (!configObject.has("button_text_color")) {
            configObject.put("button_text_color", "#FFFFFF")
        }

        if (!configObject.has("heading_color")) {
            configObject.put("heading_color", "#272462")
        }

        if (!configObject.has("sub_heading_color")) {
            configObject.put("sub_heading_color", "#272462")
        }

        if (!configObject.has("button_primary_color")) {
            configObject.put("button_primary_color", "#EF5350")
        }

        if (!configObject.has("button_secondary_color")) {
            configObject.put("button_secondary_color", "#FF5574")
        }

        if (!configObject.has("theme_color")) {
            configObject.put("theme_color", "#EF5350")
        }

        if (!configObject.has("background_color")) {
            configObject.put("background_color", "#FFFFFF")
        }

        if (!configObject.has("stroke_color")) {
            configObject.put("stroke_color", "#D4E2FF")
        }


        if (!configObject.has("base_url")) {
            configObject.put("base_url", "api.shuftipro.com")
        }
        val m = GsonBuilder().create()

        try {


            DataClass.configObject = m.fromJson(configObject.toString(), ShuftiConfigDTO::class.java)

            DataClass.shuftiVerifyListener = callBackListener
            // The NFC flags are reset to "0" so nothing from an earlier session carries into this
            // one.
            DataClass.isNfcBackPressed = "0"
            DataClass.isNFCResultSet = "0"
            DataClass.isNFCDone = "0"
            SPUtils.setAppColors(DataClass.configObject, context)
            // Reset just before the URL check, so only an error raised in this call can stop the
            // connection.
            initiateSDK = true
            DataClass.base_url = checkAndModifyBaseUrl(configObject, callBackListener)
            if (!initiateSDK) return
            DataClass.lightTheme = true

            DataClass.allowDebugging = false

            // Each socket message is parsed into EncryptedID. The screen opens only when no launch
            // has happened yet, error is exactly false (null does not pass), and event is
            // "request.pending". sdkProcess is set before starting the activity, so a later socket
            // or poll message cannot open a second screen. FLAG_ACTIVITY_NEW_TASK is required
            // because Android needs it when starting an activity from a context that is not an
            // Activity.
            SingleWebSdkConnectionHandler.connect(clientId, customerId, SPUtils.initiatedSdkType(), SPUtils.initiatedSdkVersion()) { response ->

                if (response != null) {
                    SPUtils.printLog("singleWebSocketResponse", response.toString())

                    val g = GsonBuilder().serializeNulls().create()
                    val res = g.fromJson(response.toString(), EncryptedID::class.java)
                    if (!DataClass.sdkProcess) {

                        if (res != null) {
                            if (res.error == false) {
                                if (res.event == "request.pending") {
                                    DataClass.sdkProcess = true
                                    val intent = Intent(context, ShuftiProMainActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    intent.putExtra("socket_response", response.toString())

                                    context.startActivity(intent)
                                }
                            }

                        }
                    }
                }
            }

            // Starts polling with the current poolingDelay, which is 0 on the first registration,
            // so the first status check runs right away.
            checkStatusApi(clientId, customerId, context)
        } catch (e: Exception) {
            returnWithError(callBackListener, e.message.toString())
        }


    }

    /**
     * Launches a coroutine that waits poolingDelay and then polls. If a verification was marked
     * complete, it clears the flag and waits one more interval first. Example: register at t=0
     * polls at once, and a response arriving at t=2 s schedules the next poll for about t=32 s.
     */
    internal fun checkStatusApi(clientId: String, customerId: String, context: Context) {
        job = GlobalScope.launch {
            delay(poolingDelay)
            if (DataClass.isVerificationCompleted) {
                // A finished verification resets the flag and waits one more interval before polling again
                DataClass.isVerificationCompleted = false
                delay(poolingDelay)
                apiCalltoCheckStatus(clientId, customerId, context)
            } else {
                apiCalltoCheckStatus(clientId, customerId, context)
            }
        }
    }


    private suspend fun apiCalltoCheckStatus(clientId: String, customerId: String, context: Context) {


       val primary_api_service = DependencyProvider.getPrimaryApiService()
        val shufti_repo = DependencyProvider.getShuftiRepository()
        // Captured before the request is sent, so the callback compares against the generation in
        // force when this poll began.
        val generation = pollGeneration

        val requestBody = JsonObject().apply {
            addProperty("client_id", clientId)
            addProperty("customer_id", customerId)
            addProperty("initiated_source", SPUtils.initiatedSdkType())
            addProperty("initiated_source_version", SPUtils.initiatedSdkVersion())
        }

        shufti_repo.getSingleWebSdk(requestBody, object : SingleSdkApiCallListener {
            override fun verificationStatus(responseSet: EncryptedID?) {
                SPUtils.printLog("success", responseSet.toString())
                if (!DataClass.sdkProcess) {

                    if (responseSet != null) {
                        if (responseSet.error == false) {
                            if (responseSet.event == "request.pending") {
                                // Uses the same launch guard as the socket path. The response is
                                // serialized back to JSON so the main screen receives the
                                // "socket_response" extra in the same form from either source.
                                DataClass.sdkProcess = true
                                val intent = Intent(context, ShuftiProMainActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                intent.putExtra("socket_response", Gson().toJson(responseSet))
                                context.startActivity(intent)
                            }
                        }

                    }
                }
                // Every response, success or failure, schedules the next poll 30 s later, unless
                // unRegister has run since this poll started.
                if (generation == pollGeneration) {
                    poolingDelay = 30000L
                    checkStatusApi(clientId, customerId, context)
                }

            }

            // A failed poll is logged and retried after 30 s like a success, so errors do not end
            // the polling chain.
            override fun verificationStatus(exception: Exception?) {
                SPUtils.printLog("Exception", exception.toString())
                if (generation == pollGeneration) {
                    poolingDelay = 30000L
                    checkStatusApi(clientId, customerId, context)
                }
            }
        })
    }

    /**
     * The generation is bumped first so that any poll callback arriving later skips its
     * reschedule. The callbacks check only the generation, not the job. Resetting poolingDelay and
     * sdkProcess lets a later register poll immediately and launch the screen again. Cancelling
     * the job stops a coroutine that is still waiting in delay.
     */
    fun unRegister() {
        pollGeneration++
        poolingDelay = 0L
        DataClass.sdkProcess = false
        DataClass.isSingleWebSdk = false
        DataClass.isVerificationCompleted = false

        SingleWebSdkConnectionHandler.disconnect()

        if (job != null) {
            job!!.cancel()
        }
    }

    /**
     * One-off mode. It checks encrypted_id and whether the objects are empty, builds a log
     * snapshot, and applies config defaults. It then stores the DTOs, language, privacy,
     * background-check settings and request tree in DataClass, checks the base URL and reference,
     * and opens the main screen only if no error was reported along the way.
     */
    fun shuftiproVerification(requestObject: JSONObject, authObject: JSONObject, configObject: JSONObject, activity: Activity, shuftiVerifyListener: ShuftiVerifyListener) {
        // Each call starts fresh: only an error reported during this call stops the launch.
        initiateSDK = true

        try {
            val adapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(activity)
            adapter?.disableForegroundDispatch(activity)
        } catch (e: Exception) {
            ExceptionLogger.logException(e, SPUtils, "ShuftiPro")
        }

        // An empty encrypted_id is reported as an error but is still stored. A request without
        // one clears it, so no encrypted_id carries over from an earlier call.
        if (requestObject.has("encrypted_id")) {
            val encrypted_id = requestObject.getString("encrypted_id")
            if (encrypted_id.isEmpty()) {
                returnWithError(shuftiVerifyListener, "Invalid encrypted_id provided")
            }
            DataClass.encrypted_id = encrypted_id
        } else {
            DataClass.encrypted_id = ""
        }


        // An auth object may be empty only when an encrypted_id is supplied.
        if (requestObject.length() == 0) {
            returnWithError(shuftiVerifyListener, "Request Object cannot be empty")

        } else if (authObject.length() == 0 && DataClass.encrypted_id.isEmpty()) {
            returnWithError(shuftiVerifyListener, "Auth Object cannot be empty")
        } else {

            val spMob0Data = JSONObject()
            try {
                // The config is copied through a string, so defaults added later by
                // checkConfigObjectSettings do not appear in the config_obj of the snapshot.
                val configdata = JSONObject(configObject.toString())
                requestObject.put("initiated_source", SPUtils.initiatedSdkType())
                requestObject.put("initiated_source_version", SPUtils.initiatedSdkVersion())
                spMob0Data.put("request_object", requestObject)
                spMob0Data.put("config_obj", configdata)
            } catch (e: Exception) {
                ExceptionLogger.logException(e, SPUtils, "ShuftiPro")
            }
            val m = GsonBuilder().create()

            try {
                this.checkConfigObjectSettings(configObject, requestObject)

                DataClass.authObject = m.fromJson(authObject.toString(), ShuftiAuthDTO::class.java)

                DataClass.configObject = m.fromJson(configObject.toString(), ShuftiConfigDTO::class.java)

                // getBoolean throws when demo_app is not a boolean, and the outer catch reports
                // that as an error. A true value replaces the initiated_source_version set above.
                if (requestObject.has("demo_app")) {
                  DataClass.demoApp = requestObject.getBoolean("demo_app")
                    if (DataClass.demoApp) {
                        requestObject.put("initiated_source_version", "1.0.20")
                    }
                }

                if (requestObject.has("language")) {
                    DataClass.language = requestObject.getString("language")
                }

                if (requestObject.has("show_privacy_policy")) {
                    DataClass.showPrivacyPolicy = requestObject.getString("show_privacy_policy")
                }
                if (requestObject.has("background_checks")) {
                    val backgroundObject = requestObject.getJSONObject("background_checks")
                    if (backgroundObject.has("process_from_document")) {
                        DataClass.process_from_document = backgroundObject.getString("process_from_document")
                    }
                }

                DataClass.shuftiVerifyListener = shuftiVerifyListener
                DataClass.isNfcBackPressed = "0"
                DataClass.isNFCResultSet = "0"
                DataClass.isNFCDone = "0"
                // Converts the org.json request into a Gson tree held in DataClass for other
                // screens.
                val parser = JsonParser()
                val jsonElement = parser.parse(requestObject.toString())
                DataClass.merchantRequestObject = jsonElement.asJsonObject


                SPUtils.setAppColors(DataClass.configObject, activity)
                // A URL error here does not throw. It only clears initiateSDK, which the check at
                // 488 acts on.
                DataClass.base_url = checkAndModifyBaseUrl(configObject, shuftiVerifyListener)
                DataClass.lightTheme = true

                DataClass.allowDebugging = false

                // Without an encrypted_id, the reference must be present and at least 6 characters
                // long. Example: "abc12" (5 characters) is rejected and "abc123" passes. With an
                // encrypted_id, the reference is not checked.
                if (DataClass.encrypted_id.isEmpty() && (!requestObject.has("reference") || requestObject.getString("reference").length < 6)) returnWithError(shuftiVerifyListener, activity.getString(R.string.sp_empty_reference))


                // Without an encrypted_id, the reference is stored and the snapshot is logged at
                // once as SPMOB0. With one, the snapshot is kept in DataClass.spmob0 instead. The
                // screen is started from the caller's activity, so no new-task flag is needed.
                if (initiateSDK) {
                    if (DataClass.encrypted_id.isEmpty()) {
                        DataClass.reference = requestObject.getString("reference")
                        SocketIOManager.saveLog("SPMOB0", spMob0Data.toString())
                    } else {
                        DataClass.spmob0 = spMob0Data
                    }

                    val myIntent = Intent(activity, ShuftiProMainActivity::class.java)
                    activity.startActivity(myIntent)
                }
            } catch (e: Exception) {
                // Any exception thrown above, from JSON access, Gson parsing or color parsing, is
                // reported as an error and the screen is not opened.
                returnWithError(shuftiVerifyListener, e.message.toString())
            }
        }


    }


}
