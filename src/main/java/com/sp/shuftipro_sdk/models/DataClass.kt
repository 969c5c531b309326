package com.sp.shuftipro_sdk.models

import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.utilities.NfcConnectionHandler
import org.json.JSONObject

/**
 * Process-wide mutable state. Values stay in place between verifications until clearMemory resets
 * them.
 */
object DataClass {
    var processBBV: Boolean = false
    var hasConsentScreen = true
    /**
     * Reading any lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isNfcBackPressed: String
    var isSingleWebSdk: Boolean = false
    var isDarkModeEnabled: Boolean = false
    var isWhiteLable: Boolean = false
    var disableNsFrame: Boolean = false
    lateinit var nfcListener: NfcConnectionHandler
    var navigateToLoaderAfterNFC = false
    var redirectDocFromEidv = false
    var requestRedirectUrl = ""

    // below is the flag used to mark country field in init request used by sdk
    var isUserSentCountryInRequestObject = false

    /**
     * Restores the same defaults as the declarations. The lateinit fields, spmob0 and base_url are
     * not touched, so they keep values from the previous run.
     */
    fun clearMemory(){
        // below clears Encrypted ID
        encrypted_id = ""

        // below clears complete config object
        configObject = ShuftiConfigDTO()

        // below clears complete auth object
        authObject = ShuftiAuthDTO()

        // below clears flags/vars
        isVerificationCompleted = false
        processBBV = false
        hasConsentScreen = true
        disableNsFrame = false
        isDarkModeEnabled = false
        isWhiteLable = false
        sdkProcess = false
        lightTheme = true
        isSingleWebSdk = false
        country = ""
        demoApp = false
        language = "en"
        showPrivacyPolicy = "1"
        process_from_document = null
        allowDebugging = true
        hasBackgroundColor = true
        reference = ""
        showConsent = "1"
        navigateToLoaderAfterNFC = false
        redirectDocFromEidv = false
        isUserSentCountryInRequestObject = false
        requestRedirectUrl = ""
    }

    // below variable is used to decide wither we have to set background or not.
    var hasBackgroundColor = true
    // below is the flag that allows console logs
    // by default it is set to true
    var allowDebugging = true

    /**
     * This stays null until it is set, and clearMemory sets it back to null.
     */
    var process_from_document : String? = null

    var lightTheme = true
    var isVerificationCompleted = false
    var sdkProcess = false
    var showPrivacyPolicy = "1"
    var country: String = ""

    var base_url = "https://api.verify.example/"

    lateinit var isNFCResultSet: String
    lateinit var isNFCDone: String

    var spmob0 = JSONObject()
    lateinit var nfcDataObject: JSONObject

    var demoApp = false

    lateinit var shuftiVerifyListener: ShuftiVerifyListener
    lateinit var merchantRequestObject: JsonObject
    var language = "en"
    var reference = ""
    var encrypted_id = ""
    var showConsent = "1"

    // below are shufti objects
    var authObject = ShuftiAuthDTO()
    var configObject = ShuftiConfigDTO()
}
