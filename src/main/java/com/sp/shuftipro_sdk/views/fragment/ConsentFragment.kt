/*
 * Runs the consent step of the verification flow as a non-cancelable bottom sheet, with a second
 * bottom sheet for choosing the language. setupScreen builds all the screen state from
 * MainViewModel, which is shared with the host activity: the footer logo, the consent text with
 * its privacy-policy link, the continue-button styling and the language picker. onCreateView calls
 * setupScreen and then wires the continue and cancel buttons and observes languageLiveData. When a
 * language change succeeds, both setupScreen and that wiring run again so the texts use the new
 * phrases. The outcome of the step reaches the rest of the flow only through updateConsent and the
 * LiveData flags posted on the shared view model.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sp.shuftipro_sdk.adapters.ExceptionLogger
import com.sp.shuftipro_sdk.adapters.LanguagesAdapter
import com.sp.shuftipro_sdk.base.BaseBottomSheetDialogFragment
import com.sp.shuftipro_sdk.databinding.FragmentConsentBinding
import com.sp.shuftipro_sdk.databinding.SpLanguageBottomSheetBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.LocaleHelper
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.yabimoney.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Used as the log tag and as the source tag passed to ExceptionLogger.
 */
private val TAG = ConsentFragment::class.java.simpleName

/**
 * Consent bottom sheet; the back button and outside touches do not close it, because isCancelable
 * is false and a back-press callback is registered.
 */
class ConsentFragment : BaseBottomSheetDialogFragment() {
    /**
     * Default link target for the clickable consent phrase; the bank UI branch of setupScreen
     * replaces it with a language-specific document before the span can be clicked.
     */
    private var privacyPolicyUrl: String = "https://sdk.example/privacy-policy"

    /**
     * Scoped to the activity, so it holds the same instance and state as the other screens of the
     * flow.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }
    /**
     * Inflated lazily with no parent, so every call to setupScreen and onCreateView reuses one
     * view tree instead of inflating a new one.
     */
    private val binding: FragmentConsentBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_consent,
            null,
            false
        )
    }
    /**
     * The language picker sheet; setupScreen creates a fresh one on each call and replaces the
     * previous one.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var searchBar: EditText
    private lateinit var crossButton: ImageView
    private lateinit var languagesAdapter: LanguagesAdapter
    /**
     * Assigned only when a no-internet dialog is shown; the retry lambdas read it, which is safe
     * because the dialog exists by the time its retry is pressed.
     */
    private lateinit var noInternetDialog: Dialog
    /**
     * Fills the binding from the view model and builds the language sheet; it can run more than
     * once (after a language change), so every step here must be repeatable.
     */
    private fun setupScreen() {
        binding.consentChecked = false
        binding.idFooter.viewModel = mainViewModel
        SocketIOManager.setCurrentScreen("ConsentScreen")
        binding.colors = AppColors
        binding.idFooter.colors = AppColors
        binding.idFooter.webViewBrandLogoWhiteLable.setBackgroundColor(Color.TRANSPARENT)
        binding.idFooter.webViewBrandLogo.setBackgroundColor(Color.TRANSPARENT)
        binding.idFooter.webViewBrandLogo.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.idFooter.webViewBrandLogoWhiteLable.setLayerType(
            View.LAYER_TYPE_SOFTWARE,
            null
        )
        SPUtils.footerBitMap(binding.idFooter.ivLogo)

        // logoImg is split at the first comma and the part before it is checked for "svg"; for
        // example a header like "data:image/svg+xml;base64" chooses the WebView path, and any
        // other value is decoded as a base64 bitmap. The visibility switch waits 300 ms on the
        // main thread, and any exception from parsing or rendering is logged instead of stopping
        // the screen.
        mainViewModel.verificationData.data?.allowedTheme?.logo?.logoImg?.let {
            try {
                if (it.split(",")[0].contains("svg")) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(300L)
                        binding.idFooter.brandLogo.isVisible = false
                        binding.idFooter.webViewBrandLogo.isVisible = true
                    }
                    SPUtils.renderSvgInWebView(
                        it,
                        binding.idFooter.webViewBrandLogo,
                    )
                    SPUtils.renderSvgInCenterOfWebView(
                        it,
                        binding.idFooter.webViewBrandLogoWhiteLable
                    )
                } else {
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(300L)
                        binding.idFooter.brandLogo.isVisible = true
                        binding.idFooter.webViewBrandLogo.isVisible = false
                    }
                    val brandLogo = SPUtils.base64ToBitmap(it)
                    brandLogo?.let { bitmap ->
                        SPUtils.brandFooterBitmap(
                            binding.idFooter.brandLogo,
                            bitmap
                        )
                        SPUtils.brandFooterBitmap(
                            binding.idFooter.brandLogoWhiteLabel,
                            bitmap
                        )
                    }

                }
            } catch (ex: Exception) {
                ExceptionLogger.logException(ex, SPUtils, TAG)
            }
        }

        // Starts the continue button in its disabled gradient, because consent begins unchecked.
        SPUtils.setBackgroundGradient(false, binding.btnContinue, requireActivity())
        // Registered against this fragment, so the callback follows the fragment's lifecycle, not
        // the activity's.
        backPressCallBack.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallBack)
        binding.subtitleText.text =
            mainViewModel.verificationData.data?.request?.languageCode?.replaceFirstChar { it.titlecase() }


        // Giving the binding this fragment as lifecycle owner lets layout expressions observe
        // LiveData inside verificationData.
        binding.verificationData = mainViewModel.verificationData
        binding.lifecycleOwner = this

        // The configured consent age is used only when it parses to a value from 17 to 100;
        // anything else becomes 16. For example "18" gives 18, "12" and "150" give 16, and "abc"
        // throws NumberFormatException, which also gives 16.
        val age = DataClass.configObject.consentAge ?: "16"
        var consentAge = "16"
        try {
            if (age.toInt() <= 100) {
                if (age.toInt() > 16) {
                    consentAge = age
                }
            }
        } catch (_: NumberFormatException) {
            consentAge = "16"
        }
        // Phrase 3563 carries a {0} placeholder that takes the computed age.
        val phrase =
            SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "3563").replace(
                "{0}",
                consentAge
            )
        val string =
            SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "510")
        // The whole of phrase 510 is both bold and clickable, so it acts as the privacy-policy
        // link inside the check box text.
        val spannable = SpannableString(string)
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val isVisibleCheck = binding.consentCheckBox.isChecked
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(privacyPolicyUrl)
                        )
                    )

                    // Clicking the link toggles the check box, so its previous state is restored
                    lifecycleScope.launch(Dispatchers.Main) {
                        delay(200L)
                        binding.consentCheckBox.isChecked = isVisibleCheck
                    }
                }
            },
            0,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both flags come from the server settings list; a missing data or settings object counts
        // as false.
        val isTextCustomizeForConsentEnabled =
            mainViewModel.verificationData.data?.settings?.contains("HBTF_CONSENT_SCREEN_TEXT_CUSTOMIZATIONS")
                ?: false
        val isBankUiChangesEnabled =
            mainViewModel.verificationData.data?.settings?.contains("AL_RAJHI_UI_CHANGES_SDK")
                ?: false
        // Picks one of three consent texts, with the link phrase always in the middle: custom text
        // with phrase 3785 after the link, bank text with phrase 3785 before it, or the default
        // age phrase before it.
        val consentMessage = if (isTextCustomizeForConsentEnabled) {
            val text =
                SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "3667")
            // In the custom-text branch the separate link text is shown for every language except
            // Arabic.
            binding.linkText.isVisible = DataClass.language.lowercase() != "ar"
            TextUtils.concat(
                "$text ",
                spannable,
                SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "3785")
            )
        } else {
            if (isBankUiChangesEnabled) {
                val privacyPolicy =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "3785")
                privacyPolicyUrl =
                    when (DataClass.language.lowercase()) {
                        "ar" -> "https://docs.example/uploads/bank/privacy_ar.pdf"
                        "en" -> "https://docs.example/uploads/bank/privacy_en.pdf"
                        else -> "https://docs.example/uploads/bank/privacy_en.pdf"
                    }
                TextUtils.concat(
                    "$privacyPolicy ",
                    spannable,
                    ""
                )
            } else {
                TextUtils.concat(
                    "$phrase ",
                    spannable,
                    ""
                )
            }

        }
        // Without LinkMovementMethod the ClickableSpan in the check box text would not receive
        // taps.
        binding.consentCheckBox.movementMethod = LinkMovementMethod.getInstance()
        binding.consentCheckBox.text = consentMessage
        // Checking the box enables continue and clears consentChecked, which the cancel button
        // uses to decide between a first and a second press.
        binding.consentCheckBox.setOnCheckedChangeListener { _, _ ->
            binding.btnContinue.isEnabled = binding.consentCheckBox.isChecked
            if (binding.consentCheckBox.isChecked) {
                binding.consentChecked = false
                SPUtils.setBackgroundGradient(true, binding.btnContinue, requireActivity())

            } else {
                SPUtils.setBackgroundGradient(false, binding.btnContinue, requireActivity())
            }
        }

        // Builds a new language picker sheet on each setupScreen call.
        val languageBinding = SpLanguageBottomSheetBinding.inflate(
            layoutInflater
        )
        languageBinding.colors = AppColors
        bottomSheetDialog = BottomSheetDialog(
            requireContext(),
            R.style.BottomSheetDialogTheme
        )

        bottomSheetDialog.setContentView(languageBinding.root)
        // These views are looked up in the sheet after setContentView; the non-null assertions
        // throw if the layout lacks them.
        searchBar = bottomSheetDialog.findViewById(R.id.et_search_bar_sheet)!!
        crossButton = bottomSheetDialog.findViewById(R.id.iv_cross_btn)!!
        bottomSheetDialog.findViewById<TextView>(R.id.tv_selection_text)!!.text =
            SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2320")
        searchBar.hint = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2162")
        val languageRecyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_language_list)
        // Fails with a NullPointerException if the response has no supported languages; the list
        // is sorted by name and each item gets its display name from its phraseId.
        val languages = mainViewModel.verificationData.data?.supportedLanguages!!.sortedBy { it.name }
        languages.forEach {
            it.translatedName = SPUtils.fetchPhraseAgainstIDNonSpace(
                mainViewModel.translationKeys,
                it.phraseId
            )
        }
        // Runs when a language row is picked. It applies the locale and DataClass.language at
        // once, before any network call, then asks the view model to reload translations, or shows
        // a retry dialog when offline.
        languagesAdapter = LanguagesAdapter(requireContext(), languages) { language ->
            SPUtils.printLog(TAG, language)
            if (isAdded) {

                SocketIOManager.saveLog("SPMOB78", language)
                bottomSheetDialog.dismiss()
                val languageLowerCase = language.lowercase()

                binding.subtitleText.text =
                    languageLowerCase.replaceFirstChar { it.titlecase() }
                LocaleHelper.setLocale(requireActivity(), languageLowerCase)
                DataClass.language = languageLowerCase

                // When offline, the retry button calls changeLanguage only once the connection
                // check passes, and otherwise leaves the dialog open.
                if (SPUtils.checkInternetConnection(requireActivity())) {
                    mainViewModel.changeLanguage(languageLowerCase)
                } else {
                    noInternetDialog =
                        SPUtils.showNoInternetDialog(
                            mainViewModel.translationKeys,
                            requireActivity(),
                            {
                                if (SPUtils.checkInternetConnection(requireActivity())) {
                                    noInternetDialog.dismiss()
                                    mainViewModel.changeLanguage(languageLowerCase)
                                }

                            },
                            {}
                        )
                }
                // Closes the consent sheet itself after the language is applied; this code does
                // not reopen it.
                dismiss()
            }
            bottomSheetDialog.dismiss()
        }
        // The RecyclerView lookup can return null, and then the list is left without an adapter.
        languageRecyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = languagesAdapter
        }

        // Clears the previous search before showing the sheet, and stops an outside touch from
        // closing it, so only the cross button or a selection dismisses it.
        binding.languageSelection.setSafeOnClickListener(2000) {
            searchBar.text = null
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            bottomSheetDialog.show()
        }
        crossButton.setSafeOnClickListener(1000) {
            bottomSheetDialog.dismiss()
        }
        // Swallow the enter key so the search bar stays single-line
        searchBar.setOnKeyListener(KeyDispatchListener(0))
        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The adapter's filter is asserted non-null; every text change re-filters the
                // language list with the full query.
                languagesAdapter.filter!!.filter(s.toString())
            }
        })

        bottomSheetDialog.setOnShowListener { }

        bottomSheetDialog.setOnDismissListener { }
    }

    /**
     * Posts completion to the shared view model instead of letting back close the sheet. It is
     * created once per fragment, so setupScreen can remove and add it again without registering it
     * twice.
     */
    private val backPressCallBack: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mainViewModel.isCompleteLiveData.postValue(true)
            }
        }

    /**
     * Applies the custom dialog style before the dialog is created, because setStyle has no effect
     * after that.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomDialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Turns off cancel by back press and outside touch before the dialog exists.
        isCancelable = false
        setupScreen()
        // When online, it records consent "1", closes the sheet, sets isDoneLiveData at once and
        // posts the other two flags. When offline, a successful retry only records consent and
        // leaves the sheet open.
        binding.btnContinue.setSafeOnClickListener(1000) {
            if (SPUtils.checkInternetConnection(requireActivity())) {
                mainViewModel.updateConsent("1")
                dismiss()
                mainViewModel.isDoneLiveData.value = true
                mainViewModel.ocrResultLiveData.postValue(false)
                mainViewModel.isSkipLiveData.postValue(false)
            } else {
                noInternetDialog =
                    SPUtils.showNoInternetDialog(
                        mainViewModel.translationKeys,
                        requireActivity(),
                        {
                            if (SPUtils.checkInternetConnection(requireActivity())) {
                                noInternetDialog.dismiss()
                                mainViewModel.updateConsent("1")
                            }

                        },
                        {}
                    )
            }
        }
        // Takes two presses: the first sets consentChecked to true on the binding, and a second
        // press while it is still true records consent "0".
        binding.cancelBtn.setSafeOnClickListener(1000) {

            if (binding.consentChecked == false) {
                binding.consentChecked = true
            } else {
                mainViewModel.updateConsent("0")
            }
        }
        // The observer runs on the IO dispatcher and switches to Main before touching views. On a
        // successful load that is not marked as changing language, it rebuilds the screen and
        // wires the buttons again with the same handlers as above.
        mainViewModel.languageLiveData.observe(
            viewLifecycleOwner
        ) { response ->
            lifecycleScope.launch(Dispatchers.IO) {
                when (response) {
                    is ShuftiResult.Loading -> Unit
                    is ShuftiResult.Success -> {
                        if (!mainViewModel.isLanguageChanging) {
                            withContext(Dispatchers.Main) {
                                setupScreen()
                                binding.btnContinue.setSafeOnClickListener(1000) {
                                    if (SPUtils.checkInternetConnection(requireActivity())) {
                                        mainViewModel.updateConsent("1")
                                        dismiss()
                                        mainViewModel.isDoneLiveData.value = true
                                        mainViewModel.ocrResultLiveData.postValue(false)
                                        mainViewModel.isSkipLiveData.postValue(false)
                                    } else {
                                        noInternetDialog =
                                            SPUtils.showNoInternetDialog(
                                                mainViewModel.translationKeys,
                                                requireActivity(),
                                                {
                                                    if (SPUtils.checkInternetConnection(requireActivity())) {
                                                        noInternetDialog.dismiss()
                                                        mainViewModel.updateConsent("1")
                                                    }

                                                },
                                                {}
                                            )
                                    }
                                }
                                binding.cancelBtn.setSafeOnClickListener(1000) {

                                    if (binding.consentChecked == false) {
                                        binding.consentChecked = true
                                    } else {
                                        mainViewModel.updateConsent("0")
                                    }
                                }

                            }
                        }
                    }

                    is ShuftiResult.Error -> {
                    }
                }
            }
        }
        // For this configuration flag the container for the secondary button is hidden.
        if (DataClass.configObject.comtechGlobal)
            binding.secondaryButtonContainer.isVisible = false

        // After 300 ms, when the bank setting is active and the language is Arabic, the continue
        // label is replaced with a fixed Arabic string.
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300L)
            if (SPUtils.isAlrajhiSettingWithArabicLanguage(mainViewModel))
                binding.btnContinue.text = "تحقق"

        }
        // Applies pending binding values at once, so the returned view already shows the data set
        // above.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: android.os.Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // On each show of the dialog it posts ocrResultLiveData true at once and isSkipLiveData
        // true after one second, and puts the request id in the warning text.
        dialog?.setOnShowListener {
            lifecycleScope.launch {
                delay(1000L)
                mainViewModel.isSkipLiveData.postValue(true)
            }
            mainViewModel.ocrResultLiveData.postValue(true)
            binding.warningText.text = mainViewModel.requestId
            SPUtils.printLog(TAG, binding.warningText.text.toString())

            // Forces the sheet fully expanded, so the consent content is not left half-collapsed
            // at its peek height.
            val dialogTmp = dialog as BottomSheetDialog
            val bottomSheet = dialogTmp.findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    companion object {
        @JvmStatic
        fun onLanguageSheetShown(dialog: DialogInterface) {
        }

        @JvmStatic
        fun onLanguageSheetDismissed(dialog: DialogInterface) {
        }

        // Swallow the enter key so the search bar stays single-line
        @JvmStatic
        fun handleKey(view: View, keyCode: Int, event: KeyEvent?): Boolean {
            // Returns true, which consumes the event, only for the enter key; every other key
            // falls through to the normal handling.
            return keyCode == KeyEvent.KEYCODE_ENTER
        }
    }
}
