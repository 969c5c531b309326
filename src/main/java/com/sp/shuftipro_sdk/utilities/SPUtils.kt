/*
 * Provides helper functions for the verification screens, built around a few shared globals.
 * DataClass.configObject holds the merchant configuration, AppColors holds the resolved palette,
 * and MainViewModel carries the current service, pending steps and translations. Text comes
 * through fetchPhraseAgainstID, so a phrase ID resolves either to decoded server text with a
 * trailing space or to a built-in fallback. Service-specific lookups take a service name such as
 * "document", "document_two", "address", "consent" or "face" and read the matching view inside
 * PendingSteps. Other helpers cover bitmap blurring and decoding, dialogs, device checks, date
 * formatting and a repetition scan over hash lists.
 */
package com.sp.shuftipro_sdk.utilities

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.sp.shuftipro_sdk.databinding.DialogboxSpCoreBinding
import com.sp.shuftipro_sdk.databinding.SpDialogHelpBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.IconTextModel
import com.sp.shuftipro_sdk.models.ShuftiConfigDTO
import com.sp.shuftipro_sdk.models.eddModel.OptionItem
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.AllowedCountries
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.OcrInputs
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.PendingSteps
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Request
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.yabimoney.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Log tag passed to printLog by the helpers in this object.
 */
private var TAG: String = "SPUtils"

object SPUtils {

    /**
     * Only getUniqueReference writes this field; being lateinit, it holds no value until that call
     * has run once.
     */
    private lateinit var uniqueID: String

    fun sendExceptionToSentry(exception: Exception) {
    }

    fun sendErrorResponceToSentry(text: String) {
    }

    /**
     * Builds a JSON record of the device display name, the ANDROID_ID and the OS release string,
     * then passes it to SocketIOManager.saveLog under a fixed event code. Any Exception raised
     * while building or sending is caught here and does not reach the caller.
     */
    fun sendDeviceFingerPrintLog(context: Context) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Device", getDeviceInformation())
            val deviceID = getDeviceId(context)
            jsonObject.put("Device ID", deviceID)
            jsonObject.put("Android Version", Build.VERSION.RELEASE)
            SocketIOManager.saveLog("SPMOB76", jsonObject.toString())
        } catch (ex: Exception) {
            sendExceptionToSentry(ex)
        }
    }

    /**
     * Hashes the UTF-8 bytes of s and returns lowercase hex at two characters per byte, so a
     * result is always 64 characters long. An empty string comes back only when the platform has
     * no SHA-256 provider.
     */
    fun sha256(s: String): String {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(s.toByteArray(charset("UTF-8")))
            val hexString = StringBuilder()

            for (b in hash) {
                // "0xff and" turns the signed byte into 0..255; without it a byte of -1 would
                // print as "ffffffff" instead of "ff".
                val hex = Integer.toHexString(0xff and b.toInt())
                // Integer.toHexString drops leading zeros, so byte 0x0A gives "a" and is padded to
                // "0a" to keep every byte two characters wide.
                if (hex.length == 1) hexString.append('0')
                hexString.append(hex)
            }
            return hexString.toString()
        } catch (ex: NoSuchAlgorithmException) {
            sendExceptionToSentry(ex)
            return ""
        }

    }

    /**
     * Returns the last "/"-separated segment of verificationUrl, so ".../verify/abc123" gives
     * "abc123". A URL that ends in "/" gives an empty string, and a null verificationUrl throws
     * from the !! operator.
     */
    fun extractEncryptedID(body: EncryptedID): String {
        val split = body.verificationUrl!!.split("/").toTypedArray()
        val encryptedData = split[split.size - 1]
        return encryptedData
    }

    /**
     * Builds "reference:first5:last5:sdkType" from DataClass.reference and the request ID, then
     * returns its SHA-256 hex. For the ID "abcdefghij" the hashed input is the reference followed
     * by ":abcde:fghij:android_onsite". The ID needs at least five characters or substring throws,
     * and IDs of five to nine characters make the two slices overlap.
     */
    fun eKycSourceRequestID(requestId: String): String {
        var eKycReqID = ""

        val firstFiveChars = requestId.substring(0, 5)
        val lastFiveChars = requestId.substring(requestId.length - 5)
        eKycReqID = DataClass.reference + ":" + firstFiveChars + ":" + lastFiveChars + ":" + initiatedSdkType()
        eKycReqID = sha256(eKycReqID)
        return eKycReqID
    }

    /**
     * Builds a display name for the hardware. With MANUFACTURER "Maker" and MODEL "M100" the
     * result is "MAKER M100", and only the maker part is uppercased. With MODEL "Maker M100" the
     * case-sensitive prefix check matches, so the whole model is uppercased and the maker is not
     * repeated.
     */
    fun getDeviceInformation(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        if (model.startsWith(manufacturer)) {
            return model.uppercase(Locale.ROOT)
        }
        return manufacturer.uppercase(Locale.ROOT) + " " + model
    }

    /**
     * Reads Settings.Secure.ANDROID_ID. On Android 8 and later this value is scoped to the app
     * signing key, the user and the device, and it can be null. The lint warning about hardware
     * IDs is suppressed for this one read.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String? {
        var deviceID: String? = null
        deviceID =
            Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
        return deviceID
    }


    fun isValidEmail(email: String): Boolean {
        val emailRegex = "[a-zA-Z0-9._-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}"
        val pattern = Regex(emailRegex)
        return pattern.matches(email)
    }

    /**
     * Maps a service or document-type key to a translated label by phrase ID. Listed keys go
     * through fetchPhraseAgainstID, so they carry its trailing space or its fallback. Unlisted
     * keys come back unchanged with no space added. "face" picks another phrase when
     * accumulasCustomisation is set, and "any" shares the phrase used by "proof_of_address".
     */
    fun getTranslationFromText(value: String, translation: List<Translations>): String {

        return when (value) {
            "address" -> fetchPhraseAgainstID(translation, "14")
            "document" -> fetchPhraseAgainstID(translation, "12")
            "face" -> if (DataClass.configObject.accumulasCustomisation) fetchPhraseAgainstID(translation, "7612") else fetchPhraseAgainstID(translation, "11")
            "consent" -> fetchPhraseAgainstID(translation, "15")
            "document_two" -> fetchPhraseAgainstID(translation, "369")
            "bank_statement" -> fetchPhraseAgainstID(translation, "28")
            "proof_of_address" -> fetchPhraseAgainstID(translation, "1290")
            "utility_bill" -> fetchPhraseAgainstID(translation, "29")
            "tax_bill" -> fetchPhraseAgainstID(translation, "164")
            "rent_agreement" -> fetchPhraseAgainstID(translation, "161")
            "insurance_agreement" -> fetchPhraseAgainstID(translation, "163")
            "employer_letter" -> fetchPhraseAgainstID(translation, "162")
            "credit_or_debit_card" -> fetchPhraseAgainstID(translation, "19")
            "driving_license" -> fetchPhraseAgainstID(translation, "675")
            "id_card" -> fetchPhraseAgainstID(translation, "17")
            "passport" -> fetchPhraseAgainstID(translation, "16")
            "insurance_card" -> fetchPhraseAgainstID(translation, "2095")
            "credit_card_statement" -> fetchPhraseAgainstID(translation, "2096")
            "insurance_policy" -> fetchPhraseAgainstID(translation, "2097")
            "cpr_smart_card_reader_copy" -> fetchPhraseAgainstID(translation, "1131")
            "printed" -> fetchPhraseAgainstID(translation, "96")
            "permanent_residence_permit" -> fetchPhraseAgainstID(translation, "1452")
            "handwritten" -> fetchPhraseAgainstID(translation, "97")
            "lease_agreement" -> fetchPhraseAgainstID(translation, "2094")
            "envelope" -> fetchPhraseAgainstID(translation, "160")
            "any" -> fetchPhraseAgainstID(translation, "1290")
            "bank_letter_receipt" -> fetchPhraseAgainstID(translation, "2099")
            "salary_slip" -> fetchPhraseAgainstID(translation, "2100")
            "property_tax" -> fetchPhraseAgainstID(translation, "2093")
            "birth_certificate" -> fetchPhraseAgainstID(translation, "2101")
            "e_commerce_receipt" -> fetchPhraseAgainstID(translation, "2098")
            else -> value
        }

    }

    /**
     * Returns the data-URI header that goes in front of base64 content of the given kind. The
     * input is lowercased first, so "PNG" and "png" match. Every image kind, png included, gets
     * the image/jpg header, and every video kind, mov and quicktime included, gets video/mp4.
     * Unknown kinds return null, and callers must handle that.
     */
    fun getFilePrefix(mimetype: String): String? {
        return when (mimetype.lowercase()) {
            "mp4" -> "data:video/mp4;base64,"
            "png" -> "data:image/jpg;base64,"
            "capture" -> "data:image/jpg;base64,"
            "pdf" -> "data:application/pdf;base64,"
            "jpg" -> "data:image/jpg;base64,"
            "record" -> "data:video/mp4;base64,"
            "jpeg" -> "data:image/jpg;base64,"
            "mov" -> "data:video/mp4;base64,"
            "quicktime" -> "data:video/mp4;base64,"
            else -> null
        }
    }

    /**
     * Applies the primary-button drawable built from AppColors whatever isActive holds. isActive
     * only sets opacity: full when active and 40 percent when not. isEnabled is left alone, so
     * callers set it themselves, as showHelpDialog does.
     */
    fun setBackgroundGradient(isActive: Boolean, button: Button, context: Context){
        val drawable: Drawable = AppColors.createRoundedRectangleDrawable(
            AppColors.primaryBtnBorderColor,
            AppColors.primaryBtnBackGroundColor,
            null)

        button.background = drawable
        if (isActive) {
            button.alpha = 1f
        } else {
            button.alpha = 0.4f
        }
    }

    /**
     * Applies the same drawable and opacity rule as setBackgroundGradient, but to any View rather
     * than only a Button.
     */
    fun setBackgroundViewGradient(isActive: Boolean, view: View, context: Context){
        val drawable: Drawable = AppColors.createRoundedRectangleDrawable(
            AppColors.primaryBtnBorderColor,
            AppColors.primaryBtnBackGroundColor,
            null)

        view.background = drawable
        if (isActive) {
            view.alpha = 1f
        } else {
            view.alpha = 0.4f
        }
    }

    /**
     * Looks up pID and returns the HTML-decoded translation with one trailing space appended.
     * Replacing "{0} " with such a phrase, as setHeadingForDocumentSide does, therefore keeps the
     * gap. When the translation is missing or empty, a fixed set of IDs falls back to built-in
     * English text, and the loading-text ID returns the configured loadingText; these fallbacks
     * carry no trailing space. Any other ID yields a single space, never an empty string.
     */
    @JvmStatic
    fun fetchPhraseAgainstID(translations: List<Translations>, pID: String): String {
        val translation = findTranslationByPhraseId(translations, pID) ?: ""
        return if (translation.isNotEmpty()) {
            decodeHtmlEntities(translation) + " "
        } else {
            when (pID) {
                "75" -> "Verification Failed"
                "278" -> "Retry"
                "289" -> "Cancel"
                "352" -> "Verification Successful"
                "420" -> "Proceed"
                "510" -> "Privacy Policy"
                "712" -> "Confirm"
                "1304" -> "Slow or no internet connection found"
                "1346" -> "Shufti Pro acknowledges your right to request access or erasure of your data. You may review our"
                "1348" -> "or contact us at"
                "2333" -> DataClass.configObject.loadingText
                "2794" -> "Exit"
                "2805" -> "Make sure your device is connected to the internet"
                "3160" -> "Cancel Verification"
                "3352" -> "Do you want to cancel the verification process?"
                else -> " "
            }
        }
    }

    /**
     * Works like fetchPhraseAgainstID but adds no space and has no fallback. A missing or empty
     * translation returns an empty string, which suits callers that test for emptiness.
     */
    @JvmStatic
    fun fetchPhraseAgainstIDNonSpace(translations: List<Translations>, pID: String): String {
        val translation = findTranslationByPhraseId(translations, pID) ?: ""
        return if (translation.isNotEmpty()) {
            decodeHtmlEntities(translation)
        } else {
            ""
        }
    }

    /**
     * Returns the pID of the first entry whose "code" contains code, ignoring case, so "en" also
     * matches a longer code that contains it. getJSONObject and getString throw JSONException when
     * an entry lacks those fields.
     */
    private fun findPhraseIdByCode(translations: JSONArray, code: String): String? {
        for (i in 0 until translations.length()) {
            val translationObject = translations.getJSONObject(i)
            if (translationObject.getString("code").contains(code, true)) {
                return translationObject.getString("pID")
            }
        }
        return null // Return null if no entry matches the given code
    }

    /**
     * Returns the text of the first entry whose phraseId matches exactly. It returns null when the
     * list is null, when nothing matches, or when the matching entry's translation is null.
     */
    private fun findTranslationByPhraseId(
        translations: List<Translations>?,
        phraseId: String
    ): String? {
        return translations?.find { it.phraseId == phraseId }?.translation
    }

    fun decodeHtmlEntities(inputString: String): String {
        // Converts HTML entities such as "&amp;" into their characters and drops markup tags.
        return Html.fromHtml(inputString, Html.FROM_HTML_MODE_LEGACY).toString()
    }

    /**
     * The corner radius is given in pixels, so callers that work in dp convert first, for example
     * with dpToPx.
     */
    fun getRoundedBitmap(
        resources: Resources,
        bitmap: Bitmap,
        cornerRadiusInPixels: Float
    ): RoundedBitmapDrawable {
        val roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap)
        roundedBitmapDrawable.cornerRadius = cornerRadiusInPixels
        return roundedBitmapDrawable
    }

    /**
     * Downloads and decodes an image while blocking the calling thread until the IO job ends.
     * Stream errors are caught and give null, and BitmapFactory returns null for bytes it cannot
     * decode. If the lifecycle scope is already cancelled, the job does not run and the result is
     * null. A call on the main thread stalls the UI for the whole download.
     */
    fun getBitmapFromUrl(imageUrl: String, lifecycleCoroutineScope: LifecycleCoroutineScope): Bitmap? {
        var returnSBitmap: Bitmap? = null

        // The caller waits for the download, so the bitmap is there to return.
        runBlocking {
            lifecycleCoroutineScope.launch(Dispatchers.IO) {
                try {
                    val mIconUrl = URL(imageUrl)
                    // use closes the input stream even when decoding throws.
                    val image: Bitmap? = mIconUrl.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                    returnSBitmap = image
                } catch (e: Exception) {
                    sendExceptionToSentry(e)
                }
            }.join()
        }
        return returnSBitmap
    }
    /**
     * Fixed version string that getUniqueReference embeds in every reference.
     */
    fun initiatedSdkVersion(): String {
        return "1.6.1"
    }

    fun initiatedSdkType(): String {
        return "android_onsite"
    }

    /**
     * Builds "<epoch millis>-1.6.1-android_onsite" and stores it in uniqueID. The clock is the
     * only part that varies, so two calls in the same millisecond return the same reference.
     */
    @JvmStatic
    fun getUniqueReference(): String {
        uniqueID = System.currentTimeMillis().toString() + "-" + initiatedSdkVersion() + "-" + initiatedSdkType()
        return uniqueID
    }

    /**
     * Converts any value to OptionItem by writing it to JSON with Gson and reading it back as that
     * class. If the JSON is not an object, such as a list or a bare string, the JSONObject
     * constructor throws and the result is null. JSON that Gson cannot fit to OptionItem also
     * gives null. serializeNulls writes null fields as explicit nulls instead of dropping them.
     */
    fun Any.checkOptionObject(): OptionItem? {
        val gson = GsonBuilder().serializeNulls().create()
        val jsonObject = JSONObject()
        val data = try {
            JSONObject(gson.toJson(this))
        } catch (e: Exception) {
            return null
        }
        return try {
            gson.fromJson(data.toString(), OptionItem::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    /**
     * Uses the same JSON round trip as checkOptionObject, but into PendingSteps. In showOcrForm a
     * null return makes the form show, because checkRequestOcrInputs counts missing inputs as not
     * empty.
     */
    fun Any.checkIsObject(): PendingSteps? {
        val gson = GsonBuilder().serializeNulls().create()
        val jsonObject = JSONObject()
        val data = try {
            JSONObject(gson.toJson(this))
        } catch (e: Exception) {
            return null
        }
        return try {
            gson.fromJson(data.toString(), PendingSteps::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

    /**
     * Reads the bundled nfcDocument.txt asset on every call and reports whether any trimmed line
     * equals country exactly, case included. A missing or unreadable asset gives false.
     */
    fun checkNFC(country: String, context: Context): Boolean {
        return try {
            val lines = context.assets.open("nfcDocument.txt").bufferedReader().readLines()
            lines.map { it.trim() }.contains(country)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Sets the icon and the translated label, which keeps fetchPhraseAgainstID's trailing space,
     * and then appends the model.
     */
    private fun setIconAndValue(
        icon: Int,
        pID: String,
        list: ArrayList<IconTextModel>,
        model: IconTextModel,
        translations: List<Translations>
    ) {
        model.icon = icon
        model.value = fetchPhraseAgainstID(translations, pID)
        list.add(model)
    }

    /**
     * Turns document-type keys into rows carrying an icon, a label and front and back captions, in
     * input order. Keys not handled in the when block are dropped, so the result can be shorter
     * than the input. Repeated keys produce repeated rows.
     */
    fun getIconTextViewFromValue(
        list: List<String>,
        translations: List<Translations>
    ): List<IconTextModel> {
        val newList = ArrayList<IconTextModel>()

        list.forEach { value ->
            val model = IconTextModel()
            model.orignalValue = value
            // Every row first gets the generic back and front captions; the passport branch later
            // replaces the front caption with its own.
            model.backSideText = fetchPhraseAgainstID(translations,"3265")
            model.frontSideText = fetchPhraseAgainstID(translations,"1110")
            when (value) {
                "id_card" -> setIconAndValue(R.drawable.sp_type_id_card, "17", newList, model, translations)
                "driving_license" -> setIconAndValue(
                    R.drawable.sp_type_driving_license,
                    "675",
                    newList,
                    model,
                    translations
                )
                "passport" ->{
                    // Passport is built inline instead of through setIconAndValue because it also
                    // overrides frontSideText.
                    model.icon = R.drawable.sp_type_passport
                    model.value = fetchPhraseAgainstID(translations, "16")
                    model.frontSideText = fetchPhraseAgainstID(translations,"3461")
                    newList.add(model)
                }

                "credit_or_debit_card" -> setIconAndValue(
                    R.drawable.sp_type_creditcard,
                    "19",
                    newList,
                    model,
                    translations
                )
                "proof_of_address" -> setIconAndValue(
                    R.drawable.sp_type_proof_of_address,
                    "1290",
                    newList,
                    model,
                    translations
                )
                "national_proof_of_address" -> setIconAndValue(
                    R.drawable.sp_type_proof_of_address,
                    "1699",
                    newList,
                    model,
                    translations
                )
                "utility_bill" -> setIconAndValue(
                    R.drawable.sp_type_utility_bill,
                    "29",
                    newList,
                    model,
                    translations
                )
                "bank_statement" -> setIconAndValue(
                    R.drawable.sp_type_bank_statement,
                    "28",
                    newList,
                    model,
                    translations
                )
                "envelope" -> setIconAndValue(
                    R.drawable.sp_type_envelope,
                    "160",
                    newList,
                    model,
                    translations
                )
                "printed" -> setIconAndValue(
                    R.drawable.sp_type_printed,
                    "96",
                    newList,
                    model,
                    translations
                )
                "handwritten" -> setIconAndValue(
                    R.drawable.sp_type_handwritten,
                    "97",
                    newList,
                    model,
                    translations
                )
                "rent_agreement" -> setIconAndValue(
                    R.drawable.sp_type_rent_agreement,
                    "161",
                    newList,
                    model,
                    translations
                )
                "employer_letter" -> setIconAndValue(
                    R.drawable.sp_type_employe_leter,
                    "162",
                    newList,
                    model,
                    translations
                )
                "insurance_agreement" -> setIconAndValue(
                    R.drawable.sp_type_insurance_agreement,
                    "163",
                    newList,
                    model,
                    translations
                )
                "tax_bill" -> setIconAndValue(
                    R.drawable.sp_type_tax_bill,
                    "164",
                    newList,
                    model,
                    translations
                )
                "cpr_smart_card_reader_copy" -> setIconAndValue(
                    R.drawable.sp_type_cpr_smart_card,
                    "1131",
                    newList,
                    model,
                    translations
                )
                "insurance_card" -> setIconAndValue(
                    R.drawable.sp_type_insurance_card,
                    "2095",
                    newList,
                    model,
                    translations
                )
                "credit_card_statement" -> setIconAndValue(
                    R.drawable.sp_type_credit_card_statement,
                    "2096",
                    newList,
                    model,
                    translations
                )
                "insurance_policy" -> setIconAndValue(
                    R.drawable.sp_type_insurance_policy,
                    "2097",
                    newList,
                    model,
                    translations
                )
                "permanent_residence_permit" -> setIconAndValue(
                    R.drawable.sp_type_permanent_residence_permit,
                    "1452",
                    newList,
                    model,
                    translations
                )
                "lease_agreement" -> setIconAndValue(
                    R.drawable.sp_type_lease_agreement,
                    "2094",
                    newList,
                    model,
                    translations
                )
                "e_commerce_receipt" -> setIconAndValue(
                    R.drawable.sp_type_ecommerce_receipt,
                    "2098",
                    newList,
                    model,
                    translations
                )
                "bank_letter_receipt" -> setIconAndValue(
                    R.drawable.sp_type_bank_letter_receipt,
                    "2099",
                    newList,
                    model,
                    translations
                )
                "salary_slip" -> setIconAndValue(
                    R.drawable.sp_type_salary_slip,
                    "2100",
                    newList,
                    model,
                    translations
                )
                "work_permit" -> setIconAndValue(
                    R.drawable.sp_type_work_permit,
                    "1465",
                    newList,
                    model,
                    translations
                )
                "birth_certificate" -> setIconAndValue(
                    R.drawable.sp_type_birth_certificate,
                    "2101",
                    newList,
                    model,
                    translations
                )
                "property_tax" -> setIconAndValue(
                    R.drawable.sp_type_property_tax,
                    "2093",
                    newList,
                    model,
                    translations
                )
                "any" -> setIconAndValue(
                    R.drawable.default_type_icon, // Default Icon
                    "1290",
                    newList,
                    model,
                    translations
                )
            }
        }
        return newList
    }

    /**
     * Looks up the overlay added by blurViewGroup through its tag. findViewWithTag returns only
     * the first match, so each call removes at most one overlay, and the call does nothing when
     * none is present.
     */
    fun removeBlurViewGroup(viewGroup: ViewGroup) {
        val existing = viewGroup.findViewWithTag<ImageView>("BLURRED_OVERLAY")
        if (existing != null) {
            viewGroup.removeView(existing)
        }
    }


    /**
     * LiveData delivers on the main thread. True (set once the consent sheet has been up for a
     * second, so the screen under it is laid out) blurs the current layout with radius 25, and
     * false removes the overlay.
     */
    fun observeBlurringView(context: LifecycleOwner, viewGroup: ViewGroup, mainViewModel: MainViewModel) {
        mainViewModel.isSkipLiveData.observe(context, Observer {
            if (!it) {
                // Remove existing blurred view (if any)
                removeBlurViewGroup(viewGroup)
            } else {
                // Blur the current layout
                blurViewGroup(viewGroup, viewGroup.context, 25f)
            }
        })
    }

    /**
     * Blurs a copy of image with the RenderScript blur intrinsic and returns a new mutable bitmap;
     * the input bitmap is not changed. The intrinsic accepts radii above 0 up to 25, so 25 gives
     * the strongest blur. Element.U8_4 matches the four-byte ARGB_8888 pixel layout. A bitmap
     * whose config is null makes the !! throw.
     */
    fun blur(context: Context, image: Bitmap, radius: Float): Bitmap {
        val rs = RenderScript.create(context)
        val input = Allocation.createFromBitmap(rs, image, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
        val output = Allocation.createTyped(rs, input.type)
        val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        script.setRadius(radius)
        script.setInput(input)
        script.forEach(output)
        // The copy gives output.copyTo a bitmap of the same size and config to write into.
        val blurred = image.copy(image.config!!, true)
        output.copyTo(blurred)
        // Destroying the context frees the script and the allocations; each call creates and
        // destroys its own context.
        rs.destroy()
        return blurred
    }

    /**
     * Snapshots the group at its measured size, blurs the snapshot and places it over the group as
     * a full-size child. The group must already be measured, because a zero width or height makes
     * createBitmap throw. The overlay is added last so it draws above the other children. An
     * overlay that is already present is captured in the new snapshot.
     */
    fun blurViewGroup(viewGroup: ViewGroup, context: Context, radius: Float) {
        val bitmap = Bitmap.createBitmap(
            viewGroup.measuredWidth,
            viewGroup.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // draw paints the group and its children into the bitmap before the new overlay is added,
        // so the overlay is not part of its own snapshot.
        viewGroup.draw(canvas)

        val blurred = blur(context, bitmap, radius)

        val blurredImageView = ImageView(context).apply {
            setImageBitmap(blurred)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            tag = "BLURRED_OVERLAY" // Tag to identify it later
        }

        viewGroup.addView(blurredImageView)
    }

    fun brandFooterBitmap(imageView: ImageView, bitmap: Bitmap) {
        if (DataClass.configObject.shuftiproLightIcon) {
            imageView.setImageBitmap(bitmap)
        } else {
            imageView.setImageBitmap(bitmap)
        }
    }

    /**
     * Shows the white logo when the config asks for the light icon and the black logo otherwise.
     */
    fun footerBitMap(imageView: ImageView) {
        if (DataClass.configObject.shuftiproLightIcon) {
            imageView.setImageResource(R.drawable.sp_logo_white)
        } else {
            imageView.setImageResource(R.drawable.sp_logo_black)
        }
    }

    /**
     * Expects a data URI such as "data:image/png;base64,<data>" and decodes the text after the
     * first comma. A string without a comma makes the [1] index throw, and bytes that are not an
     * image make decodeByteArray return null.
     */
    fun base64ToBitmap(base64String: String): Bitmap? {
        val prefix = base64String.split(",")[0]
        val bytes = Base64.decode(base64String.split(",")[1], Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    /**
     * For a BitmapDrawable this returns the drawable's own bitmap, which is the shared instance
     * and not a copy. Any other drawable is painted into a new bitmap at its intrinsic size. A
     * drawable with no intrinsic size reports -1, and createBitmap then throws. The result is null
     * when the view has no drawable.
     */
    fun getBitmapFromImageView(imageView: ImageView): Bitmap? {
        val drawable = imageView.drawable ?: return null
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Bolds the first occurrence of boldPart with a bold StyleSpan and, when the font loads, the
     * bundled exo_bold font through CustomTypeFaceSpan. If boldPart is absent, indexOf gives -1
     * and the text comes back without spans. An empty boldPart matches at index 0 and sets a
     * zero-length span.
     */
    private fun makeSubstringBold(text: String, boldPart: String, context: Context): CharSequence {
        val builder = SpannableStringBuilder(text)
        val start = text.indexOf(boldPart)
        val end = start + boldPart.length
        if (start >= 0 && end <= text.length) {
            builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val font = ResourcesCompat.getFont(context, R.font.exo_bold)
            if (font != null) {
                builder.setSpan(CustomTypeFaceSpan(font), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }

    /**
     * Writes the capture heading for the current document side. When
     * isAlrajhiSettingWithArabicLanguage holds, fixed strings are used for the front and the back.
     * Otherwise a template phrase is filled in and shown with headingType in bold. The address
     * service is the exception: it shows separate phrases instead of the filled template.
     */
    fun setHeadingForDocumentSide(
        currentSide: String,
        mainViewModel: MainViewModel,
        textView: TextView
    ) {
        // Types that get the document-style front side heading during address verification
        val supportedTypesForFrontSideAndBacksideHeadings =
            arrayOf("id_card", "passport", "driving_license", "credit_or_debit_card")
        // In this mode the heading comes from hard-coded strings rather than phrase lookups.
        if (isAlrajhiSettingWithArabicLanguage(mainViewModel)) {
            if (currentSide == "FRONT_SIDE") {
                val frontSideText ="اعرض الجهة الامامية من الهوية الاردنية"
                textView.text = frontSideText
            } else {
                val backSideText ="قم بعرض الجانب الخلفي للهوية"
                textView.text = backSideText
            }
        } else {
            val translationContentContainer =
                fetchPhraseAgainstID(mainViewModel.translationKeys, "2212")

            var headingType = ""
            // Passport uses one heading phrase for both sides, and other types get a front or a
            // back phrase. Each phrase is capitalised on its first character and keeps
            // fetchPhraseAgainstID's trailing space.
            headingType = if (mainViewModel.selectedType == "passport") fetchPhraseAgainstID(
                mainViewModel.translationKeys,
                "2497"
            ).replaceFirstChar { it.uppercaseChar() }
            else {
                if (currentSide == "FRONT_SIDE") {
                    fetchPhraseAgainstID(mainViewModel.translationKeys, "1110")
                        .replaceFirstChar { it.uppercaseChar() }
                } else {
                    fetchPhraseAgainstID(mainViewModel.translationKeys, "1111")
                        .replaceFirstChar { it.uppercaseChar() }
                }
            }
            // Placeholders are filled in a fixed order. "{0} " and its space take headingType,
            // whose own trailing space keeps the gap. "{1}" takes the language code. " {2}" and
            // its leading space take the capitalised translated text. "{3}" is removed. A
            // placeholder missing from the template leaves that replace with nothing to do.
            val front = translationContentContainer.replace("{0} ", headingType)
            val lang = front.replace("{1}", mainViewModel.languageCode)
            val countryCode = lang.replace(" {2}", mainViewModel.translatedText.replaceFirstChar { it.uppercaseChar() })
            val finalString = countryCode.replace("{3}", "")

            printLog(TAG,headingType+" ${mainViewModel.languageCode} "+mainViewModel.translatedText)
            printLog(TAG, finalString)

            // The address service shows phrases of its own. On the front side, the four listed
            // ID-like types use a phrase with "{0} " replaced by translatedText, and every other
            // type uses a fixed phrase. The back side uses a single phrase.
            if(mainViewModel.currentServiceNameLiveData.value == "address"){
                if(currentSide == "FRONT_SIDE"){
                        if(supportedTypesForFrontSideAndBacksideHeadings.contains(mainViewModel.selectedType)){
                            val frontSideText = fetchPhraseAgainstID(
                                mainViewModel.translationKeys,
                                "7381"
                            ).replace("{0} ", mainViewModel.translatedText)
                            textView.text = frontSideText
                        }
                        else{
                            val frontSideText =
                                fetchPhraseAgainstID(
                                    mainViewModel.translationKeys,
                                    "3524"
                                )
                            textView.text = frontSideText
                        }
                }
                else{
                    val backSideText =
                        fetchPhraseAgainstID(
                            mainViewModel.translationKeys,
                            "2982"
                        )
                    textView.text = backSideText
                }
            }
            else{
                // Bolding works only if headingType still appears verbatim in finalString;
                // otherwise makeSubstringBold returns the text plain.
                textView.setText(makeSubstringBold(finalString, headingType, textView.context))
            }
        }
    }

    fun printLog(tag: String, message: String){
    }

    /**
     * In SimpleDateFormat the letter S counts milliseconds, so six S letters zero-pad the
     * millisecond to six digits: 45 ms prints as "000045", not as microseconds. The device's
     * default time zone is used.
     */
    fun getCurrentTimeStamp(): String {
        val timestamp = System.currentTimeMillis()
        val formattedTimeStamp =  SimpleDateFormat("HH:mm:ss.SSSSSS", Locale.US).format(Date(timestamp))
        return formattedTimeStamp
    }

    /**
     * Writes every configurable colour from the config into the AppColors singleton, then sets the
     * corner radius. When dark mode is on, AppColors.setThemeColors runs last, so it sees the
     * values just written.
     */
    fun setAppColors(configDTO: ShuftiConfigDTO, context: Context){

        setButtonTextColor(configDTO, context)
        setButtonPrimaryColor(configDTO, context)
        setButtonSeconderyColor(configDTO, context)
        setHeadingColor(configDTO, context)
        setSubHeadingColor(configDTO, context)
        setBackgroundColor(configDTO, context)
        setStrokeColor(configDTO, context)
        setThemeColor(configDTO, context)
        setIconColor(configDTO, context)


        // cornerRadius
        AppColors.cornerRadius = configDTO.cornerRadius
        if (DataClass.isDarkModeEnabled) {
            AppColors.setThemeColors()
        }
    }

    /**
     * Config colours may arrive in three forms. An Int is a colour value, a String must pass
     * isParsableHexColor, and a Double is treated as a colour resource ID. Gson reads untyped JSON
     * numbers as Double. A String that fails isParsableHexColor leaves the current colour unchanged.
     */
    private fun setButtonTextColor(dto: ShuftiConfigDTO, context: Context){
        if (dto.buttonTextColor != null) {

            val buttonTextColorInputType = dto.buttonTextColor

            if (buttonTextColorInputType is Int){
                AppColors.buttonTextColor = buttonTextColorInputType

            } else if (buttonTextColorInputType is String) {

                if (isParsableHexColor(buttonTextColorInputType.toString())){
                    AppColors.buttonTextColor = Color.parseColor(buttonTextColorInputType)
                }

            } else if(buttonTextColorInputType is Double){
                AppColors.buttonTextColor = ContextCompat.getColor(context, buttonTextColorInputType.toInt())
            }
        }
    }

    private fun setHeadingColor(dto: ShuftiConfigDTO, context: Context){


        if (dto.headingColor != null) {

            val headingColorInputType = dto.headingColor


            // As in the other setters, an Int here is used directly as a colour value.
            if (headingColorInputType is Int){
                AppColors.headingColor = headingColorInputType

            }
            else if (headingColorInputType is String) {

                if (isParsableHexColor(headingColorInputType.toString())){
                    AppColors.headingColor = Color.parseColor(headingColorInputType)
                }

            } else if(headingColorInputType is Double){
                AppColors.headingColor = ContextCompat.getColor(context, headingColorInputType.toInt())
            }
        }
    }

    /**
     * Handles an Int, a hex String or a resource-ID Double the same way as setButtonTextColor,
     * here for sub-heading text.
     */
    private fun setSubHeadingColor(dto: ShuftiConfigDTO, context: Context){
        if (dto.subHeadingColor != null) {
            val subHeadingColorInputType = dto.subHeadingColor

            if (subHeadingColorInputType is Int){
                AppColors.subHeadingColor = subHeadingColorInputType

            }  else if (subHeadingColorInputType is String) {

                if (isParsableHexColor(subHeadingColorInputType.toString())){
                    AppColors.subHeadingColor = Color.parseColor(subHeadingColorInputType)
                }

            } else if(subHeadingColorInputType is Double){
                AppColors.subHeadingColor = ContextCompat.getColor(context, subHeadingColorInputType.toInt())
            }
        }
    }

    /**
     * Uses the same Int, hex String or resource-ID Double rule, here for the stroke colour. A null
     * config value leaves the current colour in place.
     */
    private fun setStrokeColor(dto: ShuftiConfigDTO, context: Context){
        if (dto.strokeColor != null) {
            val strokeColorInputType = dto.strokeColor

            if (strokeColorInputType is Int){
                AppColors.strokeColor = strokeColorInputType

            }  else if (strokeColorInputType is String) {

                if (isParsableHexColor(strokeColorInputType.toString())){
                    AppColors.strokeColor = Color.parseColor(strokeColorInputType)
                }

            } else if(strokeColorInputType is Double){
                AppColors.strokeColor = ContextCompat.getColor(context, strokeColorInputType.toInt())
            }
        }
    }

    /**
     * Uses the same Int, hex String or resource-ID Double rule, here for icons. A null config
     * value leaves the current colour in place.
     */
    private fun setIconColor(dto: ShuftiConfigDTO, context: Context){
        if (dto.iconColor != null) {
            val iconColorInputType = dto.iconColor

            if (iconColorInputType is Int){
                AppColors.iconColor = iconColorInputType

            }  else if (iconColorInputType is String) {

                if (isParsableHexColor(iconColorInputType.toString())){
                    AppColors.iconColor = Color.parseColor(iconColorInputType)
                }

            } else if(iconColorInputType is Double){
                AppColors.iconColor = ContextCompat.getColor(context, iconColorInputType.toInt())
            }
        }
    }

    /**
     * Uses the same Int, hex String or resource-ID Double rule, here for the screen background,
     * which is stored in AppColors.backGroundColor.
     */
    private fun setBackgroundColor(dto: ShuftiConfigDTO, context: Context){
        if (dto.backgroundColor != null) {

            val screenBackGroundColorInputType = dto.backgroundColor

            if (screenBackGroundColorInputType is Int){
                AppColors.backGroundColor = screenBackGroundColorInputType

            }  else if (screenBackGroundColorInputType is String) {

                if (isParsableHexColor(screenBackGroundColorInputType.toString())){
                    AppColors.backGroundColor = Color.parseColor(screenBackGroundColorInputType)
                }

            } else if(screenBackGroundColorInputType is Double){
                AppColors.backGroundColor = ContextCompat.getColor(context, screenBackGroundColorInputType.toInt())
            }
        }
    }

    /**
     * Resolves three theme colours. Unlike the plain setters, a null config value or one of any
     * other type passes the current AppColors field to ContextCompat.getColor as a colour resource
     * ID. That field must therefore still hold a resource ID when this runs, and afterwards it
     * holds the resolved colour. A String that fails isParsableHexColor still leaves the field
     * unchanged.
     */
    private fun setThemeColor(dto: ShuftiConfigDTO, context: Context){
        if (dto.themeColor != null) {

            val themeColorInputType = dto.themeColor

            if (themeColorInputType is Int){
                AppColors.themeColor = themeColorInputType

            }  else if (themeColorInputType is String) {

                if (isParsableHexColor(themeColorInputType.toString())){
                    AppColors.themeColor = Color.parseColor(themeColorInputType)
                }

            } else if(themeColorInputType is Double){
                AppColors.themeColor = ContextCompat.getColor(context, themeColorInputType.toInt())
            }else {
                AppColors.themeColor = ContextCompat.getColor(context, AppColors.themeColor)
            }
        } else {
            AppColors.themeColor = ContextCompat.getColor(context, AppColors.themeColor)
        }

        // The theme background colour follows the same rule: a null or other-type value resolves
        // the stored field as a colour resource ID.
        if (dto.themeBackgroundColor != null) {

            val themeLighterColorInputType = dto.themeBackgroundColor

            if (themeLighterColorInputType is Int){
                AppColors.themeBackGroundColor = themeLighterColorInputType

            } else if (themeLighterColorInputType is String) {

                if (isParsableHexColor(themeLighterColorInputType.toString())){
                    AppColors.themeBackGroundColor = Color.parseColor(themeLighterColorInputType)
                }

            } else if(themeLighterColorInputType is Double){
                AppColors.themeBackGroundColor = ContextCompat.getColor(context, themeLighterColorInputType.toInt())
            }else {
                AppColors.themeBackGroundColor = ContextCompat.getColor(context, AppColors.themeBackGroundColor)
            }
        } else {
            AppColors.themeBackGroundColor = ContextCompat.getColor(context, AppColors.themeBackGroundColor)
        }


        // The light theme colour follows the same rule: a null or other-type value resolves the
        // stored field as a colour resource ID.
        if (dto.themeLightColor != null) {

            val themeLightColorInputType = dto.themeLightColor

            if (themeLightColorInputType is Int){
                AppColors.themeLightColor = themeLightColorInputType

            } else if (themeLightColorInputType is String) {

                if (isParsableHexColor(themeLightColorInputType.toString())){
                    AppColors.themeLightColor = Color.parseColor(themeLightColorInputType)
                }

            } else if(themeLightColorInputType is Double){
                AppColors.themeLightColor = ContextCompat.getColor(context, themeLightColorInputType.toInt())
            }else {
                AppColors.themeLightColor = ContextCompat.getColor(context, AppColors.themeLightColor)
            }
        } else {
            AppColors.themeLightColor = ContextCompat.getColor(context, AppColors.themeLightColor)
        }


    }

    fun isHexColor(input: String): Boolean {
        // Accepts "#" followed by hex digits of any length. Color.parseColor only takes 6 or 8
        // digits, which isParsableHexColor checks for the config colour setters.
        val hexColorRegex = Regex("""^#[0-9A-Fa-f]+$""")

        return hexColorRegex.matches(input)
    }

    /** "#" and exactly 6 or 8 hex digits, the forms Color.parseColor takes, so "#FFF" is refused. */
    private fun isParsableHexColor(input: String): Boolean {
        return Regex("""^#([0-9A-Fa-f]{6}|[0-9A-Fa-f]{8})$""").matches(input)
    }

    /**
     * Follows the setThemeColor rule. A null or other-type value resolves the stored
     * AppColors.buttonPrimaryColor as a colour resource ID, so this must run while that field
     * still holds one.
     */
    private fun setButtonPrimaryColor(dto: ShuftiConfigDTO, context: Context){
        if (dto.buttonPrimaryColor != null) {

            val buttonPrimaryColorInputType = dto.buttonPrimaryColor

            if (buttonPrimaryColorInputType is Int){
                AppColors.buttonPrimaryColor = buttonPrimaryColorInputType

            } else if (buttonPrimaryColorInputType is String) {

                if (isParsableHexColor(buttonPrimaryColorInputType.toString())){
                    AppColors.buttonPrimaryColor = Color.parseColor(buttonPrimaryColorInputType)
                }

            } else if(buttonPrimaryColorInputType is Double){
                AppColors.buttonPrimaryColor = ContextCompat.getColor(context, buttonPrimaryColorInputType.toInt())
            }else {
                AppColors.buttonPrimaryColor = ContextCompat.getColor(context, AppColors.buttonPrimaryColor)
            }
        } else {
            AppColors.buttonPrimaryColor = ContextCompat.getColor(context, AppColors.buttonPrimaryColor)
        }
    }

    /**
     * Applies the same rule as setButtonPrimaryColor to the secondary button background.
     */
    private fun setButtonSeconderyColor(dto: ShuftiConfigDTO, context: Context){
        // secondary btn bg
        if (dto.buttonSecondaryColor != null) {
            val buttonSecondaryColorInputType = dto.buttonSecondaryColor

            if (buttonSecondaryColorInputType is Int){
                AppColors.buttonSecondaryColor = buttonSecondaryColorInputType

            }  else if (buttonSecondaryColorInputType is String) {

                if (isParsableHexColor(buttonSecondaryColorInputType.toString())){
                    AppColors.buttonSecondaryColor = Color.parseColor(buttonSecondaryColorInputType)
                }

            } else if(buttonSecondaryColorInputType is Double){
                AppColors.buttonSecondaryColor = ContextCompat.getColor(context, buttonSecondaryColorInputType.toInt())
            }else {
                AppColors.buttonSecondaryColor = ContextCompat.getColor(context, AppColors.buttonSecondaryColor)
            }
        } else {
            AppColors.buttonSecondaryColor = ContextCompat.getColor(context, AppColors.buttonSecondaryColor)
        }
    }

    /**
     * Class.forName also loads and initialises the class, so its static initialiser runs. Only
     * ClassNotFoundException becomes false; errors such as a failing initialiser propagate to the
     * caller.
     */
    fun isClassAvailable(className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /**
     * Multiplies by the display density and truncates: 10 dp at density 2.625 gives 26.25, which
     * is returned as 26.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp * density).toInt()
    }


    fun hasBBV(): Boolean {
        return DataClass.processBBV
    }

    /**
     * Formats the local time with millisecond precision. Locale.US keeps the digits ASCII whatever
     * the device language.
     */
    fun getCurrentTime(): String {
        val currentTime = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        return dateFormat.format(Date(currentTime))
    }

    /**
     * Launches a coroutine that builds Glide options, with DATA disk caching and a 10 000 ms
     * timeout, and starts the load on the main thread, where Glide's into must be called. Glide
     * loads asynchronously, so download failures never reach this catch. Only exceptions thrown
     * while starting the request do, and then fallbackSegment's drawable, if any, is copied into
     * imageView.
     */
    fun loadImageFromUrl(imageView: ImageView, imageUrl: String,
                         lifecycleCoroutineScope: LifecycleCoroutineScope, fallbackSegment: ImageView? = null) {
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {

                val requestOptions = RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .timeout(10000) // Set timeout

                withContext(Dispatchers.Main) {
                    Glide.with(imageView.context)
                        .load(imageUrl)
                        .apply(requestOptions)
                        .into(imageView)
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    fallbackSegment?.drawable?.let { imageView.setImageDrawable(it) }
                }
                sendExceptionToSentry(ex)
            }
        }
    }

    /**
     * Both checks are stored as the strings "true" or "false", not as JSON booleans.
     */
    fun getDeviceSecurityStatus(): JSONObject {
        val obj = JSONObject()
        obj.put("is_rooted", isRooted().toString())
        obj.put("is_emulator", SPUtils.isEmulator().toString())
        return obj
    }

    /**
     * Joins the Build field labels and values into one lowercase string and reports an emulator
     * when any signature appears anywhere in it as a substring. That makes one field enough: TAGS
     * containing "test-keys" or a model containing "sdk" matches. If no signature matches, the
     * method checks whether any of a fixed list of device files exists.
     */
    fun isEmulator(): Boolean {
        val buildDetails = listOf(
            "FINGERPRINT", Build.FINGERPRINT, "MODEL", Build.MODEL, "MANUFACTURER", Build.MANUFACTURER,
            "BRAND", Build.BRAND, "DEVICE", Build.DEVICE, "PRODUCT", Build.PRODUCT,
            "HARDWARE", Build.HARDWARE, "BOARD", Build.BOARD, "BOOTLOADER", Build.BOOTLOADER,
            "HOST", Build.HOST, "TAGS", Build.TAGS
        )
        // joinToString separates the items with ", ", so every value becomes part of one
        // searchable string.
        val fullDetails = buildDetails.joinToString().lowercase()
        printLog(TAG, "is_emulator"+fullDetails)

        val emulatorSignatures = listOf("generic", "unknown", "emulator", "sdk", "genymotion", "x86", "goldfish", "ranchu", "google_sdk", "test-keys", "android sdk built for x86")
        emulatorSignatures.forEach { signature ->
            if (fullDetails.contains(signature)) {
                printLog(TAG, "is_emulator"+signature)
                return true
            }
        }

        val emulatorFiles = arrayOf(
            "/dev/socket/qemud",
            "/dev/qemu_pipe",
            "/system/lib/libc_malloc_debug_qemu.so",
            "/sys/qemu_trace",
            "/system/bin/qemu-props"
        )

        emulatorFiles.forEach { file ->
            if (File(file).exists()) {
                return true
            }
        }

        return false
    }


    /**
     * Reports root only when a su binary exists at one of these fixed paths. File.exists also
     * returns false when a path cannot be checked because of permissions.
     */
    fun isRooted(): Boolean {
        // Check for the existence of common root files and directories
        val rootFiles = arrayOf(
            "/system/bin/su",
            "/system/xbin/su",
            "/sbin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/data/local/bin/su",
            "/data/local/xbin/su"
        )

        for (path in rootFiles) {
            if (File(path).exists()) {
                return true
            }
        }

        return false
    }

    // OCR form handling start

    private fun checkRequestOcrInputs(ocr: OcrInputs?): Boolean {
        // Returns false only when ocr and its name are present and every listed field is an empty
        // string. A null ocr, a null name, or any field that is null rather than empty makes that
        // comparison false, so the result is true. Missing inputs therefore count toward showing
        // the form.
        if (ocr?.name?.fullName == "" &&
            ocr?.name?.firstName == "" &&
            ocr?.name?.lastName == "" &&
            ocr?.name?.middleName == "" &&
            ocr?.dob == "" &&
            ocr?.documentNumber == "" &&
            ocr?.issueDate == "" &&
            ocr?.expiryDate == "" &&
            ocr?.gender == "" &&
            ocr?.address == "" &&
            ocr?.nationality == "") {
            return false
        }
        return true
    }


    /**
     * Reorders "yyyy-MM-dd" into "dd-MM-yyyy", and unparsable input returns an empty string.
     * SimpleDateFormat is lenient by default, so an out-of-range month or day rolls over instead
     * of failing. Text after a valid date is ignored. The default locale and time zone are used.
     */
    fun formatDate(input: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("dd-MM-yyyy")
        return try {
            val date = inputFormat.parse(input)!!
            outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * Accepts one- or two-digit day and month, as built from date picker values, and zero-pads
     * both in the output. Unlike formatDate this has no catch, so bad input throws ParseException,
     * and a null parse result throws from the !! operator.
     */
    fun formatDateForPicker(input: String): String {
        val inputFormatForDateTime = SimpleDateFormat("d-M-yyyy")
        val outputFormatForDateTime = SimpleDateFormat("dd-MM-yyyy")

        val dateObj = inputFormatForDateTime.parse(input)!!
        return outputFormatForDateTime.format(dateObj).toString()
    }

    /**
     * Reorders year-month text into month-year, and unparsable input returns an empty string.
     * Leniency follows the same rule as formatDate.
     */
    fun formatMonth(input: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM")
        val outputFormat = SimpleDateFormat("MM-yyyy")
        return try {
            val date = inputFormat.parse(input)!!
            outputFormat.format(date)
        } catch (e: Exception) {
            ""
        }
    }


    /**
     * Parses a full day-month-year string and keeps only the zero-padded month and the year. Bad
     * input throws ParseException.
     */
    fun formatMonthForPicker(input: String): String {
        val inputFormatForDateTime = SimpleDateFormat("d-M-yyyy")
        val outputFormatForDateTime = SimpleDateFormat("MM-yyyy")

        val dateObj = inputFormatForDateTime.parse(input)!!
        return outputFormatForDateTime.format(dateObj).toString()
    }

    /**
     * Returns the merchant's back-side flag for the current service, where "1" means required. A
     * type name containing "passport", case ignored, returns "0" without any lookup. Unknown
     * services and missing views also return "0".
     */
    private fun checkServiceBackSideFromMerchant(mainViewModel: MainViewModel, service: String): String {
        if (!service.trim().contains("Passport", true)) {
            return when (mainViewModel.currentServiceNameLiveData.value) {

                "document" -> { // Document
                    mainViewModel.pendingSteps.documentView?.backsideProofRequired ?: "0"
                }
                "address" -> {
                    mainViewModel.pendingSteps.addressView?.backsideProofRequired ?: "0"
                }
                "document_two" -> {
                    mainViewModel.pendingSteps.documentTwoView?.backsideProofRequired ?: "0"
                }
                else -> "0"
            }
        } else {
            return "0"
        }
    }

    /**
     * Decides whether the OCR form shows by re-reading the pending steps from the verification
     * response on every call. Services other than document, address and document_two return false.
     * The !! throws when the response has no data.
     */
    fun showOcrForm(mainViewModel: MainViewModel): Boolean {

        var showForm = false
        when (mainViewModel.currentServiceNameLiveData.value) {
            "document" -> {
                val pendingSteps: PendingSteps? = mainViewModel.verificationResponse.data!!.pendingSteps?.checkIsObject()
                val ocr = pendingSteps?.documentView?.ocrInputs
                showForm = checkRequestOcrInputs(ocr)
            }
            "address" -> {
                val pendingSteps: PendingSteps? = mainViewModel.verificationResponse.data!!.pendingSteps?.checkIsObject()
                val ocr = pendingSteps?.addressView?.ocrInputs
                showForm = checkRequestOcrInputs(ocr)
            }
            "document_two" -> {
                val pendingSteps: PendingSteps? = mainViewModel.verificationResponse.data!!.pendingSteps?.checkIsObject()
                val ocr = pendingSteps?.documentTwoView?.ocrInputs
                showForm = checkRequestOcrInputs(ocr)
            }
        }
        return showForm
    }

    // OCR form handling end

    fun checkBackSideProofs(
        pendingSteps: PendingSteps,
        viewModel: MainViewModel,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        completeListener: (Boolean) -> Unit
    ) {

        // Only document, document_two and address proceed. For any other service, or when the
        // chosen view has no supported types, completeListener is never called, so callers must
        // not wait on it in those cases.
        var backsideProofRequired = false
        if ((viewModel.currentServiceNameLiveData.value == "document" || viewModel.currentServiceNameLiveData.value == "document_two")
            || viewModel.currentServiceNameLiveData.value == "address"
        ) {
            // Each service reads its own view; a missing view gives null here.
            val supportedTypes: ArrayList<String>? =
                if (viewModel.currentServiceNameLiveData.value == "document") pendingSteps.documentView?.supportedTypes else if (viewModel.currentServiceNameLiveData.value == "document_two") pendingSteps.documentTwoView?.supportedTypes else pendingSteps.addressView?.supportedTypes
            backsideProofRequired =
                if (viewModel.currentServiceNameLiveData.value == "document") pendingSteps.documentView?.backsideProofRequired == "1" else if (viewModel.currentServiceNameLiveData.value == "document_two") pendingSteps.documentTwoView?.backsideProofRequired == "1" else pendingSteps.addressView?.backsideProofRequired == "1"
            if (supportedTypes != null) {


                // The list is copied because sortArrayWithPrecedence sorts in place, and passing
                // the original would reorder the types stored in pendingSteps.
                val list = ArrayList<String>()
                list.addAll(supportedTypes)
                backSideProofSocketCall(
                    backsideProofRequired,
                    list,
                    viewModel,
                    lifecycleCoroutineScope,
                    completeListener
                )


            }
        }
    }

    /**
     * Runs on Dispatchers.IO and calls completeListener on that thread, so UI work inside the
     * listener must switch to the main thread. The types are sorted by the configured precedence
     * first, so the earliest qualifying type decides the answer. The listener fires at most once.
     * For services outside the three handled, or after an exception, it is not called at all.
     */
    fun backSideProofSocketCall(
        backsideProofRequired: Boolean,
        supportedTypes: ArrayList<String>,
        viewModel: MainViewModel,
        lifecycleCoroutineScope: LifecycleCoroutineScope,
        completeListener: (Boolean) -> Unit
    ) {
        lifecycleCoroutineScope.launch(Dispatchers.IO) {
            try {
                printLog(TAG, "supportedTypes$supportedTypes")
                val list = sortArrayWithPrecedence(
                    supportedTypes,
                    DataClass.configObject.precedence
                )

                printLog(TAG, "sortedList=$list")
                when (viewModel.currentServiceNameLiveData.value) {
                    "document", "document_two" -> {
                        for (key in list) {
                            val isAvailable: Boolean =
                                viewModel.getIsBackSideAvailableInProofs().contains(key)
                            // A document type qualifies when it is listed as having a back side
                            // and its stored image entry contains neither "/4" nor "J". A type
                            // with no stored entry passes both tests, because the null-safe checks
                            // give false.
                            if (isAvailable && !(viewModel.getImageListHashMap().get(key)
                                    ?.contains("/4") == true) && !(viewModel.getImageListHashMap()
                                    .get(key)?.contains("J") == true)
                            ) {
                                printLog(TAG, "key ${key}")
                                completeListener(isAvailable)
                                return@launch
                            }
                        }
                        completeListener(false)
                        return@launch
                    }

                    "address" -> {
                        for (key in list) {
                            val images = viewModel.getAddressImageListHashMap().get(key)

                            // An address type qualifies only when exactly two images are stored
                            // for it; one or three images do not count.
                            if (images != null && images.size == 2) {
                                completeListener(true)
                                return@launch
                            }

                        }

                        completeListener(false)
                        return@launch
                    }
                }
            } catch (ex: Exception) {
                sendExceptionToSentry(ex)
            }
        }
    }


    /**
     * Uppercases the first letter of each whitespace-separated word and leaves every other
     * character as it is. "id card" becomes "Id Card". "e-commerce" becomes "E-commerce" because a
     * hyphen does not start a word. "2nd copy" becomes "2Nd Copy" because a digit does not use up
     * the capital.
     */
    private fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr: CharArray = str.toCharArray()
        var capitalizeNext = true
        var phrase = ""
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c)
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase += c
        }
        return phrase
    }

    /**
     * Looks up a string resource for the lowercased type; the map keys use spaces, not
     * underscores. Without a match, underscores are replaced by spaces. Either way the result goes
     * through capitalize. "id card" resolves through R.string.sp_id_card, while "id_card" matches
     * no key and becomes "Id Card".
     */
    fun formatSupportedType(context: Context, supportedType: String): String {

        // Define a map linking supported text values to resource IDs
        val textResourceMap = mapOf(
            "id card" to R.string.sp_id_card,
            "passport" to R.string.sp_passport,
            "driving license" to R.string.sp_driving_license,
            "credit or debit card" to R.string.sp_credit_or_debit_card,
            "utility bill" to R.string.sp_utility_bill,
            "bank statement" to R.string.sp_bank_statement,
            "rent agreement" to R.string.sp_rent_agreement,
            "employer letter" to R.string.sp_employer_letter,
            "insurance agreement" to R.string.sp_insurance_agreement,
            "insurance card" to R.string.sp_insurance_card,
            "tax bill" to R.string.sp_tax_bill,
            "lease agreement" to R.string.sp_lease_agreement,
            "envelope" to R.string.sp_envelope,
            "cpr smart card reader copy" to R.string.sp_cpr_smart_card_reader_copy,
            "permanent residence permit" to R.string.sp_permanent_residence_permit,
            "property tax" to R.string.sp_property_tax,
            "credit card statement" to R.string.sp_credit_card_statement,
            "insurance policy" to R.string.sp_insurance_policy,
            "e commerce receipt" to R.string.sp_e_commerce_receipt,
            "bank letter receipt" to R.string.sp_bank_letter_receipt,
            "birth certificate" to R.string.sp_birth_certificate,
            "salary slip" to R.string.sp_salary_slip,
            "any" to R.string.sp_any,
            "handwritten" to R.string.sp_handwritten_note,
            "printed" to R.string.sp_printed_note
        )

        // Retrieve the corresponding resource ID for the given type
        val resourceId = textResourceMap[supportedType.lowercase(Locale.getDefault())]

        // Fall back to the raw type with underscores replaced
        val formatted_name = resourceId?.let { context.getString(it) }
            ?: supportedType.replace("_".toRegex(), " ")

        return capitalize(formatted_name)
    }

    /**
     * Returns true when the active network has a cellular, Wi-Fi or VPN transport. Only the
     * transport is checked, not whether the network reaches the internet. Other transports, such
     * as Ethernet, give false. With no active network the capabilities are null and the result is
     * false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        if (capabilities != null) {
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                else -> false
            }
        }
        return false
    }

    fun doesNetworkHasInternet(): Boolean {
        return true
    }

    fun checkInternetConnection(context : Context) : Boolean {
        if (isNetworkAvailable(context)) {
            return doesNetworkHasInternet()

        }
        return false
    }

    fun maskEmail(input: String): String {
        if (input.indexOf('@') == -1 || input.indexOf('@') <= 3) {
            return input
        }
        var masked = ""
        masked += "*".repeat(input.indexOf('@')-3)
        masked = input.substring(0, 3) + masked
        masked += input.substring(input.indexOf('@'))
        return masked
    }

    /**
     * Keeps three leading and two trailing characters and writes length minus six stars, so the
     * result is one character shorter than the input: "+12345678901" gives "+12******01". In
     * right-to-left locales the parts are reversed, every occurrence of the first part's first
     * character is removed from that part, and "+" is appended, giving "01******12+".
     */
    fun maskMiddleChars(input: String): String {
        // Ensure the string is long enough to process
        if (input.length <= 6) return input

        // Extract the first 3, last 2 characters and calculate the number of asterisks
        val firstPart = input.substring(0, 3)
        val lastPart = input.substring(input.length - 2)
        val maskedPart = "*".repeat(input.length - 6)


        printLog(TAG, firstPart)
        printLog(TAG, maskedPart)
        printLog(TAG, lastPart)

        // Concatenate the parts in the order of the layout direction
        val final_result = when (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())) {
            View.LAYOUT_DIRECTION_LTR -> firstPart + maskedPart + lastPart
            else -> lastPart + maskedPart + firstPart.replace(firstPart[0].toString(), "") + "+"
        }
        printLog(TAG, final_result)
        return final_result

    }

    /**
     * Returns allowOnline when applicationLevel is true and allowOffline otherwise, read from the
     * current service's view. Unlisted services read the request-level values. A missing view or a
     * null value defaults to "1".
     */
    fun getServiceLevelStatus(applicationLevel: Boolean, pendingSteps: PendingSteps, currentService: String, request: Request
    ): String {
        val value: String? = when (currentService) {
            "document" -> {
                if (applicationLevel) {
                    pendingSteps.documentView?.allowOnline
                } else {
                    pendingSteps.documentView?.allowOffline
                }
            }

            "document_two" -> {
                if (applicationLevel) {
                    pendingSteps.documentTwoView?.allowOnline
                } else {
                    pendingSteps.documentTwoView?.allowOffline
                }
            }

            "address" -> {
                if (applicationLevel) {
                    pendingSteps.addressView?.allowOnline
                } else {
                    pendingSteps.addressView?.allowOffline
                }
            }

            "consent" -> {
                if (applicationLevel) {
                    pendingSteps.consentView?.allowOnline
                } else {
                    pendingSteps.consentView?.allowOffline
                }
            }

            "face" ->{
                if (applicationLevel) {
                    pendingSteps.faceView?.allowOnline
                } else {
                    pendingSteps.faceView?.allowOffline
                }
            }

            else -> {

                if (applicationLevel) {
                    request.allowOnline
                } else {
                    request.allowOffline
                }
            }

        }
        return value ?: "1"
    }

    /**
     * Reads backsideProofRequired for the three document-like services. Other services, missing
     * views and null flags all give "0".
     */
    fun getServiceBackSideProofStatus(pendingSteps: PendingSteps, currentService: String): String {
        val value: String? = when (currentService) {
            "document" -> {
                pendingSteps.documentView?.backsideProofRequired
            }

            "document_two" -> {
                pendingSteps.documentTwoView?.backsideProofRequired
            }

            "address" -> {
                pendingSteps.addressView?.backsideProofRequired
            }

            else -> {
                "0"
            }

        }
        return value ?: "0"
    }

    /**
     * Returns the current service's verificationMode; unlisted services use the request-level
     * mode. A missing view or null mode defaults to "any".
     */
    fun getServiceLevelModeStatus(pendingSteps: PendingSteps, currentService: String, request: Request): String {
        val value: String? = when (currentService) {
            "document" -> {
                pendingSteps.documentView?.verificationMode
            }

            "document_two" -> {
                pendingSteps.documentTwoView?.verificationMode
            }

            "address" -> {
                pendingSteps.addressView?.verificationMode
            }


            "consent" -> {
                pendingSteps.consentView?.verificationMode
            }


            "face" ->{
                pendingSteps.faceView?.verificationMode
            }

            else -> {

                request.verificationMode

            }

        }
        return value ?: "any"
    }
    /**
     * Returns the preselected type, or else the first supported type, and an empty supported list
     * makes get(0) throw. When the view is missing or both fields are null, value.toString()
     * returns the text "null", not an empty string. Unlisted services such as "face" return "".
     */
    fun getSelectedType(pendingSteps: PendingSteps, currentService: String): String {
        val value: String? = when (currentService) {
            "document" -> {
                pendingSteps.documentView?.selectedType ?: pendingSteps.documentView?.supportedTypes?.get(0)
            }

            "document_two" -> {
                pendingSteps.documentTwoView?.selectedType ?: pendingSteps.documentTwoView?.supportedTypes?.get(0)
            }

            "address" -> {
                pendingSteps.addressView?.selectedType ?: pendingSteps.addressView?.supportedTypes?.get(0)
            }


            "consent" -> {
                pendingSteps.consentView?.selectedType ?: pendingSteps.consentView?.supportedTypes?.get(0)
            }


            else -> {

                ""

            }

        }
        return value.toString()
    }

    /**
     * Unlisted services get a new empty list, but a listed service whose view is missing gives
     * null, so callers must handle both cases.
     */
    fun getSupportedTypes(pendingSteps: PendingSteps, currentService: String): ArrayList<String>? {
        val value: ArrayList<String>? = when (currentService) {
            "document" -> {
                pendingSteps.documentView?.supportedTypes
            }

            "document_two" -> {
                pendingSteps.documentTwoView?.supportedTypes
            }

            "address" -> {
                pendingSteps.addressView?.supportedTypes
            }


            "consent" -> {
                pendingSteps.consentView?.supportedTypes
            }


            else -> {

                ArrayList()

            }

        }
        return value
    }

    /**
     * Lists the pending service keys in this fixed order, whatever order the server used. The
     * background-check and AML entries come from boolean flags rather than from views.
     */
    fun getPendingServicesFromPendingSteps(pendingSteps: PendingSteps): ArrayList<String> {
        val list = ArrayList<String>()
        if (pendingSteps.faceView != null) {
            list.add("face")
        }
        if (pendingSteps.documentView != null) {
            list.add("document")
        }
        if (pendingSteps.addressView != null) {
            list.add("address")
        }
        if (pendingSteps.consentView != null) {
            list.add("consent")
        }
        if (pendingSteps.documentTwoView != null) {
            list.add("document_two")
        }
        if (pendingSteps.phoneView != null) {
            list.add("phone")
        }
        if (pendingSteps.emailView != null) {
            list.add("email_verify")
        }
        if (pendingSteps.questionnaireView != null) {
            list.add("questionnaire")
        }
        if (pendingSteps.ekycView != null) {
            list.add("ekyc_view")
        }
        if (pendingSteps.kybView != null) {
            list.add("kyb_view")
        }
        if (pendingSteps.hasBG) {
            list.add("background_checks")
        }
        if (pendingSteps.hasAMl) {
            list.add("aml_for_businesses")
        }
        return list
    }

    /**
     * Returns the nicename of the first allowed country whose ISO code appears anywhere inside
     * code, case ignored, so list order matters when one code contains another. A null iso or
     * nicename on an entry that gets checked throws from !!. No match gives null.
     */
    fun getCountryNameByIso(code: String, allowedCountries: ArrayList<AllowedCountries>): String? {
        for (i in 0 until allowedCountries.size) {
            if (code.contains(allowedCountries[i].iso!!, true)) {
                return allowedCountries[i].nicename!!
            }
        }
        return null
    }

    /**
     * For each name, adds the ISO code of the first allowed country whose nicename the name
     * contains, case ignored. Names with no match are skipped, so the output can be shorter than
     * the input and the positions need not line up.
     */
    fun getIsoList(countryList: List<String>, allowedCountries: ArrayList<AllowedCountries>): ArrayList<String> {
        val list = ArrayList<String>()
        for (country in countryList) {
            for (i in 0 until allowedCountries.size) {
                if (country.contains(allowedCountries[i].nicename!!, true)) {
                    list.add(allowedCountries[i].iso!!)
                    break
                }
            }
        }
        return list
    }

    /**
     * When the merchant already requires the back side, the listener gets true at once. Otherwise
     * the socket status is reset, the backend is asked, and the listener gets the reply. On both
     * paths the listener runs first; then extraParams is cleared and left holding only this type
     * and its result.
     */
    fun checkBackSideForSingleSupportedType(supportedType: String, mainViewModel: MainViewModel, listener: (Boolean) -> Unit){

        if (checkServiceBackSideFromMerchant(mainViewModel, supportedType) == "1"){
            listener(true)
            printLog(TAG, "true")
            mainViewModel.extraParams.clear()
            mainViewModel.extraParams.put(supportedType, true)
        }
        else{
            SocketIOManager.resetBacksideStatus()
            // The socket reply carries only whether the back side is required.
            SocketIOManager.requestBackside(supportedType, mainViewModel.countryCode.lowercase(Locale.ROOT)) { status ->
                listener(status)
                printLog(TAG, status.toString())
                mainViewModel.extraParams.clear()
                mainViewModel.extraParams.put(supportedType, status)
            }
        }
    }

    /**
     * Ranks two keys by their precedence values; a missing or null value ranks after every listed
     * one. A value that is not an Int throws ClassCastException.
     */
    fun comparePrecedence(first: String, second: String, precedenceMap: Map<*, *>): Int =
        (precedenceMap[first] as Int? ?: Int.MAX_VALUE).compareTo(precedenceMap[second] as Int? ?: Int.MAX_VALUE)

    /**
     * Sorts array1 in place by each element's index in array2 and returns that same list. Unlisted
     * elements go last and keep their relative order, because the sort is stable. With array1
     * [passport, id_card, utility_bill] and array2 [id_card, passport], the result is [id_card,
     * passport, utility_bill]. If array2 repeats an element, associate keeps its last index.
     */
    fun sortArrayWithPrecedence(
        array1: ArrayList<String>,
        array2: ArrayList<String>
    ): ArrayList<String> {
        // Map each element to its position in the precedence list
        val precedenceMap = array2.withIndex().associate { it.value to it.index }

        array1.sortWith { element1, element2 ->
            (precedenceMap[element1] ?: Int.MAX_VALUE).compareTo(
                precedenceMap[element2] ?: Int.MAX_VALUE
            )
        }

        return array1
    }

    // Returns the class where the throwable originated, preferring its cause when that comes from this SDK.
    fun isExceptionFromLibrary(paramThrowable: Throwable): String? {
        var firstElement = ""
        var causeExFirstElement = ""
        try {
            firstElement = paramThrowable.stackTrace[0].className
            if (paramThrowable.cause != null) {
                causeExFirstElement = paramThrowable.cause!!.stackTrace[0].className
            }
        } catch (ex: java.lang.Exception) {
            sendExceptionToSentry(ex)
        }
        // The cause wins only when its top frame is in the com.sp.shuftipro_sdk package. Otherwise
        // the throwable's own top frame is returned, or an empty string when its stack trace was
        // empty, so the result is never null.
        return if (causeExFirstElement.isNotEmpty() && (causeExFirstElement.contains("com.sp.shuftipro_sdk"))) {
            causeExFirstElement
        } else {
            firstElement
        }
    }

    /**
     * Scans a list of hash strings for repetition and returns the flags and histograms as a map.
     * At least one element is required, because hashes[0] throws on an empty list. Matches are
     * exact string equality. With getTempHashes' 62 entries, 24 of them distinct, similarity is
     * (62−24)/62×100 = 61. The run of 15 identical opening entries sets injectionFlag, and that
     * hash's total of 16 yields one sequence histogram.
     */
    fun processHashes(hashes: List<String> ,  numberOfElements : Int = 4) : Map<String, Any> {

        val scanningResults = mutableMapOf<String, Any>()

        // Initialize flags
        var lookAheadFlag = false
        var hashFrequencyFlag = false
        var livenessFlag = false
        var injectionFlag = false
        var replayFlag = false
        var similarityFlag : Boolean = false
        var similarity: Int = 0

        // Sequence histograms result structure
        val sequenceHistogramsResult = mutableListOf<Any>()

        // Frequency histograms structure
        val frequencyHistogramsResult = mutableMapOf<String, Int>()

        val look_ahead_replays = mutableListOf<Any>()

        val repeated_patterns = mutableListOf<Any>()

        val frequencies = mutableMapOf<String, Int>()

        for (item in hashes) {
            // Counts each distinct hash. mutableMapOf keeps insertion order, so the histograms
            // below list hashes in the order they first appear.
            frequencies[item] = (frequencies[item] ?: 0) + 1
        }

        // Similarity is the share of duplicate entries as a truncated percentage. Ten hashes with
        // seven distinct give 3/10×100 = 30, below the 50 that similarityFlag needs.
        val similarPHash = hashes.size - frequencies.size
        similarity = (similarPHash.toDouble() / hashes.size.toDouble() * 100).toInt()

        similarityFlag = similarity >= 50

        // 3. Injection Check
        var currentHash = hashes[0]
        var currentCount = 1
        injectionFlag = false


        // Tracks runs of consecutive identical hashes; a run of 12 or more sets injectionFlag. The
        // loop tests a run only when a different hash ends it.
        for (i in 1 until hashes.size) {
            if (hashes[i] == currentHash) {
                currentCount++
            } else {
                if (currentCount >= 12) {
                    injectionFlag = true
                }
                currentCount = 1
            }
            currentHash = hashes[i]
        }

        // A run that reaches the end of the list is never ended inside the loop, so it is tested
        // here.
        if (currentCount >= 12) {
            injectionFlag = true
        }

        // Store sequence histograms of hashes repeated at least 12 times
        frequencies.map { (hash, count) ->
            if (count >= 12) {
                // Records hashes that occur at least 12 times in total, not necessarily in a row,
                // with the index of their first appearance stored as a string.
                sequenceHistogramsResult.add(mapOf("hash" to hash, "count" to count, "startIndex" to hashes.indexOf(hash.toString()).toString()))
            }
        }

        // 4. Liveness Check
         livenessFlag = frequencies.all { it.value == 1 }

        // 5. Replay Check
         replayFlag = frequencies.any { it.value > 1 }

        // 6. Hash Frequency Check
         hashFrequencyFlag = frequencies.any { it.value > 1 }
        // replayFlag and hashFrequencyFlag use the same test, so they always agree; for a
        // non-empty list both are the inverse of livenessFlag.
        frequencyHistogramsResult.putAll(frequencies)

        // 7. Advanced Check (Look-Ahead)
        val lookAheadSize = 3
        lookAheadFlag = false

        // Marks index i as a replay when hashes[i] appears again within the next three entries.
        // The last three indices never have a full window, so they are always marked "unique".
        // With [A, B, A, C, D], index 0 is a replay and index 2 is unique.
        for (i in hashes.indices) {
            if (i + lookAheadSize < hashes.size && hashes.subList(i + 1, i + 1 + lookAheadSize).contains(hashes[i])) {
                lookAheadFlag = true
                look_ahead_replays.add(mapOf("index" to i,"hash" to hashes[i],"status" to "replay detected"))
            }
            else{
                look_ahead_replays.add(mapOf("index" to i,"hash" to hashes[i],"status" to "unique"))
            }
        }

        // 8. Repeated Patterns Detection
        val patternLength = numberOfElements
        val patternFrequencies = mutableMapOf<List<String>, Int>()

        // Counts every window of patternLength consecutive hashes; a list shorter than the window
        // gives an empty range and no patterns. Lists compare by content, so equal windows at
        // different positions share one map key. With the default length 4, [A,B,C,D,A,B,C,D]
        // counts the window [A,B,C,D] twice.
        for (i in 0..(hashes.size - patternLength)) {
            val pattern = hashes.subList(i, i + patternLength)
            patternFrequencies[pattern] = (patternFrequencies[pattern] ?: 0) + 1
        }

        for ((pattern, count) in patternFrequencies.entries) {
            if (count > 1) {
                repeated_patterns.add(mapOf("pattern" to pattern, "count" to count))
            }
        }

        val isRepeatedPatternDetected = repeated_patterns.isNotEmpty()


        val flags = mapOf(
            "replayFlag" to replayFlag,
            "livenessFlag" to livenessFlag,
            "injectionFlag" to injectionFlag,
            "hashFrequencyFlag" to hashFrequencyFlag,
            "lookAheadFlag" to lookAheadFlag,
            "similarityFlag" to similarityFlag,
            "repeatedPatterns" to isRepeatedPatternDetected,
        )
        scanningResults["flags"] = flags
        scanningResults["sequence_histograms"] = sequenceHistogramsResult
        // Stores the integer percentage under "similarity_flags", not the boolean similarityFlag.
        scanningResults["similarity_flags"] = (similarity).toInt()
        scanningResults["frequency_histograms"] = frequencyHistogramsResult
        scanningResults["look_ahead_replays"] = look_ahead_replays
        scanningResults["repeated_patterns"] = repeated_patterns
        return scanningResults
    }

    /**
     * Returns a fixed list of 62 hash strings: one hash 15 times, then 23 other hashes, then the
     * first hash once more followed by the same 23 again. Passed to processHashes, it sets
     * injectionFlag, similarityFlag, lookAheadFlag and repeatedPatterns and clears livenessFlag.
     */
    fun getTempHashes(): List<String> {
        val tempHashes: MutableList<String> = ArrayList()
        // first 15 copy
        for (i in 0..14) {
            tempHashes.add("49212a306a48dde960f5ba7eba563d94")
        }
        tempHashes.add("56a364177fcb23c9afb73c2c91922617")
        tempHashes.add("f2b49cb42aab22e567cd8ff4d3278c31")
        tempHashes.add("e8f3560d12084a85322388865855c419")
        tempHashes.add("90a0e9aa68b65a3a885bec7120455c59")
        tempHashes.add("c3cafc2cbdbd44693c445f73ea6bf1ca")
        tempHashes.add("2c98aa4c0100b943fac7e90ba070e5dd")
        tempHashes.add("ff3bfd0a056e8801c3ef463f77a041f1")
        tempHashes.add("954329f5f48ea3772a7258aa1b2c6093")
        tempHashes.add("46e9975a643e7765d7e6a47397ff90f7")
        tempHashes.add("668bf5be54cb6035cfb3e2d44c4640e6")
        tempHashes.add("4a8385646b246c9bf622d4b37c9b136f")
        tempHashes.add("61a47e40712867e3e4de5d03bab0911e")
        tempHashes.add("b187207555653cd2802ce5c7437595b1")
        tempHashes.add("e0946518371fc064304521bf11a34036")
        tempHashes.add("28d6cd7c990a7a17af36118ec73c68c0")
        tempHashes.add("a86a0e4539b9f4c8bc1fa283b37c84d5")
        tempHashes.add("e45cc03afc04daedd2c24352f05012b5")
        tempHashes.add("34aa575594488f05cffd4076c17cda8b")
        tempHashes.add("3f4c96e93a2886383796a5a7cf703762")
        tempHashes.add("60340cce93110f2a6121a83ed0f288fa")
        tempHashes.add("f335676c4666e04b8f38f50f716cebe5")
        tempHashes.add("f11ca0c03d78dc2b76508c6a4f25cbe2")
        tempHashes.add("c3806e7d96e1eab15d02c86543884434")
        // the sequence repeated once
        tempHashes.add("49212a306a48dde960f5ba7eba563d94")
        tempHashes.add("56a364177fcb23c9afb73c2c91922617")
        tempHashes.add("f2b49cb42aab22e567cd8ff4d3278c31")
        tempHashes.add("e8f3560d12084a85322388865855c419")
        tempHashes.add("90a0e9aa68b65a3a885bec7120455c59")
        tempHashes.add("c3cafc2cbdbd44693c445f73ea6bf1ca")
        tempHashes.add("2c98aa4c0100b943fac7e90ba070e5dd")
        tempHashes.add("ff3bfd0a056e8801c3ef463f77a041f1")
        tempHashes.add("954329f5f48ea3772a7258aa1b2c6093")
        tempHashes.add("46e9975a643e7765d7e6a47397ff90f7")
        tempHashes.add("668bf5be54cb6035cfb3e2d44c4640e6")
        tempHashes.add("4a8385646b246c9bf622d4b37c9b136f")
        tempHashes.add("61a47e40712867e3e4de5d03bab0911e")
        tempHashes.add("b187207555653cd2802ce5c7437595b1")
        tempHashes.add("e0946518371fc064304521bf11a34036")
        tempHashes.add("28d6cd7c990a7a17af36118ec73c68c0")
        tempHashes.add("a86a0e4539b9f4c8bc1fa283b37c84d5")
        tempHashes.add("e45cc03afc04daedd2c24352f05012b5")
        tempHashes.add("34aa575594488f05cffd4076c17cda8b")
        tempHashes.add("3f4c96e93a2886383796a5a7cf703762")
        tempHashes.add("60340cce93110f2a6121a83ed0f288fa")
        tempHashes.add("f335676c4666e04b8f38f50f716cebe5")
        tempHashes.add("f11ca0c03d78dc2b76508c6a4f25cbe2")
        tempHashes.add("c3806e7d96e1eab15d02c86543884434")
        return tempHashes
    }

    /**
     * Builds a map of NFC-related labels and styling values under fixed key names. The map holds
     * translated phrases, colours, the corner radius, the locale, the layout direction and a
     * dark-mode flag. Every translated value carries fetchPhraseAgainstID's trailing space or its
     * fallback. When bool is true, pre_scanning_text is replaced by another phrase; null or false
     * keeps the default.
     */
    fun nfcPhrases(translations: List<Translations>, bool: Boolean? = null): Map<String, String?> {
        val phraseMap = HashMap<String, String?>()
        phraseMap["scan_document"] = fetchPhraseAgainstID(translations, "3731")
        phraseMap["place_the_chip_of_your_e_doc"] = fetchPhraseAgainstID(translations, "1336")
        phraseMap["full_name"] = fetchPhraseAgainstID(translations, "1065")
        phraseMap["confirm_your_card_info"] = fetchPhraseAgainstID(translations, "3574")
        phraseMap["face_image"] = fetchPhraseAgainstID(translations, "3542")
        phraseMap["personal_information"] = fetchPhraseAgainstID(translations, "3013")
        phraseMap["first_name"] = fetchPhraseAgainstID(translations, "80")
        phraseMap["last_name"] = fetchPhraseAgainstID(translations, "82")
        phraseMap["gender"] = fetchPhraseAgainstID(translations, "1124")
        phraseMap["dob"] = fetchPhraseAgainstID(translations, "41")
        phraseMap["nationality"] = fetchPhraseAgainstID(translations, "2115")
        phraseMap["place_of_birth"] = fetchPhraseAgainstID(translations, "1438")
        phraseMap["address"] = fetchPhraseAgainstID(translations,"89")
        phraseMap["document_information"] = fetchPhraseAgainstID(translations,"3544")
        phraseMap["document_code"] = fetchPhraseAgainstID(translations,"1037").replaceFirstChar { char -> char.uppercaseChar() }
        phraseMap["document_number"] = fetchPhraseAgainstID(translations,"44")
        phraseMap["issuing_authority"] = fetchPhraseAgainstID(translations, "3541")
        phraseMap["issuing_country"] = fetchPhraseAgainstID(translations, "3578")
        phraseMap["issue_date"] = fetchPhraseAgainstID(translations, "42")
        phraseMap["expiry_date"] = fetchPhraseAgainstID(translations, "43")
        phraseMap["skip"] = fetchPhraseAgainstID(translations, "358")
        phraseMap["confirm"] = fetchPhraseAgainstID(translations, "712")
        phraseMap["continue"] =  fetchPhraseAgainstID(translations,"22")
        // Holds the language code only, such as "en", without the country.
        phraseMap["current_locale"] = Locale.getDefault().language

        // colors
        phraseMap["theme_color"] =  DataClass.configObject.themeColor.toString()
        phraseMap["button_primary_color"] =  AppColors.nfcPrimaryButtonBackGroundColor
        phraseMap["button_secondary_color"] =  AppColors.nfcSecondaryButtonBackGroundColor
        phraseMap["heading_color"] =  AppColors.nfcHeadingColor
        phraseMap["sub_heading_color"] =  AppColors.nfcSubHeadingColor

        phraseMap["primary_text_color"] =  AppColors.nfcPrimaryButtonTextColor
        phraseMap["secondary_text_color"] =  AppColors.nfcSecondaryButtonTextColor

        phraseMap["primary_border_color"] =  AppColors.nfcPrimaryButtonBorderColor
        phraseMap["secondary_border_color"] =  AppColors.nfcSecondaryButtonBorderColor

        // These three raw config values are also passed through toString, so they are not the
        // colours that setAppColors resolved.
        phraseMap["corner_radius"] =  DataClass.configObject.cornerRadius.toString()
        phraseMap["background_color"] =  DataClass.configObject.backgroundColor.toString()
        phraseMap["button_text_color"] =  DataClass.configObject.buttonTextColor.toString()

        phraseMap["make_sure_your_device_is_connected_to_internet"] = fetchPhraseAgainstID(translations, "2805")
        phraseMap["error_occurred"] = fetchPhraseAgainstID(translations, "3582")
        phraseMap["nfc_is_disable"] = fetchPhraseAgainstID(translations, "3579")
        phraseMap["scanning_incomplete_try_again"] = fetchPhraseAgainstID(translations, "3580")
        phraseMap["authentication_failed"] = fetchPhraseAgainstID(translations, "3581")
        phraseMap["retry"] = fetchPhraseAgainstID(translations, "278")
        phraseMap["ok"] = fetchPhraseAgainstID(translations, "3583")
        phraseMap["yes"] = fetchPhraseAgainstID(translations, "34")
        phraseMap["no"] = fetchPhraseAgainstID(translations, "35")
        phraseMap["no_internet_connection"] = fetchPhraseAgainstID(translations,"1304")
        phraseMap["exit"] =fetchPhraseAgainstID(translations,"2794")
        // Stored as the text of TextUtils' integer: View.LAYOUT_DIRECTION_LTR is 0 and
        // View.LAYOUT_DIRECTION_RTL is 1.
        phraseMap["direction"] =  "${TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())}"
        phraseMap["powered_by"] = fetchPhraseAgainstID(translations, "372")
        phraseMap["something_went_wrong"] = fetchPhraseAgainstID(translations, "1043")
        phraseMap["personal_number"] = fetchPhraseAgainstID(translations, "3537")

        phraseMap["nfc_passport_information"] = fetchPhraseAgainstID(translations, "3702")
        phraseMap["mrz"] = fetchPhraseAgainstID(translations, "3705")
        phraseMap["enable_nfc"] = fetchPhraseAgainstID(translations, "3733")

        phraseMap["nfc_is_disable"] = fetchPhraseAgainstID(translations, "3579")
        phraseMap["connection_lost"] = fetchPhraseAgainstID(translations, "3549")
        phraseMap["do_not_move_the_phone"] = fetchPhraseAgainstID(translations, "3700")
        phraseMap["authenticating"] = fetchPhraseAgainstID(translations, "3708")
        phraseMap["reading_dg1"] = fetchPhraseAgainstID(translations, "3709")
        phraseMap["reading_dg2"] = fetchPhraseAgainstID(translations, "3710")
        phraseMap["reading_dg11"] = fetchPhraseAgainstID(translations, "3711")
        phraseMap["reading_dg12"] = fetchPhraseAgainstID(translations, "3712")
        phraseMap["skip_nfc_flow"] = fetchPhraseAgainstID(translations, "358")
        phraseMap["connection_lost"] = fetchPhraseAgainstID(translations, "3549")
        phraseMap["nfc_scanning_issue"] = fetchPhraseAgainstID(translations, "3706")
        phraseMap["image_proofs"] = fetchPhraseAgainstID(translations, "3734")

        phraseMap["nfc_data"] = fetchPhraseAgainstID(translations, "3735")
        phraseMap["mrz_data"] = fetchPhraseAgainstID(translations, "3736")
        phraseMap["main_image"] = fetchPhraseAgainstID(translations, "3738")
        phraseMap["nfc_image"] = fetchPhraseAgainstID(translations, "3743")
        phraseMap["passport_image"] = fetchPhraseAgainstID(translations, "3742")
        phraseMap["passport"] = fetchPhraseAgainstID(translations, "16")
        phraseMap["religion"] = fetchPhraseAgainstID(translations, "3739")
        phraseMap["height"] = fetchPhraseAgainstID(translations, "3740")
        phraseMap["city"] = fetchPhraseAgainstID(translations, "1073")
        phraseMap["eyes_color"] = fetchPhraseAgainstID(translations, "3741")

        phraseMap["pre_scanning_text"] = fetchPhraseAgainstID(translations, "3701")

        // Stored as "1" when the config's dark_mode_enabled flag is set and "0" otherwise.
        phraseMap["dark_mode"] = if (DataClass.configObject.dark_mode_enabled) "1" else "0"

        // Only an explicit true swaps the phrase; the earlier assignment above stays for null and
        // false.
        if (bool == true){
            phraseMap["pre_scanning_text"] = fetchPhraseAgainstID(translations,"7380")
        }


        phraseMap["post_scanning_text"] = fetchPhraseAgainstID(translations, "3700")
        phraseMap["connection_lost_error_title"] = fetchPhraseAgainstID(translations, "3717")
        phraseMap["connection_lost_error_message"] = fetchPhraseAgainstID(translations, "3718")
        phraseMap["invalid_mrz_data_error_title"] = fetchPhraseAgainstID(translations, "3719")
        phraseMap["invalid_mrz_data_error_message"] = fetchPhraseAgainstID(translations, "3720")
        phraseMap["unexpected_error_title"] = fetchPhraseAgainstID(translations, "3725")
        phraseMap["unexpected_error_message"] = fetchPhraseAgainstID(translations, "3726")
        phraseMap["unknown_tag_error_title"] = fetchPhraseAgainstID(translations, "3723")
        phraseMap["unknown_tag_error_message"] = fetchPhraseAgainstID(translations, "3724")

        phraseMap["scanning_completed"] =  fetchPhraseAgainstID(translations,"3756")
        return phraseMap
    }

    /**
     * Opens a date picker preset to today. The picker's months are zero-based, so the callback
     * reports 0 for the first month, and the value must be incremented before a "d-M-yyyy" string
     * is built for formatDateForPicker.
     */
    fun showDatePicker(context: Context, onDateSelected: (Int, Int, Int) -> Unit) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(context, { _, selectedYear, selectedMonth, selectedDay ->
            onDateSelected(selectedYear, selectedMonth, selectedDay)
        }, year, month, day).show()
    }

    /**
     * Shows a two-button dialog whose texts come from fixed phrase IDs. Because
     * setCancelable(false) is set, back presses and outside taps do nothing, and only the buttons
     * close the dialog. The first button confirms and the second rejects; each dismisses the
     * dialog before running its callback.
     */
    fun showExitDialog(translations: List<Translations>, context: Context, acceptClickListener: () -> Unit, rejectClickListener: () -> Unit){
        val dialog = Dialog(context)
        val view = DataBindingUtil.inflate<DialogboxSpCoreBinding>(
            LayoutInflater.from(context),
            R.layout.dialogbox_sp_core,
            null,
            false
        )

        val exitText = fetchPhraseAgainstID(translations, "3160")
        val cancelVerificationText = fetchPhraseAgainstID(translations, "3352")
        val cancelText = fetchPhraseAgainstID(translations, "289")
        val exitRefactoringText = fetchPhraseAgainstID(translations, "712")

        view.colors = AppColors
        view.messageView.text =  exitText
        view.titleView.text =  cancelVerificationText
        val firstBtn = view.firstButton
        firstBtn.text =  exitRefactoringText

        val secondBtn = view.secondButton
        secondBtn.text = cancelText


        secondBtn.visibility = View.VISIBLE

        dialog.setContentView(view.root)
        dialog.setCancelable(false)
        // The transparent window background lets the inflated layout's own shape and colours show
        // without the default dialog frame.
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        dialog.show()


        firstBtn.setOnClickListener {
            dialog.dismiss()
            acceptClickListener()
        }

        secondBtn.setOnClickListener {
            dialog.dismiss()
            rejectClickListener()
        }
    }

    /**
     * Shows the help dialog with four reasons. The submit button starts dimmed; options 1 to 3
     * enable it, and option 4 enables it only if the detail box already has text. All listeners
     * share one result map. On submit the request ID and a token are added, the map is passed to
     * helpClickListener, and the dialog is cancelled.
     */
    fun showHelpDialog(context: Context,
                       layoutInflater: LayoutInflater,
                       dataModel : VerificationData,
                       lifecycleOwner: LifecycleOwner,
                       helpClickListener: (HashMap<String, String>) -> Unit){
        val dialog = Dialog(context)
        // Disable dialog dismiss on BackPress button
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        val binding = SpDialogHelpBinding.inflate(layoutInflater)

        dialog.setContentView(binding.root)
        binding.setVerificationData(dataModel)
        binding.setColors(AppColors)
        binding.lifecycleOwner = lifecycleOwner
        dialog.show()

        // cancel, not dismiss, is used so the cancel listener set below also runs for the close
        // icon.
        binding.closeIcon.setOnClickListener { dialog.cancel() }
        val button = binding.submitButton
        setBackgroundGradient(false, button, button.context)

        // One map lives across option changes, so a "detail" written under option 4 stays in the
        // map if the user then picks another option.
        val map = HashMap<String,String>()

        binding.optionGroup.setOnCheckedChangeListener { _,
                                                         optionId ->
            val titleText = binding.titleText
            val inputText = binding.inputText

            when (optionId) {
                binding.radioOption1.id -> {
                    map["key"] = "camera"
                    map["reason"] = binding.radioOption1.text.toString()
                    button.isEnabled = true
                    setBackgroundGradient(true,button, button.context)
                    inputText.visibility = View.GONE
                    titleText.visibility = View.GONE
                }
                binding.radioOption2.id -> {
                    map["key"] = "missing_document"
                    map["reason"] = binding.radioOption2.text.toString()
                    button.isEnabled = true
                    setBackgroundGradient(true,button, button.context)
                    inputText.visibility = View.GONE
                    titleText.visibility = View.GONE
                }
                binding.radioOption3.id -> {
                    map["key"] = "not_show_document"
                    map["reason"] = binding.radioOption3.text.toString()
                    button.isEnabled = true
                    setBackgroundGradient(true,button, button.context)
                    inputText.visibility = View.GONE
                    titleText.visibility = View.GONE
                }
                binding.radioOption4.id -> {
                    map["key"] = "other"
                    map["reason"] = binding.radioOption4.text.toString()
                    // "detail" is taken again on accept, after the user has typed it.
                    map["detail"] = inputText.text.toString()


                    if (inputText.text.toString().isNotEmpty()) {
                        button.isEnabled = true
                        setBackgroundGradient(true,button, button.context)
                    }
                    else {
                        button.isEnabled = false
                        setBackgroundGradient(false,button, button.context)

                    }


                    inputText.visibility = View.VISIBLE
                    titleText.visibility = View.VISIBLE
                }
            }
        }

        binding.inputText.addTextChangedListener(HelpDialogTextWatcher(binding))

        button.setOnClickListener {
            if (map["key"] == "other") map["detail"] = binding.inputText.text.toString()
            map["request_id"] = DataClass.reference
            // The token is the SHA-256 hex of a fixed prefix followed by the trimmed reference, so
            // the same reference always yields the same token.
            map["token"] = sha256("YOUR_HELP_TOKEN_SALT" + DataClass.reference.trim())
            helpClickListener(map)
            dialog.cancel()
        }

        // The close icon and submit both call cancel, so this listener runs after either one and
        // clears focus from the detail box.
        dialog.setOnCancelListener {
            binding.inputText.clearFocus()
        }
    }

    /**
     * The no-internet dialog's buttons: retry keeps the dialog open, exit closes it first.
     */
    fun onDialogPositiveClick(dialog: Dialog, action: () -> Unit, view: View) = action()

    fun onDialogNegativeClick(dialog: Dialog, action: () -> Unit, view: View) {
        dialog.dismiss()
        action()
    }

    /**
     * Shows the non-cancelable no-internet dialog and returns it. Retry runs acceptClickListener
     * without dismissing, so the caller keeps the returned dialog to close it later. Exit
     * dismisses first and then runs rejectClickListener. With comtechGlobal set, the exit button
     * is hidden and retry is the only button left.
     */
    fun showNoInternetDialog(
        translations: List<Translations>,
        context: Context,
        acceptClickListener: () -> Unit,
        rejectClickListener: () -> Unit
    ): Dialog {
        val dialog = Dialog(context)
        val dialogBinding = DataBindingUtil.inflate<DialogboxSpCoreBinding>(
            LayoutInflater.from(context),
            R.layout.dialogbox_sp_core,
            null,
            false
        )

        val noInternetText = fetchPhraseAgainstID(translations, "1304")
        val verificationText = fetchPhraseAgainstID(translations, "2805")
        val exitText = fetchPhraseAgainstID(translations, "2794")
        val retryText = fetchPhraseAgainstID(translations, "278")

        dialogBinding.colors = AppColors
        dialogBinding.messageView.text =  noInternetText
        dialogBinding.titleView.text =  verificationText
        val firstBtn = dialogBinding.firstButton
        firstBtn.text =  retryText

        val secondBtn = dialogBinding.secondButton
        secondBtn.text = exitText


        secondBtn.visibility = View.VISIBLE

        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        if (!dialog.isShowing) {
            dialog.show()
        }

        firstBtn.setSafeOnClickListener {
            acceptClickListener()
        }

        secondBtn.setSafeOnClickListener {
            dialog.dismiss()
            rejectClickListener()
        }
        if (DataClass.configObject.comtechGlobal) {
            secondBtn.visibility = View.GONE
        }

        hasBBV()
        return dialog
    }

    /**
     * Maps a decline-reason key to a phrase ID through the first object of the response's
     * declineReasons array. It returns that phrase with "{1}" replaced by the lowercased phrase
     * 12. A missing array, an empty array, an unknown key or any exception, such as declineReasons
     * not being an ArrayList, falls back to phrase 3430.
     */
    fun getDeclinedReasonTranslations(context: Context, declinedReason: String, mainViewModel : MainViewModel  ): String {
        return try {
            val declineReasons = mainViewModel.verificationResponse.data?.request?.declineReasons
                ?: return fetchPhraseAgainstID(mainViewModel.translationKeys, "3430")
            val jsonArray = JSONArray(declineReasons as ArrayList<*>)

            val filteredDeclinedTranslations = getDeclineMap(jsonArray.getJSONObject(0))
            printLog(TAG, filteredDeclinedTranslations.toString())
            val keyIDLabel = filteredDeclinedTranslations[declinedReason]?.also { printLog(TAG, it) } ?: "3430"

            val declineReason =  fetchPhraseAgainstID(mainViewModel.translationKeys, keyIDLabel)

            val verificationText =  fetchPhraseAgainstID(mainViewModel.translationKeys,"12").lowercase(Locale.ROOT)
            // The inserted phrase keeps fetchPhraseAgainstID's trailing space, so "{1}" becomes
            // the lowercased text plus a space.
            declineReason.replace("{1}", verificationText)
        }
        catch (ex: Exception){

            val keyIDLabel = "3430"
            fetchPhraseAgainstID(mainViewModel.translationKeys, keyIDLabel)

        }
    }

    /**
     * Copies every key with getString, which also turns numbers and booleans into their text form.
     */
    private fun getDeclineMap(json: JSONObject): Map<String, String> {
        val map = mutableMapOf<String, String>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = json.getString(key)
            map[key] = value
        }
        return map
    }

    fun loadGifIntoWebView(context: Context, webView: WebView, resId: Int) {
        webView.webViewClient = WebViewClient()

        val resName = context.resources.getResourceEntryName(resId)
        val gifUrl = "file:///android_res/drawable/$resName.gif"
        val html = "\n        <html>\n        <body style=\"margin:0;padding:0;\">\n            <img src=\"" +
                gifUrl +
                "\" style=\"width:100%;height:100%;display:block;object-fit:cover;\">\n        </body>\n        </html>\n    "

        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /**
     * Keeps everything after the first comma, so both a data URI and bare base64 work; with no
     * comma, indexOf gives -1 and the whole string is used. The SVG is centred in a flexbox body
     * sized at 94 percent.
     */
    fun renderSvgInCenterOfWebView(svgBase64String: String, webView: WebView) {
        val base64Data = svgBase64String.substring(svgBase64String.indexOf(",") + 1)
        val html = "\n        <html>\n        <head>\n            <meta charset=\"UTF-8\">\n            <style>\n            body, html {\n             margin: 0;\n                  padding: 0;\n                  width: 94%;\n                  height: 94%;\n              display: flex; /* Use flexbox for alignment */\n              align-items: center; /* Center vertically */\n              justify-content: center; /* Center horizontally */\n            }\n            img {\n             display: block;\n              max-width: 100%; /* Ensure image does not exceed container width */\n              max-height: 100%; /* Ensure image does not exceed container height */\n               align-self: center;\n            }\n            </style>\n        </head>\n        <body>\n        <img src=\"data:image/svg+xml;base64," +
                base64Data +
                "\" alt=\"SVG Image\">\n        </body>\n        </html>\n    "
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /**
     * Takes input the same way as renderSvgInCenterOfWebView, but the flexbox pushes the image to
     * the end edge, which is the right side on a left-to-right page.
     */
    fun renderSvgInWebView(svgBase64String: String, webView: WebView) {
        val base64Data = svgBase64String.substring(svgBase64String.indexOf(",") + 1)
        val html = "\n            <html>\n            <head>\n                <meta charset=\"UTF-8\">\n                <style>\n                body, html {\n                  margin: 0;\n                  padding: 0;\n                  width: 94%;\n                  height: 94%;\n                  display: flex; /* Use flexbox to align content */\n                  justify-content: flex-end; /* Align content to end of flex container (right side) */\n                }\n                img {\n              \n                     display: block;\n                     max-width: 100%; /* Ensure image does not exceed container width */\n                     max-height: 100%; /* Ensure image does not exceed container height */\n                     align-self: flex-end; /* Align image to end of flex container */\n                    }\n                </style>\n            </head>\n            <body>\n            <img src=\"data:image/svg+xml;base64," +
                base64Data +
                "\">\n            </body>\n            </html>\n        "
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /**
     * Scales by the smaller of the two ratios, so the result fits both limits and keeps its
     * aspect. 4000×3000 into 1000×1000 uses 0.25 and gives 1000×750. Smaller images are scaled up,
     * and sizes are truncated to whole pixels.
     */
    fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width.toFloat()
        val height = bitmap.height.toFloat()
        val scale = minOf(maxWidth / width, maxHeight / height)
        return Bitmap.createScaledBitmap(bitmap, (width * scale).toInt(), (height * scale).toInt(), true)
    }

    /**
     * Builds a fixed cancellation payload with an event name and a message.
     */
    fun returnExitHashMap(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map["event"] = "verification.cancelled"
        map["message"] = "User cancelled the verification process"
        return map
    }

    /**
     * Copies each pair into a new JSONObject, and the values stay strings.
     */
    fun hashMapToJson(hashMap: HashMap<String, String>): JSONObject {
        val jsonObject = JSONObject()
        for ((key, value) in hashMap) {
            jsonObject.put(key, value)
        }
        return jsonObject
    }

    /**
     * Converts through the JSON text, so the returned Gson tree shares nothing with the
     * JSONObject.
     */
    fun jsonToGson(jsonObject: JSONObject): JsonObject {
        return Gson().fromJson(jsonObject.toString(), JsonObject::class.java)
    }

    /**
     * Parses a JSON object into a map. Gson reads untyped JSON numbers as Double, so 3 comes back
     * as 3.0, and nested objects become maps. When parsing fails, the returned map holds only the
     * raw text under "exception".
     */
    fun jsonToHashMap(jsonString: String): HashMap<String, Any> {
        var map = HashMap<String, Any>()
        try {
            val gson = Gson()
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            map = gson.fromJson(jsonString, type)
        } catch (e: Exception) {
            sendExceptionToSentry(e)
            map["exception"] = jsonString
        }
        return map
    }

    /**
     * Works like jsonToHashMap but also stores the raw input under "body", overwriting any "body"
     * key the JSON already had.
     */
    fun jsonToHashMapDemo(jsonString: String): HashMap<String, Any> {
        printLog(TAG, "jsonToHashMapDemo $jsonString")
        var map = HashMap<String, Any>()
        try {
            val gson = Gson()
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            val parsed: HashMap<String, Any> = gson.fromJson(jsonString, type)
            parsed["body"] = jsonString
            map = parsed
        } catch (e: Exception) {
            sendExceptionToSentry(e)
            map["exception"] = jsonString
        }
        return map
    }

    /**
     * True when the key exists and its value, read as text, is non-empty; getString converts
     * non-string values to text.
     */
    fun keyExistAndNotEmpty(jsonObject: JSONObject, key: String): Boolean {
        return jsonObject.has(key) && jsonObject.getString(key).toString().isNotEmpty()
    }

    /**
     * A missing key gives false without reading the value. getBoolean also accepts the strings
     * "true" and "false" in any case, and any other value throws JSONException.
     */
    fun keyExistAndNotFalse(jsonObject: JSONObject, key: String): Boolean {
        return jsonObject.has(key) && jsonObject.getBoolean(key)
    }

    /**
     * True only when the response settings contain the fixed flag string and DataClass.language is
     * "ar"; without response data or settings it stays false.
     */
    fun isAlrajhiSettingWithArabicLanguage(mainViewModel: MainViewModel): Boolean{
        var isAlrajhiSetting = false

        mainViewModel.verificationResponse.data?.let {
            it.settings?.let {settings ->
                isAlrajhiSetting = settings.contains("AL_RAJHI_UI_CHANGES_SDK") && DataClass.language == "ar"
            }
        }

        return isAlrajhiSetting
    }

    /**
     * Encodes the bitmap as PNG, a lossless format that ignores the quality argument, and returns
     * the MD5 digest as 32 lowercase hex characters. "%02x" keeps each byte two characters wide,
     * leading zero included.
     */
    fun getBitmapMd5Hash(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val bytes = byteArrayOutputStream.toByteArray()
        val digest = MessageDigest.getInstance("MD5").digest(bytes)
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * Uses the view's window token, so the view must be attached to a window; flag 0 requests no
     * special hiding behaviour.
     */
    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
