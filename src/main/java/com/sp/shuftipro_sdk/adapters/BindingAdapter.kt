/*
 * Android data-binding adapters that turn layout attributes into view state. They apply theme
 * colors from AppColors and translated phrases looked up by ID through
 * SPUtils.fetchPhraseAgainstID. They also pick instruction images from the view model's current
 * service and selected document type, drive loader texts and animations, toggle result panels, and
 * rewire ConstraintSet links for camera overlays. Generated binding code calls each public adapter
 * whenever its attribute values change, and the private helpers are reached only from those
 * adapters. Several loader adapters also write back into MainViewModel through isNextLiveData and
 * hideLoader. Many color adapters first read an Int as a color resource ID and use it as a raw
 * color when that lookup throws.
 */
package com.sp.shuftipro_sdk.adapters

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ColorFilter
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.DeclineReasonObject
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.ZoomClass
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.yabimoney.R

import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Tag for the log lines and ExceptionLogger calls made by these adapters.
 */
private const val TAG = "BindingAdapters"

object BindingAdapter {

    /**
     * Bound to visibilityCustom. A true value calls initZoom with the view's own context and false
     * calls resetZoom, so on every rebind the attribute value decides which of the two runs.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("visibilityCustom")
    fun isZoomAbleView(view: ZoomClass, isZoom: Boolean) {
        if (isZoom) {
            view.initZoom(view.context)
        } else {
            view.resetZoom()
        }
    }

    /**
     * The AppColors instance builds the drawable from its own values and is also passed back to
     * itself as the argument.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("customDottedRectangleBackground")
    fun customDottedRectangleBackground(view: View, appColor: AppColors) {
        view.background = appColor.dottedRectangleBackground(appColor)
    }

    /**
     * A null tint leaves the compound drawables untouched. EditText is a TextView, so both
     * branches set the same tint list, and any other view type is ignored. Errors go to Sentry and
     * ExceptionLogger and are not rethrown.
     */
    @SuppressLint("UseCompatTextViewDrawableApis")
    @androidx.databinding.BindingAdapter("setDrawableTintList")
    @JvmStatic
    fun setCustomDrawableTint(view: View, tintColor: Int?) {
        tintColor?.let {
            try {
                if (view is EditText) {
                    view.compoundDrawableTintList = ColorStateList.valueOf(tintColor)
                } else if (view is TextView) {
                    view.compoundDrawableTintList = ColorStateList.valueOf(tintColor)
                }
            } catch (e: Exception) {
                SPUtils.sendExceptionToSentry(e)
                ExceptionLogger.logException(e, SPUtils, TAG)
            }
        }
    }

    /**
     * Keeps each reason's declinePhrase in list order and installs a fresh ResultAdapter, so two
     * reasons give a two-row list. A null list leaves the current adapter in place.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setDeclineReasons", "viewModal")
    fun setDeclineReasons(
        listView: RecyclerView,
        list: List<DeclineReasonObject>?,
        mainViewModel: MainViewModel
    ) {
        if (list != null) {
            val listString = ArrayList<String>(list.size)
            for (i in list) {
                listString.add(i.declinePhrase)
            }
            listView.adapter = ResultAdapter(listString)
        }
    }

    /**
     * Looks phrases up by ID. The TextView and Button overloads share the same attribute names,
     * and binding picks one by the view's type.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setPhraseText", "translationKeys")
    fun setPhraseText(textView: TextView, phraseId: String, translations: List<Translations>?) {
        // A binding runs once before its view model is set; the phrases are empty until then.
        val translations = translations.orEmpty()
        // Every colon is removed before the lookup and a single colon is appended to the result.
        // For example, "1234:" looks up "1234" and shows that phrase followed by a colon.
        if (phraseId.contains(":")) {
            textView.text =
                SPUtils.fetchPhraseAgainstID(translations, phraseId.replace(":", "")) + ":"
        } else {
            // This ID alone fills the hint and leaves the text as it was.
            if (phraseId == "3353") {
                textView.hint = SPUtils.fetchPhraseAgainstID(translations, phraseId)
            } else {
                textView.text = SPUtils.fetchPhraseAgainstID(translations, phraseId)
            }
            // These IDs overwrite the text just set with the same phrase plus a fixed suffix.
            if (phraseId == "3671")
                textView.text = SPUtils.fetchPhraseAgainstID(translations, phraseId) + "20MB"
            if (phraseId == "3900")
                textView.text = SPUtils.fetchPhraseAgainstID(translations, phraseId) + "..."
            if (phraseId == "3900")
                textView.text = SPUtils.fetchPhraseAgainstID(translations, phraseId) + "..."
            if (phraseId == "3900")
                textView.text = SPUtils.fetchPhraseAgainstID(translations, phraseId) + "..."
        }
    }

    /**
     * Button overload of the lookup above, without the colon or suffix handling; null translations
     * count as an empty list.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setPhraseText", "translationKeys")
    fun setPhraseText(button: Button, phraseId: String, translations: List<Translations>?) {
        button.text = SPUtils.fetchPhraseAgainstID(translations.orEmpty(), phraseId)
    }


    @JvmStatic
    @androidx.databinding.BindingAdapter("lottieBackgroundTint")
    fun lottieAnimationBackgroundTint(view: LottieAnimationView, integer: Int?) {
        // A null tint returns before any color callback is added, so earlier callbacks stay in
        // effect.
        if (integer == null) return
      try {
          val filter = SimpleColorFilter(integer)
          // The "**" key path matches every layer, so the single color filter recolors the whole
          // animation. Failures are only logged through ExceptionLogger.
          val keyPath =
              KeyPath("**")
          val callback: LottieValueCallback<ColorFilter> = LottieValueCallback(filter)
          view.addValueCallback(
              keyPath,
              LottieProperty.COLOR_FILTER,
              callback
          )
      } catch (e: Exception) {
          ExceptionLogger.logException(e, SPUtils, TAG)
      }
    }

    /**
     * Fills a template phrase in which {0} becomes step and {1} the number of services, so step 2
     * with a five-item list reads 2 and 5 in those places. A null services list inserts the text
     * null, and null translations leave the text as it was.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setStepValue", "servicesList", "translationKeys")
    fun setStepValue(textView: TextView, step: Int, servicesList: List<String>?, translations: List<Translations>?) {
        if (translations != null)
            textView.text = SPUtils.fetchPhraseAgainstID(translations, "3406").replace("{0}", step.toString())
                .replace("{1}", servicesList?.size.toString())

    }

    /**
     * Null html leaves the text unchanged. Only the required path parses HTML, so non-required
     * text shows any markup literally.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setHtmlStringIfRequired", "requiredBadge", "hideRedStar", requireAll = false)
    fun setHtmlStringIfRequired(view: TextView, html: String?, requiredBadge: Boolean?, hideRedStar: Boolean? = null) {
        if (html != null) {
            if (requiredBadge == true) {
                // The red asterisk is appended as an HTML font tag, which is why this path goes
                // through Html.fromHtml.
                var htmlString = "$html <font color=\"#FF0000\">*</font>"
                // hideRedStar drops the asterisk, but the plain html still goes through fromHtml
                // below.
                if (hideRedStar == true) {
                    htmlString = html
                }
                val finalString = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
                view.text = finalString
            } else {
                view.text = html
            }
        }
    }

    /**
     * Rewires the view's constraints around an anchor, with overlay selecting "start", "top",
     * "end" or "bottom"; any other value applies the clone unchanged. cameraView and overlayLayout
     * are view IDs: edit mode anchors to cameraView and otherwise to overlayLayout.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("isInEditMode", "setBlackOverlay", "overlayLayout", "cameraView", requireAll = false)
    fun setBlackOverlay(
        view: View,
        isInEditMode: Boolean,
        overlay: String,
        overlayLayout: Int,
        cameraView: Int
    ) {
        val constraintSet = ConstraintSet()
        val layout = (view.parent as? ConstraintLayout)
        // A parent that isn't a ConstraintLayout makes this a no-op.
        if (layout == null) return
        // Cloning copies every child's current constraints first, because applyTo replaces the
        // constraints of all children in the layout with what the set holds.
        constraintSet.clone(layout)
        when (overlay) {
            "start" -> startOverlay(constraintSet, layout, isInEditMode, view, cameraView, overlayLayout)

            "top" -> topOverlay(constraintSet, layout, isInEditMode, view, cameraView, overlayLayout)

            "end" -> endOverlay(constraintSet, layout, isInEditMode, cameraView, view, overlayLayout)

            "bottom" -> bottomOverlay(constraintSet, view, layout, isInEditMode, cameraView, overlayLayout)
        }
        constraintSet.applyTo(layout)
    }

    /**
     * EditText needs setText, while Button and plain TextView take the text property. Null leaves
     * the text as it was, and other view types are ignored.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setCustomText")
    fun setCustomText(view: View, text: String?) {
        if (text != null)
            if (view is Button) {
                view.text = text
            } else if (view is EditText) {
                view.setText(text)
            } else if (view is TextView) {
                view.text = text
            }
    }

    /**
     * Only the arrow drawable changes: true shows the up arrow and false the down arrow.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("flipArrow")
    fun flipArrow(imageView: ImageView, isUp: Boolean) {
        if (isUp) imageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up) else imageView.setImageResource(
            R.drawable.ic_baseline_keyboard_arrow_down
        )
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("setImageIcon")
    fun setImageIcon(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    /**
     * Null skips tinting. The single-argument setColorFilter uses SRC_ATOP, so the color paints
     * over the image's opaque pixels.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setCustomIcon")
    fun setCustomIconTint(imageView: ImageView, tintColor: Int?) {
        if (tintColor != null) {
            try {
                imageView.setColorFilter(tintColor)
            } catch (e: Exception) {
                imageView.setColorFilter(tintColor)
            }
        }
    }

    /**
     * Only true does anything; false leaves the background and text color as they were.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setColorsWithOpacity")
    fun setCustomBackgroundVisibility(view: View, isVisible: Boolean) {
        if (isVisible) {
            val colorWhite = AppColors.colorWhite
            // White goes in as both fill and border with a radius of 20. setCustomBackGround then
            // decides whether the border value is read as a resource.
            setCustomBackGround(
                view,
                colorWhite,
                colorWhite, 20F
            )
            if (view is TextView) {
                view.setTextColor(ContextCompat.getColor(view.context, R.color.black_color))
            }
        }
    }

    /**
     * With requireAll false, any attribute missing from the layout arrives as its type's default.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setCustomBackGround", "customBackGround", "radius", requireAll = false)
    fun setCustomBackGround(
        view: View,
        backgroundColor: Int,
        borderColor: Int,
        radius: Float?
    ) {
        try {
            // borderColor is tried as a color resource ID first. ContextCompat.getColor throws
            // Resources.NotFoundException for a value that isn't one, which sends control to the
            // catch.
            val stroke = ContextCompat.getColor(view.context, borderColor)

            // A value equal to AppColors.transparentColor means no stroke at all.
            val isTransparentStroke: Boolean = borderColor == AppColors.transparentColor
            view.background = AppColors.createRoundedRectangleDrawable(
                backgroundColor,
                if (isTransparentStroke) null else stroke, radius
            )
        } catch (e: Exception) {
            ContextCompat.getColor(view.context, R.color.white_color)
            // The fallback passes borderColor through unchanged as the stroke color.
            // backgroundColor is used raw on both paths.
            view.background = AppColors.createRoundedRectangleDrawable(
                backgroundColor,
                borderColor, radius
            )
        }
    }

    /**
     * With DataClass.hasBackgroundColor set, text and icons take the primary button text color,
     * and any other view gets a right-rounded background in the primary button color. Without it,
     * every view, text and icons included, gets the right-rounded background in the
     * color_result_border resource.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("phonePrefixBackground")
    fun phonePrefixBackground(view: View, app: AppColors) {
        if (DataClass.hasBackgroundColor) {
            if (view is TextView) {
                setCustomTextColor(view, app.primaryBtnTextColor)
            } else if (view is ImageView) {
                setCustomTint(view, app.primaryBtnTextColor)
            } else
                view.background = app.onlyRightRoundedBackground(
                    view, app.primaryBtnBackGroundColor
                )
        } else
            view.background = app.onlyRightRoundedBackground(
                view, ContextCompat.getColor(view.context, R.color.color_result_border)
            )
    }

    /**
     * Wraps the URL in a full-size img tag and loads it as inline HTML. The URL is inserted into
     * the src attribute exactly as given.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("loadUrlString")
    fun loadUrlString(view: WebView, loadUrl: String) {
        // Set WebView background to transparent
        view.setBackgroundColor(Color.TRANSPARENT)
        view.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)

        // Load the URL string into the WebView
        view.settings.javaScriptEnabled = true
        val gifHtml = """
    <html>
        <body style="margin:0; padding:0;">
            <img src="$loadUrl" style="width:100%; height:100%;" />
        </body>
    </html>
""".trimIndent()

        // With a null base URL there is nothing for a relative src to resolve against, so the
        // bound URL needs to be absolute.
        view.loadDataWithBaseURL(null, gifHtml, "text/html", "utf-8", null)
    }

    /**
     * Reads an SVG asset, swaps its two color literals for the given colors and shows the result
     * inline in the WebView.
     */
    private fun loadSvgWithColor(
        webView: WebView,
        svgFileName: String,
        firstColor: String,
        secondColor: String
    ) {
        try {
            val inputStream = webView.context.assets.open(svgFileName)
            val reader = BufferedReader(InputStreamReader(inputStream))
            val stringBuilder = StringBuilder()
            // forEachLine strips line breaks, so the lines are joined directly into one string.
            reader.forEachLine { stringBuilder.append(it) }
            reader.close()
            val svgContent = stringBuilder.toString()

            // Only exact, case-sensitive matches of these two literals change; every other color
            // in the asset stays.
            val modifiedSvgContent = svgContent
                .replace("#EF5350", firstColor)
                .replace("#2B6AD8", secondColor)

            val html = "<html><body style=\"margin:0;padding:0;\">$modifiedSvgContent</body></html>"

            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        } catch (e: Exception) {
            // Any failure, such as a missing asset, is reported to Sentry and leaves the WebView
            // as it was.
            SPUtils.sendExceptionToSentry(e)
        }
    }


    /**
     * One attribute drives both halves of the loader. TextViews are routed by type to a show
     * helper that sets text and visibility by view ID, and WebViews get the loader animation. A
     * null view or an unknown type does nothing.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("loadingTextAndIconBinding", "viewModal", requireAll = false)
    fun loadingTextAndIcon(view: View?, type: String, mainViewModel: MainViewModel) {
        if (view != null) {
            if (view is TextView ) {
                // Each helper also writes isNextLiveData, so every loader TextView bound with the
                // same type repeats that write.
                when (type) {
                    "SHOW_VERIFICATION_LOADING" -> showVerificationLoading(mainViewModel, view)

                    "SHOW_UPLOAD_LOADING" -> showUploadLoading(mainViewModel, view)

                    "SHOW_OCR_LOADING" -> showOcrLoading(mainViewModel, view)

                    "SHOW_CHECKING_QUALITY" -> showCheckingQuality(mainViewModel, view)

                    "SHOW_EMAIL_WAIT_LOADING" -> showEmailWaitLoading(mainViewModel, view)

                    "SHOW_PLEASE_WAIT_LOADING" -> showPleaseWaitLoading(mainViewModel, view)

                    "SHOW_SMS_WAIT_LOADING" -> showSmsWaitLoading(mainViewModel, view)
                }
            } else if (view is WebView) {
                // These two settings apply even offline; only the animation load below needs a
                // connection.
                view.setBackgroundColor(Color.TRANSPARENT)
                view.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null)
                // Without a connection nothing is loaded into the WebView.
                if (SPUtils.checkInternetConnection(view.context)) {
                    // Starts from the configured customisation flag; the response settings can
                    // replace it only once requestId is non-empty.
                    var default:Boolean = DataClass.configObject.alrajhiCustomisation
                    if(mainViewModel.requestId != ""){
                        // The verification settings override the configured value only when present
                        mainViewModel.verificationResponse.data?.settings?.let {
                            default = it.contains("AL_RAJHI_UI_CHANGES_SDK")
                        }
                    }
                    // When the flag is set, the GIF drawable loads whatever the type. Otherwise
                    // the SVG follows the type, and the email and SMS types load nothing.
                    if (default) {
                        SPUtils.loadGifIntoWebView(view.context,view,R.drawable.rajhi_loading)
                    }else{
                        when (type) {
                            "SHOW_VERIFICATION_LOADING","SHOW_PLEASE_WAIT_LOADING","SHOW_CHECKING_QUALITY","SHOW_OCR_LOADING" -> {
                                // Both literals receive loaderLogoColor, so the SVG ends up in a
                                // single color.
                                loadSvgWithColor(view, "verify_loader.svg", AppColors.loaderLogoColor, AppColors.loaderLogoColor)
                            }

                            "SHOW_UPLOAD_LOADING" -> {
                                loadSvgWithColor(view, "upload.svg", AppColors.loaderLogoColor, AppColors.loaderLogoColor)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Leaves one LengthFilter of the bound length as the field's only filter.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("makeSpecialBorder")
    fun makeLengthStatic(view: EditText, length: Int) {
        view.apply {
            setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(length)))
        }
    }

    /**
     * The lambda sees only the inserted chunk, not the whole field. Typing "ab" passes, pasting
     * "a1" is dropped entirely, and the exact chunk "N/A" passes because the test then holds for
     * every character.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("filterEnglishLetter")
    fun customEditTextFilter(editText: EditText, type: String) {
        // Rejects the whole input unless it consists of letters and whitespace only
        val letterFilter = InputFilter { source, _, _, _, _, _ ->
            if (source.all { it.isLetter() || it.isWhitespace() || source == "N/A" }) null else ""
        }
        // Caps the field at 100 characters; both filters run on each edit.
        val maxLengthFilter = InputFilter.LengthFilter(100)
        // Assigning filters replaces any earlier array, such as the one set by makeSpecialBorder,
        // so whichever adapter runs last decides.
        editText.filters = arrayOf(letterFilter, maxLengthFilter)
    }

    /**
     * A null URL leaves the current image; otherwise SPUtils loads it within the given lifecycle
     * scope.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("loadImageFromLink", "lifecycleCoroutineScope")
    fun loadImageFromUrl(view: ImageView, url: String?, lifecycleCoroutineScope: LifecycleCoroutineScope) {
        url?.let {
            SPUtils.loadImageFromUrl(view, url, lifecycleCoroutineScope)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("loadImageBinding")
    fun loadImageFromUrl(imageView: ImageView, resId: Int) {
        imageView.setImageResource(resId)
    }

    /**
     * Each of the five result containers is visible only when the status equals its own string and
     * is gone otherwise. For example, "request.pending" shows pending_layout and hides the other
     * four as each is bound. A container with any other ID is left untouched.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setResult")
    fun setResult(view: ConstraintLayout, setResult: String) {
        SPUtils.printLog(TAG, setResult)
        when (view.id) {
            R.id.topLayout -> {
                if (setResult == "verification.declined") {
                    view.visibility = (View.VISIBLE)
                } else {
                    view.visibility = (View.GONE)
                }
            }

            R.id.verified_layout -> {
                if (setResult == "verification.accepted") {
                    view.visibility = (View.VISIBLE)
                } else {
                    view.visibility = (View.GONE)
                }
            }

            R.id.pending_layout -> {
                if (setResult == "request.pending") {
                    view.visibility = (View.VISIBLE)
                } else {
                    view.visibility = (View.GONE)
                }
            }

            R.id.cancel_layout -> {
                if (setResult == "verification.cancelled") {
                    view.visibility = (View.VISIBLE)
                } else {
                    view.visibility = (View.GONE)
                }
            }

            R.id.bgChecks_layout -> {
                if (setResult == "request.bg_checks") {
                    view.visibility = (View.VISIBLE)
                } else {
                    view.visibility = (View.GONE)
                }
            }
        }

    }

    /**
     * GONE rather than INVISIBLE, so the view takes no layout space while not loading.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("isLoading")
    fun isLoadingState(view: View, isLoading: Boolean) {
        if (isLoading) view.visibility = View.VISIBLE else view.visibility = View.GONE
    }

    /**
     * Connects the view's bottom to the bottom of the view whose ID is topTo. A parent that isn't
     * a ConstraintLayout makes this a no-op.
     */
    @androidx.databinding.BindingAdapter("setBottomToBottom")
    fun setBottomToBottomConstraint(view: View, topTo: Int) {
        val constraintLayout = view.parent as? ConstraintLayout
        if (constraintLayout != null) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            constraintSet.connect(
                view.id,
                ConstraintSet.BOTTOM,
                topTo,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(constraintLayout)
        }
    }

    // Binding Adapter for Document Lists
    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["setItems", "translationList"], requireAll = true)
    fun setItems(listView: RecyclerView, list: List<String>?, translations: List<Translations>) {
        // getIconTextViewFromValue turns the strings into the items
        // RequirementSupportedTypeAdapter shows. A null list leaves the adapter in place.
        list?.let {
            val list1 = SPUtils.getIconTextViewFromValue(it, translations)
            listView.adapter = RequirementSupportedTypeAdapter(list1)
        }
    }


    /**
     * Picks the instruction image for a 1-based step position from the current service and, for
     * address and documents, the selected type. Images are set as background resources, not as the
     * image source. An unmatched service or position leaves the view unchanged.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setInstructionImages", "viewModal", requireAll = false)
    fun setInstructionImages(view: ImageView, position: Int, viewModel: MainViewModel) {
        val arrayAdditional = arrayOf("id_card", "passport", "driving_license", "credit_or_debit_card")
        when (viewModel.currentServiceNameLiveData.value) {

            "face" -> {
                faceService(viewModel, position, view)
            }

            "consent" -> {
                consentService(position, view)
            }

            "address" -> {
                addressService(viewModel, arrayAdditional, position, view)
            }

            "document" -> {
                documentDocumentTwoService(viewModel, position, view)
            }

            "document_two" -> {
                documentDocumentTwoService(viewModel, position, view)
            }

            else -> {}
        }
    }

    /**
     * Builds the instruction heading from a service phrase followed by phrase 3767. A null service
     * name fails the !! check, which is reported, and the text stays as it was.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setInstructionText")
    fun setInstructionText(view: TextView, viewModel: MainViewModel) {
        val arrayAdditional = arrayOf("id_card", "passport", "driving_license", "credit_or_debit_card")
        try {
            val instruction = when (viewModel.currentServiceNameLiveData.value!!) {
                "address" -> SPUtils.fetchPhraseAgainstID(viewModel.translationKeys, "12")
                "face" -> SPUtils.fetchPhraseAgainstID(viewModel.translationKeys, "3768")
                "consent" -> SPUtils.fetchPhraseAgainstID(viewModel.translationKeys, "1547")
                else -> SPUtils.getTranslationFromText(
                    viewModel.currentServiceNameLiveData.value!!,
                    viewModel.translationKeys
                )
            }
            val instructionText = instruction + SPUtils.fetchPhraseAgainstID(viewModel.translationKeys, "3767")
            // Document services show the selected document type instead of the service name
            view.text = if (viewModel.currentServiceNameLiveData.value == "document"
                || viewModel.currentServiceNameLiveData.value == "document_two"
                || (viewModel.currentServiceNameLiveData.value == "address" && arrayAdditional.contains(viewModel.selectedType))
            ) {
                // Here the selected type's translation replaces the service phrase, so "document"
                // with selectedType "passport" shows the passport translation plus the suffix.
                SPUtils.getTranslationFromText(viewModel.selectedType, viewModel.translationKeys) +
                        SPUtils.fetchPhraseAgainstID(viewModel.translationKeys, "3767")
            } else {
                instructionText
            }
        } catch (e: Exception) {
            SPUtils.sendExceptionToSentry(e)
            ExceptionLogger.logException(e, SPUtils, TAG)
        }
    }

    /**
     * A selected type from arrayAdditional picks a four-image set by position 1 to 4.
     * credit_or_debit_card is in that array but matches no branch, so the image stays as it was.
     * Any other type uses the generic address images for positions 1 and 2.
     */
    private fun addressService(
        viewModel: MainViewModel,
        arrayAdditional: Array<String>,
        position: Int,
        imageView: ImageView
    ) {
        if (arrayAdditional.contains(viewModel.selectedType)) {
            when (viewModel.selectedType) {
                "passport" -> {
                    when (position) {
                        1 -> imageView.setBackgroundResource(R.drawable.address_passport1)
                        2 -> imageView.setBackgroundResource(R.drawable.address_passport2)
                        3 -> imageView.setBackgroundResource(R.drawable.address_passport3)
                        4 -> imageView.setBackgroundResource(R.drawable.address_passport4)
                    }
                }

                "driving_license" -> {
                    when (position) {
                        1 -> imageView.setBackgroundResource(R.drawable.address_drivinglicense1)
                        2 -> imageView.setBackgroundResource(R.drawable.address_drivinglicense2)
                        3 -> imageView.setBackgroundResource(R.drawable.address_drivinglicense3)
                        4 -> imageView.setBackgroundResource(R.drawable.address_drivinglicense4)
                    }
                }

                "id_card" -> {
                    when (position) {
                        1 -> imageView.setBackgroundResource(R.drawable.address_idcard1)
                        2 -> imageView.setBackgroundResource(R.drawable.address_idcard2)
                        3 -> imageView.setBackgroundResource(R.drawable.address_idcard3)
                        4 -> imageView.setBackgroundResource(R.drawable.address_idcard4)
                    }
                }
            }
        } else {
            when (position) {
                1 -> imageView.setBackgroundResource(R.drawable.address1)
                2 -> imageView.setBackgroundResource(R.drawable.address2)
            }
        }
    }

    /**
     * Three consent images for positions 1 to 3; other positions leave the view unchanged.
     */
    private fun consentService(position: Int, imageView: ImageView) {
        when (position) {
            1 -> imageView.setBackgroundResource(R.drawable.consent1)
            2 -> imageView.setBackgroundResource(R.drawable.consent2)
            3 -> imageView.setBackgroundResource(R.drawable.consent3)
        }
    }

    /**
     * Shared by document and document_two. For every type, position 2 shows the drawable numbered
     * 3 and position 3 the one numbered 2. Positions outside 1 to 5 and unknown types leave the
     * view unchanged.
     */
    private fun documentDocumentTwoService(viewModel: MainViewModel, position: Int, imageView: ImageView) {
        when (viewModel.selectedType) {
            "passport" -> {
                when (position) {
                    1 -> imageView.setBackgroundResource(R.drawable.passport1)
                    2 -> imageView.setBackgroundResource(R.drawable.passport3)
                    3 -> imageView.setBackgroundResource(R.drawable.passport2)
                    4 -> imageView.setBackgroundResource(R.drawable.passport4)
                    5 -> imageView.setBackgroundResource(R.drawable.passport5)
                }
            }

            "id_card" -> {
                when (position) {
                    1 -> imageView.setBackgroundResource(R.drawable.idcard1)
                    2 -> imageView.setBackgroundResource(R.drawable.idcard3)
                    3 -> imageView.setBackgroundResource(R.drawable.idcard2)
                    4 -> imageView.setBackgroundResource(R.drawable.idcard4)
                    5 -> imageView.setBackgroundResource(R.drawable.idcard5)
                }
            }

            "driving_license" -> {
                when (position) {
                    1 -> imageView.setBackgroundResource(R.drawable.drivinglicense1)
                    2 -> imageView.setBackgroundResource(R.drawable.drivinglicense3)
                    3 -> imageView.setBackgroundResource(R.drawable.drivinglicense2)
                    4 -> imageView.setBackgroundResource(R.drawable.drivinglicense4)
                    5 -> imageView.setBackgroundResource(R.drawable.drivinglicense5)
                }
            }

            "credit_or_debit_card" -> {
                when (position) {
                    1 -> imageView.setBackgroundResource(R.drawable.creditcard1)
                    2 -> imageView.setBackgroundResource(R.drawable.creditcard3)
                    3 -> imageView.setBackgroundResource(R.drawable.creditcard2)
                    4 -> imageView.setBackgroundResource(R.drawable.creditcard4)
                    5 -> imageView.setBackgroundResource(R.drawable.creditcard5)
                }
            }
        }
    }

    /**
     * Settings containing SDK_FACE_IMAGE_WITHOUT_REAL_PERSON select the simple face set. Missing
     * data or settings count as false and select the regular set.
     */
    private fun faceService(viewModel: MainViewModel, position: Int, imageView: ImageView) {
        val isSelfie: Boolean = viewModel.verificationResponse.data?.settings?.contains("SDK_FACE_IMAGE_WITHOUT_REAL_PERSON") == true
        if (isSelfie) {
            when (position) {
                1 -> imageView.setBackgroundResource(R.drawable.simple_face1)
                2 -> imageView.setBackgroundResource(R.drawable.simple_face_2)
                3 -> imageView.setBackgroundResource(R.drawable.simple_face_3)
            }
        } else {
            when (position) {
                1 -> imageView.setBackgroundResource(R.drawable.face1)
                2 -> imageView.setBackgroundResource(R.drawable.face2)
                3 -> imageView.setBackgroundResource(R.drawable.face3)
            }

        }
    }

    /**
     * primaryBtnTextColor is first read as a color resource ID and, if that lookup throws, used as
     * a raw color. Null colors leave the tint unchanged.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setProgressTint")
    fun setProgressTint(view: ProgressBar, colors: AppColors?) {
        colors?.let {
            try {
                val colorTint: Int = colors.primaryBtnTextColor
                val colorStateList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        view.context,
                        colorTint
                    )
                )
                view.indeterminateTintList = colorStateList
            } catch (e: Exception) {
                val colorStateList = ColorStateList.valueOf(
                    colors.primaryBtnTextColor
                )
                view.indeterminateTintList = colorStateList
            }
        }
    }

    // Binding Adapter for Setting Phrases
    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["setPhraseForHeader", "translationsList"], requireAll = true)
    fun setPhraseForHeader(textView: TextView, serviceName: String?, translations: List<Translations>?) {
        // Maps each service name to its header phrase ID. kyb_view is upper-cased, and a null or
        // unknown name falls back to the same phrase as document. Null translations leave the text
        // as it was.
        if (translations != null) {
            when (serviceName) {
                "document" -> {
                    textView.text = (SPUtils.fetchPhraseAgainstID(translations, "1215"))
                }

                "document_two" -> {
                    textView.text = (SPUtils.fetchPhraseAgainstID(translations, "1216"))
                }

                "address" -> {
                    textView.text = (SPUtils.fetchPhraseAgainstID(translations, "1217"))
                }

                "consent" -> {
                    textView.text = (SPUtils.fetchPhraseAgainstID(translations, "1218"))
                }

                "background_checks" -> {
                    textView.text = (SPUtils.fetchPhraseAgainstID(translations, "1219"))
                }

                "aml_for_businesses" -> {
                    textView.text = (SPUtils.fetchPhraseAgainstID(translations, "3433"))
                }

                "kyb_view" -> {
                    textView.text = (SPUtils.fetchPhraseAgainstID(translations, "3281")).uppercase()
                }

                "email_verify" -> {
                    textView.text = (SPUtils.fetchPhraseAgainstID(translations, "3590"))
                }

                "phone" -> {
                    textView.text = (SPUtils.fetchPhraseAgainstID(translations, "7623"))
                }
                "face" -> {
                    textView.text = (SPUtils.fetchPhraseAgainstID(translations, "7625"))
                }
                "questionnaire" -> {
                    textView.text = (SPUtils.fetchPhraseAgainstID(translations, "3897"))
                }

                else -> {
                    textView.text = (SPUtils.fetchPhraseAgainstID(translations, "1215"))
                }
            }
        }
    }

    /**
     * Both colors are used as raw color ints. Failures are reported to Sentry and ExceptionLogger
     * and are not rethrown.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setCardBackground")
    fun setCardBackground(view: MaterialCardView, appColor: AppColors) {
        try {
            view.setCardBackgroundColor(ColorStateList.valueOf(appColor.bodyBackGroundColor))
            view.setStrokeColor(ColorStateList.valueOf(appColor.strokeColor))
        } catch (e: Exception) {
            SPUtils.sendExceptionToSentry(e)
            ExceptionLogger.logException(e, SPUtils, TAG)
        }
    }

    /**
     * On failure the view keeps its previous background.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setOvalBG")
    fun setCustomOvalBG(view: View, appColor: AppColors) {
        try {
            view.background = (appColor.createOvalShapeDrawable(appColor.themeColor))
        } catch (e: Exception) {
            ContextCompat.getColor(view.context, R.color.white_color)
        }
    }

    /**
     * Builds a gradient from the primary to the secondary button color; on failure the previous
     * background stays.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setGradientBackGround")
    fun setCustomGradientBackGround(view: View, appColor: AppColors) {
        try {
            view.background = (AppColors.createRoundedRectangleContinueChecked(
                view.context,
                appColor.buttonPrimaryColor,
                appColor.buttonSecondaryColor
            ))
        } catch (e: Exception) {
            ContextCompat.getColor(view.context, R.color.white_color)
        }
    }

    /**
     * Translucent mode tints with the same color at alpha 200 of 255, about 78% opaque. An absent
     * isTransluent arrives as false, which keeps the color fully opaque.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("loaderBackGround", "isTransluent", requireAll = false)
    fun setLoaderBackGround(view: View, appColors: AppColors, transluent: Boolean) {
        if (transluent) {
            view.setBackgroundColor(appColors.backGroundColor)
            view.backgroundTintList = ColorStateList.valueOf(appColors.backGroundColor).withAlpha(200)
        } else {
            view.setBackgroundColor(appColors.backGroundColor)
            view.backgroundTintList = ColorStateList.valueOf(appColors.backGroundColor)
        }
    }

    /**
     * Same mapping as setDeclineReasons, but it fills an MLReasonAdapter under the listItems
     * attribute.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("listItems", "viewModal")
    fun setDeclineReasonsML(listView: RecyclerView, list: List<DeclineReasonObject>?, mainViewModel: MainViewModel) {
        list?.let {
            val listString = ArrayList<String>(list.size)
            for (i in it) {
                listString.add(i.declinePhrase)
            }
            listView.adapter = MLReasonAdapter(listString)
        }
    }

    /**
     * The track uses bodyTextColor at alpha 150 of 255, about 59% opaque. Only
     * Resources.NotFoundException is caught.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setProgressColor")
    fun setProgressOnGoingColor(view: LinearProgressIndicator, appColor: AppColors) {
        try {
            view.setIndicatorColor(appColor.themeColor)
            view.trackColor = ColorUtils.setAlphaComponent(appColor.bodyTextColor, 150)
        } catch (e: Resources.NotFoundException) {
            SPUtils.sendExceptionToSentry(e)
        }
    }

    /**
     * The percentage is progress over list size times 100, truncated, so step 2 of 3 gives 66.67
     * and shows 66, animated. An empty list divides by zero in floating point, which toInt turns
     * into 0 for zero progress and Int.MAX_VALUE otherwise. A null list leaves the progress as it
     * was.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setProgressBarValue", "maxProgress")
    fun setProgressBarValue(progressBar: LinearProgressIndicator, progress: Int, mList: List<String>?) {
        mList?.let {
            progressBar.setProgressCompat((progress.toFloat() / it.size * 100).toInt(), true)
        }
    }

    /**
     * Also sets the tint list to the same color, so a tint set elsewhere, such as by
     * loaderBackGround, no longer changes it.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setBackgroundColor")
    fun setBackgroundColor(view: View, color: Int) {
        view.setBackgroundColor(color)
        view.backgroundTintList = ColorStateList.valueOf(color)
    }

    /**
     * Converts dp to pixels only when useDpValue is true, so 48 at density 2.75 gives 132 px. When
     * the flag is false or absent, the height is left alone. layoutParams must already exist, as
     * they do once the view is inflated into a parent.
     */
    @androidx.databinding.BindingAdapter("setLayoutHeight", "useDpValue", requireAll = false)
    fun setLayoutHeight(view: View, height: Int, useDpValue: Boolean) {
        if (useDpValue) {
            val layoutParams = view.layoutParams
            layoutParams.height =
                (height * view.resources.displayMetrics.density).toInt()
            view.layoutParams = layoutParams
        }
    }

    /**
     * The border and the on-state share one fixed color literal; only the off-state comes from the
     * theme.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setSwitchColor")
    fun setSwitchesColor(view: LabeledSwitch, appColor: AppColors) {
        val textColor = Color.parseColor("#91A1B4")
        view.setColorBorder(textColor)
        view.setColorOff(AppColors.themeLightColor)
        view.setColorOn(textColor)
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("setEmailOrPhoneLogo")
    fun setEmailOrPhoneLogo(view: ImageView, isEmail: Boolean) {
        if (isEmail)
            view.setImageResource(R.drawable.ic_email_verification)
        else
            view.setImageResource(R.drawable.ic_phone_verification)
    }

    /**
     * Buttons read color as a resource ID first and fall back to using it as a raw color.
     * EditTexts take it raw and get their hint color from the light_grey_color resource, and other
     * TextViews take it raw.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("customTextColor")
    fun setCustomTextColor(view: View, color: Int) {
        if (view is Button) {
            try {
                val textColor: Int = color
                val colorValue = ContextCompat.getColor(view.context, textColor)
                view.setTextColor(colorValue)
            } catch (e: Exception) {
                view.setTextColor(color)
            }
        } else if (view is EditText) {
            view.setTextColor(color)
            view.setHintTextColor(view.context.resources.getColor(R.color.light_grey_color))
        } else if (view is TextView) {
            view.setTextColor(color)
        } else if (view is CheckBox) {
            try {
                view.setTextColor(ContextCompat.getColor(view.context, color))
            } catch (e: Exception) {
                view.setTextColor(color)
            }
        }
    }

    /**
     * Non-null variant of setCustomIcon; the color is applied with SRC_ATOP.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setCustomTint")
    fun setCustomTint(imageView: ImageView, tintColor: Int) {
        try {
            imageView.setColorFilter(tintColor)
        } catch (e: Exception) {
            imageView.setColorFilter(tintColor)
        }
    }

    /**
     * Three overloads share these attribute names, and binding picks one by view type. Here
     * linkColor is tried as a resource ID for both the link color and the button tint, falling
     * back to the raw value. textAccentColor is applied raw and is read as a resource only if that
     * throws.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setCustomTextColorLink", "textAccentColor")
    fun setCustomTextColorLink(view: CheckBox, linkColor: Int, textAccentColor: Int) {
        try {
            val colorStateList = ContextCompat.getColor(view.context, linkColor)
            view.setLinkTextColor(colorStateList)
            view.buttonTintList = ColorStateList.valueOf(colorStateList)
        } catch (e: Exception) {
            view.setLinkTextColor(linkColor)
            view.buttonTintList = ColorStateList.valueOf(linkColor)
        }
        try {
            view.setTextColor(textAccentColor)
        } catch (e: Exception) {
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    textAccentColor
                )
            )
        }
    }

    /**
     * linkColor is resolved as a resource when possible; if that throws, both colors are applied
     * raw. textAccentColor is always applied raw.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setCustomTextColorLink", "textAccentColor")
    fun setCustomTextColorLink(view: TextView, linkColor: Int, textAccentColor: Int) {
        try {
            view.setLinkTextColor(ContextCompat.getColor(view.context, linkColor))
            view.setTextColor(textAccentColor)
        } catch (e: Exception) {
            view.setLinkTextColor(linkColor)
            view.setTextColor(textAccentColor)
        }
    }

    /**
     * Same handling as the CheckBox overload, applied to a RadioButton.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setCustomTextColorLink", "textAccentColor")
    fun setCustomTextColorLink(view: RadioButton, linkColor: Int, textAccentColor: Int) {
        try {
            val colorStateList = ContextCompat.getColor(view.context, linkColor)
            view.setLinkTextColor(colorStateList)
            view.buttonTintList = ColorStateList.valueOf(colorStateList)
        } catch (e: Exception) {
            view.setLinkTextColor(linkColor)
            view.buttonTintList = ColorStateList.valueOf(linkColor)
        }
        try {
            view.setTextColor(textAccentColor)
        } catch (e: Exception) {
            view.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    textAccentColor
                )
            )
        }
    }

    /**
     * Parses legacy HTML. A non-empty result is shown with clickable links through
     * LinkMovementMethod, while a null or empty result hides the view with GONE.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("setHtmlString")
    fun setHtmlString(view: TextView, html: String?) {
        if (html != null) {
            val finalString: Spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            if (finalString.isNotEmpty()) {
                SPUtils.printLog(TAG, finalString.toString())
                view.text = finalString
                view.movementMethod = LinkMovementMethod.getInstance()
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Each loader helper sets isNextLiveData and then configures only the view whose ID it
     * recognises among tv_pleaseWait, tv_loaderState and tv_percentage. Here the state line shows
     * phrase 3614 and the other two views are hidden.
     */
    private fun showCheckingQuality(viewModel: MainViewModel, view: TextView) {
        viewModel.isNextLiveData.value = true
        when (view.id) {
            R.id.tv_pleaseWait -> {
                view.visibility = View.GONE
            }

            R.id.tv_loaderState -> {
                view.visibility = View.VISIBLE
                view.text = SPUtils.fetchPhraseAgainstID(viewModel.translationKeys, "3614")
            }

            R.id.tv_percentage -> {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Email wait: tv_pleaseWait shows phrase 3303 and the other two views are hidden.
     */
    private fun showEmailWaitLoading(viewModel: MainViewModel, view: TextView) {
        viewModel.isNextLiveData.value = true
        when (view.id) {
            R.id.tv_pleaseWait -> {
                view.visibility = View.VISIBLE
                view.text = SPUtils.fetchPhraseAgainstID(viewModel.translationKeys, "3303")
            }

            R.id.tv_loaderState -> {
                view.visibility = View.GONE
            }

            R.id.tv_percentage -> {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * OCR: tv_pleaseWait shows phrase 2962 and the other two views are hidden.
     */
    private fun showOcrLoading(viewModel: MainViewModel, view: TextView) {
        viewModel.isNextLiveData.value = true
        when (view.id) {
            R.id.tv_pleaseWait -> {
                view.visibility = View.VISIBLE
                view.text = SPUtils.fetchPhraseAgainstID(viewModel.translationKeys, "2962")
            }

            R.id.tv_loaderState -> {
                view.visibility = View.GONE
            }

            R.id.tv_percentage -> {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike the other helpers, isNextLiveData mirrors isDoneLiveData, null included, and
     * hideLoader runs only when isDone is exactly false.
     */
    private fun showPleaseWaitLoading(viewModel: MainViewModel, view: TextView) {
        if (viewModel.isDoneLiveData.value == false) {
            viewModel.hideLoader()
        }
        viewModel.isNextLiveData.value = viewModel.isDoneLiveData.value
        when (view.id) {
            R.id.tv_pleaseWait -> {
                view.visibility = View.VISIBLE
                view.text = SPUtils.fetchPhraseAgainstID(viewModel.translationKeys, "2333")
            }

            R.id.tv_loaderState -> {
                view.visibility = View.GONE
            }

            R.id.tv_percentage -> {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * SMS wait: tv_pleaseWait shows phrase 2992 and the other two views are hidden.
     */
    private fun showSmsWaitLoading(viewModel: MainViewModel, view: TextView) {
        viewModel.isNextLiveData.value = true
        when (view.id) {
            R.id.tv_pleaseWait -> {
                view.visibility = View.VISIBLE
                view.text = SPUtils.fetchPhraseAgainstID(viewModel.translationKeys, "2992")
            }

            R.id.tv_loaderState -> {
                view.visibility = View.GONE
            }

            R.id.tv_percentage -> {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * tv_percentage follows configObject.showPercentage instead of always being hidden.
     */
    private fun showUploadLoading(viewModel: MainViewModel, view: TextView) {
        viewModel.isNextLiveData.value = true
        when (view.id) {
            R.id.tv_pleaseWait -> {
                view.visibility = View.VISIBLE
                view.text = SPUtils.fetchPhraseAgainstID(viewModel.translationKeys, "3404")
            }

            R.id.tv_loaderState -> {
                view.visibility = View.GONE
            }

            R.id.tv_percentage -> {

                view.visibility = if (DataClass.configObject.showPercentage) View.VISIBLE else View.GONE
            }
        }
    }

    private fun showVerificationLoading(viewModel: MainViewModel, view: TextView) {
        // The header is hidden and isNextLiveData set to false once every service is done
        // (hasMoreServices() is true then, as HandleNoInternetCaseCheck reads it too), or when the
        // poll interval is exactly 1000 ms after truncation to Int (a declined phone). Otherwise the
        // header stays up and isNextLiveData is true.
        if (viewModel.hasMoreServices() || viewModel.pollIntervalMillis.toInt() == 1000) {
            viewModel.hideLoader()
            viewModel.isNextLiveData.value = false
        } else {
            viewModel.isNextLiveData.value = true
        }

        // Same layout as the quality check, with phrase 1118 in the state line.
        when (view.id) {
            R.id.tv_pleaseWait -> {
                view.visibility = View.GONE
            }

            R.id.tv_loaderState -> {
                view.visibility = View.VISIBLE
                view.text = SPUtils.fetchPhraseAgainstID(viewModel.translationKeys, "1118")
            }

            R.id.tv_percentage -> {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * With requireAll false, an absent radius arrives as 0. TextViews also take bodyTitleTextColor
     * through setCustomTextColor.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter("topRoundedBackground", "setBackgroundCorner", requireAll = false)
    fun topRoundedBackground(view: View, app: AppColors, radius: Int) {
        view.background = app.onlyTopRoundedBackground(view, radius)
        if (view is TextView) {
            setCustomTextColor(view, app.bodyTitleTextColor)
        }
    }

    /**
     * Places the view in the band to the right of the anchor. Its end meets the parent's end and
     * its start meets the anchor's end, with top and bottom matching the anchor.
     */
    private fun endOverlay(
        constraintSet: ConstraintSet,
        layout: ConstraintLayout,
        isInEditMode: Boolean,
        cameraView: Int,
        view: View,
        overlayLayout: Int
    ) {
        constraintSet.connect(
            view.id,
            ConstraintSet.END,
            layout.id,
            ConstraintSet.END
        )

        // In edit mode the view is aligned with cameraView and starts at its end.
        // Otherwise it is aligned with overlayLayout and starts at its end.
        if (isInEditMode) {
            constraintSet.connect(
                view.id,
                ConstraintSet.TOP,
                cameraView,
                ConstraintSet.TOP
            )

            constraintSet.connect(
                view.id,
                ConstraintSet.BOTTOM,
                cameraView,
                ConstraintSet.BOTTOM
            )

            constraintSet.connect(
                view.id,
                ConstraintSet.START,
                cameraView,
                ConstraintSet.END
            )
        } else {
            constraintSet.connect(
                view.id,
                ConstraintSet.TOP,
                overlayLayout,
                ConstraintSet.TOP
            )

            constraintSet.connect(
                view.id,
                ConstraintSet.BOTTOM,
                overlayLayout,
                ConstraintSet.BOTTOM
            )

            constraintSet.connect(
                view.id,
                ConstraintSet.START,
                overlayLayout,
                ConstraintSet.END
            )
        }
    }

    /**
     * Mirror of endOverlay: the start meets the parent's start, the end meets the anchor's start,
     * and top and bottom match the anchor. The anchor is cameraView in edit mode and overlayLayout
     * otherwise.
     */
    private fun startOverlay(
        constraintSet: ConstraintSet,
        layout: ConstraintLayout,
        isInEditMode: Boolean,
        view: View,
        cameraView: Int,
        overlayLayout: Int
    ) {
        constraintSet.connect(
            view.id,
            ConstraintSet.START,
            layout.id,
            ConstraintSet.START
        )

        if (isInEditMode) {
            constraintSet.connect(
                view.id,
                ConstraintSet.TOP,
                cameraView,
                ConstraintSet.TOP
            )

            constraintSet.connect(
                view.id,
                ConstraintSet.BOTTOM,
                cameraView,
                ConstraintSet.BOTTOM
            )

            constraintSet.connect(
                view.id,
                ConstraintSet.END,
                cameraView,
                ConstraintSet.START
            )
        } else {
            constraintSet.connect(
                view.id,
                ConstraintSet.TOP,
                overlayLayout,
                ConstraintSet.TOP
            )

            constraintSet.connect(
                view.id,
                ConstraintSet.BOTTOM,
                overlayLayout,
                ConstraintSet.BOTTOM
            )

            constraintSet.connect(
                view.id,
                ConstraintSet.END,
                overlayLayout,
                ConstraintSet.START
            )
        }
    }

    /**
     * Fills from the parent's top down to the anchor's top. No horizontal constraint is set here,
     * so the cloned one stays.
     */
    private fun topOverlay(
        constraintSet: ConstraintSet,
        layout: ConstraintLayout,
        isInEditMode: Boolean,
        view: View,
        cameraView: Int,
        overlayLayout: Int
    ) {
        constraintSet.connect(
            view.id,
            ConstraintSet.TOP,
            layout.id,
            ConstraintSet.TOP
        )

        if (isInEditMode) {
            constraintSet.connect(
                view.id,
                ConstraintSet.BOTTOM,
                cameraView,
                ConstraintSet.TOP
            )
        } else {
            constraintSet.connect(
                view.id,
                ConstraintSet.BOTTOM,
                overlayLayout,
                ConstraintSet.TOP
            )
        }
    }

    /**
     * Pins the bottom to the parent's bottom. In edit mode the top follows the camera view's
     * bottom, filling the band below it.
     */
    private fun bottomOverlay(
        constraintSet: ConstraintSet,
        view: View,
        layout: ConstraintLayout,
        isInEditMode: Boolean,
        cameraView: Int,
        overlayLayout: Int
    ) {
        constraintSet.connect(
            view.id,
            ConstraintSet.BOTTOM,
            layout.id,
            ConstraintSet.BOTTOM
        )

        if (isInEditMode) {

            constraintSet.connect(
                view.id,
                ConstraintSet.TOP,
                cameraView,
                ConstraintSet.BOTTOM
            )
        } else {
            constraintSet.connect(
                view.id,
                ConstraintSet.BOTTOM,
                overlayLayout,
                ConstraintSet.TOP
            )
        }
    }
}
