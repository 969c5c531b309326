/*
 * Shows the countries allowed by the verification model as a searchable list, and routes the user
 * onward once one is picked. State is shared with other screens through the activity-scoped
 * MainViewModel. On selection it saves the country in the view model, the request and DataClass,
 * starts a back-side proof check and a socket request, and then chooses the next screen from the
 * front status, the back status and the mode status. Back presses go through a callback tied to
 * the view's lifecycle, which either navigates up or sets the completion flag.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.sp.shuftipro_sdk.adapters.CountriesAdapter
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentCountryBinding
import com.sp.shuftipro_sdk.listener.CountryNameListener
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.CountryViewModel
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.yabimoney.R

class CountryFragment : BaseFragment(), CountryNameListener {

    /**
     * Scoped to the activity, so every screen that reads it sees the same country, steps and
     * translations. It is lazy, so it must first be used only after the fragment is attached.
     */
    private val mainViewModel: MainViewModel by lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }

    private val viewModel: CountryViewModel by lazy { ViewModelProvider(this)[CountryViewModel::class.java] }
    /**
     * Inflated with no parent. Because it is lazy, later onCreateView calls on the same fragment
     * instance get back this same binding and root view.
     */
    private val countryBinding: FragmentCountryBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_country,
            null,
            false
        )
    }
    /**
     * Set only when allowedCountries is non-null; the search watcher that uses it is installed
     * only in that branch too.
     */
    private lateinit var countriesAdapter: CountriesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        SocketIOManager.setCurrentScreen("CountryScreen")
        mainViewModel.showLoaderLiveData.value = true
        countryBinding.colors = AppColors
        // Any exception while building the list is printed, and setup still goes on with the back
        // callback, blurring and observers.
        try {
            val allowedCountries = mainViewModel.verificationModel.data?.allowedCountries
            // Example: countries Spain/ES and France/FR are sorted by nicename to France, Spain,
            // giving ["FR&&<France phrase>", "ES&&<Spain phrase>"]. When the list is null there is
            // no adapter, no search watcher and no header text.
            if (allowedCountries != null) {
                // Entries are "iso&&translated name", ordered by the country's display name
                val dataList = allowedCountries
                    .map { it.nicename to (it.iso!! + "&&" + SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys,it.phraseId.toString())) }
                    .sortedBy { it.first }
                    .map { it.second }.toMutableList()
                countriesAdapter = CountriesAdapter(requireContext(), dataList, this)
                countryBinding.countryList.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    setHasFixedSize(true)
                    itemAnimator = DefaultItemAnimator()
                    adapter = countriesAdapter
                }

                countryBinding.searchEditText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable) {
                        // Each edit filters with the whole current text. Clearing the box after a
                        // selection also runs this, with an empty string.
                        countriesAdapter.filter!!.filter(s.toString())
                    }
                })
                // Header and hint are filled only after the list is built, so they stay unset when
                // no countries are given.
                updateHeaderTexts()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The callback is bound to the view's lifecycle; the handler still checks for a context
        // first.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)
        SPUtils.observeBlurringView(
            viewLifecycleOwner,
            countryBinding.mainContainer,
            mainViewModel
        )
        // The OCR result is only logged here, and only while the fragment is added.
        mainViewModel.ocrResultLiveData.observe(viewLifecycleOwner) {
            if (isAdded) {
                SPUtils.printLog("CountryFragment","sheet status$it")
            }
        }
        return countryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Enabled from the start. It is registered in onCreateView, so it intercepts back presses for
     * as long as this view is alive.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Without a context, the press is still consumed but nothing happens.
            if (context != null) {
                val backStack = findNavController().currentBackStackEntry
                val currentDestination = backStack?.destination?.label
                // For any listed label the result is always false, because the label cannot also
                // be "fragment_retry". Bound to this view, the callback runs on this screen
                // ("fragment_country", not listed), so back navigates up.
                val isAppearAtUpMost = if (currentDestination == "fragment_ocr" || currentDestination == "fragment_phone" || currentDestination == "fragment_edd" || currentDestination == "fragment_persistent" || currentDestination == "fragment_auto_capture" || currentDestination == "fragment_proof_upload" || currentDestination == "fragment_video_record" || currentDestination == "fragment_consent" || currentDestination == "fragment_requirement") {
                    currentDestination == "fragment_retry"
                } else true

                // A false result hands control back through the shared completion flag instead of
                // navigating.
                if (!isAppearAtUpMost)
                    mainViewModel.isCompleteLiveData.value = true
                else {
                    findNavController().navigateUp()
                }
            }
        }
    }

     /**
      * Finds the current step from the pending steps and the current service name; a null name
      * becomes the string "null". Phrase "1152" has its "{0}" replaced with the translated step
      * name, and phrase "1326" becomes the search hint.
      */
     fun updateHeaderTexts() {
        val currentStep = SPUtils.getSelectedType(mainViewModel.pendingSteps,mainViewModel.currentServiceNameLiveData.value.toString())
        mainViewModel.setTranslatedText(currentStep)
        countryBinding.tvHeader.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1152").replace("{0}", SPUtils.getTranslationFromText(currentStep,mainViewModel.translationKeys))
        countryBinding.searchEditText.hint = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1326")
    }

    override fun onCountryNameSelected(countryName: String?, countryIso: String?) {
        // Looks up the nationality phrase of the country with the matching iso. With no match, the
        // id passed is the string "null".
        mainViewModel.languageCode = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys,mainViewModel.verificationModel.data?.allowedCountries?.find { it.iso == countryIso }?.nationalityPhraseId.toString())
        // The adapter must supply a non-null iso, or this throws before any navigation.
        mainViewModel.countryCode = countryIso!!
        (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            view?.windowToken,
            0
        )
        // Resets the search so the full list is filtered back in through the watcher.
        countryBinding.searchEditText.setText("")
        // The callback posts extraParams with postValue, which is valid from any thread, once the
        // back-side check finishes.
        SPUtils.checkBackSideProofs(mainViewModel.pendingSteps, mainViewModel, lifecycleScope) {
            SPUtils.printLog("CountryFragment","backside-map-updated ${mainViewModel.extraParams}")
            mainViewModel.sdkResultLiveData.postValue(mainViewModel.extraParams)
        }

        // The iso is written to DataClass, to the request and, above, to
        // mainViewModel.countryCode, so code reading any of them agrees.
        DataClass.country = countryIso
        mainViewModel.verificationModel.data?.request?.country = countryIso
        val currentServiceType = mainViewModel.currentServiceNameLiveData.value.toString()
        val currentStep = SPUtils.getSelectedType(mainViewModel.pendingSteps,currentServiceType)
        mainViewModel.selectedType = currentStep
        mainViewModel.setTranslatedText(currentStep)
        SocketIOManager.emitBacksideRequest(currentStep, countryIso)
        // The true and false calls give the front and back service-level statuses, compared below
        // as "1" or "0".
        var status = SPUtils.getServiceLevelStatus(
            true, mainViewModel.pendingSteps, currentServiceType,
            mainViewModel.requestModel
        )
        val statusBack = SPUtils.getServiceLevelStatus(
            false, mainViewModel.pendingSteps, currentServiceType,
            mainViewModel.requestModel
        )

        // With neither side marked, the front is treated as required. Example: "0"/"0" becomes
        // "1"/"0", so mode "image_only" leads to the camera.
        if (status == "0" && statusBack == "0") {
            status = "1"
        }
        val modeStatus = SPUtils.getServiceLevelModeStatus(
            mainViewModel.pendingSteps,
            currentServiceType,
            mainViewModel.requestModel,
        )
        // Branches are tested in order. For "address", "1"/"1" without "any" goes to upload, while
        // "1"/"1" with "any" goes to proof selection. For other services "1"/"1" always goes to
        // proof selection. "1"/"0" picks by mode: "any" gives proof selection, "image_only" the
        // camera, "video_only" video. "0"/"1" goes to upload, and anything else falls back to the
        // camera.
        val nextStep = if (mainViewModel.currentServiceNameLiveData.value == "address")
            if (status == "1"
                && statusBack == "1"
                && !modeStatus.contains("any")
            )
                "FRAG_UPLOAD"
            else if (((status == "1"
                        && statusBack == "1") ||
                        (status == "1"
                                && statusBack == "0"
                                && modeStatus.contains("any")))
            )
                "FRAG_PROOF_SELECTION"
            else if (status == "1"
                && statusBack == "0"
                && modeStatus.contains(
                    "image_only"
                )
            )
                "FRAG_CAMERA"
            else if (status == "1"
                && statusBack == "0"
                && modeStatus.contains(
                    "video_only"
                )
            )
                "FRAG_VIDEO"
            else if (status == "0"
                && statusBack == "1"
            )
                "FRAG_UPLOAD"
            else
                "FRAG_CAMERA"
        else if (((status == "1"
                    && statusBack == "1") || (status == "1" && statusBack == "0"
                    && modeStatus.contains(
                "any"
            )))
        )
            "FRAG_PROOF_SELECTION"
        else if (status == "1"
            && statusBack == "0"
            && modeStatus.contains(
                "image_only"
            )
        )
            "FRAG_CAMERA"
        else if (status == "1"
            && statusBack == "0"
            && modeStatus.contains(
                "video_only"
            )
        )
            "FRAG_VIDEO"
        else if ((status == "0"
                    && statusBack == "1")
        )
            "FRAG_UPLOAD"
        else
            "FRAG_CAMERA"

        // The camera route sets the auto-capture and init flags before navigating, so the next
        // screen can read them from the shared view model.
        when (nextStep) {
            "FRAG_CAMERA" -> {
                mainViewModel.startAutoCapture.value = true
                mainViewModel.initEvent.value = true
                findNavController().navigate(R.id.autoCaptureFragment)
            }

            "FRAG_VIDEO" -> {
                findNavController().navigate(R.id.videoRecordFragment)
            }

            "FRAG_UPLOAD" -> {
                findNavController().navigate(R.id.uploadFragment)
            }

            "FRAG_PROOF_SELECTION" -> {
                findNavController().navigate(R.id.proofFragment)
            }

            else -> {
                SPUtils.printLog("CountryFragment","Not Handled Screen : $nextStep")
            }
        }
    }

}
