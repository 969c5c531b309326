/*
 * Shows the list of document types the current verification step supports, with a country picker
 * in a bottom sheet, and turns a tapped type into a navigation target for the host activity.
 * Nearly all state lives in the activity-scoped MainViewModel: the pending steps, the service
 * name, the translation keys, the chosen country and language, and the back-side proof map. In
 * onCreateView the country is resolved and shown first. Picking a different country in the sheet
 * comes back through onCountryNameSelected, which writes the new country and language to the view
 * model, then reruns the back-side proof check and refreshes the type list. Back press posts
 * completion instead of popping the fragment.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sp.shuftipro_sdk.adapters.CountriesAdapter
import com.sp.shuftipro_sdk.adapters.SupportedTypesAdapter
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentBottomSheetDialogCountryBinding
import com.sp.shuftipro_sdk.databinding.FragmentSupportedtypesBinding
import com.sp.shuftipro_sdk.listener.CountryNameListener
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.CountryFlags
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.SupportedTypesViewModel
import com.yabimoney.R
import kotlinx.coroutines.launch

class SupportedTypesFragment : BaseFragment(), CountryNameListener {

    /**
     * Created in onCreateView; the observer and the country callback reach it through safe calls,
     * so they do nothing if it is still null.
     */
    private var supportedTypesAdapter: SupportedTypesAdapter? = null
    /**
     * Inflated with no parent on first access and kept for the lifetime of this fragment instance.
     */
    private val bindingDelegate = lazy {
        DataBindingUtil.inflate<FragmentSupportedtypesBinding>(
            layoutInflater,
            R.layout.fragment_supportedtypes,
            null,
            false
        )
    }
    private val binding: FragmentSupportedtypesBinding by bindingDelegate

    /**
     * Scoped to the activity, so this fragment shares values such as countryCode and
     * navigationLiveData with the other screens in the same activity.
     */
    private val mainViewModelDelegate = lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    private val mainViewModel: MainViewModel by mainViewModelDelegate

    private val viewModelDelegate = lazy {
        ViewModelProvider(requireActivity()).get(SupportedTypesViewModel::class.java)
    }
    private val viewModel: SupportedTypesViewModel by viewModelDelegate
    /**
     * Assigned in onCreateView; onCountryNameSelected dismisses it, so that callback must not run
     * before onCreateView.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var searchBar: EditText
    private lateinit var crossButton: ImageView
    /**
     * Every branch before the flag lookup assigns this: the locked DataClass value, the view
     * model's code, the network ISO or the locale country.
     */
    private lateinit var countryCode: String
    /**
     * Stays uninitialized when allowedCountries is null or empty, which is why the search watcher
     * checks isInitialized before filtering.
     */
    private lateinit var countriesAdapter: CountriesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SPUtils.printLog(TAG, mainViewModel.backSideProofsRequired.toString())
        SocketIOManager.setCurrentScreen("SupportedTypeScreen")
        binding.colors = AppColors
        mainViewModel.showLoaderLiveData.postValue(true)
        binding.viewModel = mainViewModel
        val pendingSteps = mainViewModel.pendingSteps
        // currentServiceNameLiveData must already hold a value here; the !! throws otherwise.
        val supportedTypes = SPUtils.getSupportedTypes(pendingSteps,
            mainViewModel.currentServiceNameLiveData.value!!)
        SocketIOManager.saveLog("SPMOB24",supportedTypes.toString())
        val iconTextViewList = SPUtils.getIconTextViewFromValue(supportedTypes!!,
            mainViewModel.translationKeys)
        SPUtils.printLog(TAG,mainViewModel.backSideProofsRequired.toString())
        // The third argument is true only for the "document" and "document_two" services.
        supportedTypesAdapter = SupportedTypesAdapter(
            iconTextViewList,
            mainViewModel.backSideProofsRequired,
            mainViewModel.currentServiceNameLiveData.value == "document" || mainViewModel.currentServiceNameLiveData.value == "document_two"
        ) { model ->
            mainViewModel.selectedType = model.orignalValue.toString()
            mainViewModel.setTranslatedText(model.orignalValue.toString())
            val pendingSteps = mainViewModel.pendingSteps
            // Both statuses are compared as the strings "1" and "0", not as booleans.
            var status_capture =
                SPUtils.getServiceLevelStatus(true, pendingSteps, mainViewModel.currentServiceNameLiveData.value!!, mainViewModel.requestModel)
            var status_upload =
                SPUtils.getServiceLevelStatus(false, pendingSteps, mainViewModel.currentServiceNameLiveData.value!!, mainViewModel.requestModel)
            // When neither capture nor upload is enabled, capture is forced on so the mode decides
            // the target. For example, with both at "0" and a mode of "video_only", the result is
            // FRAG_VIDEO.
            if(status_capture=="0"&&status_upload=="0")
                status_capture="1"

            var status_mode = SPUtils.getServiceLevelModeStatus(
                pendingSteps, mainViewModel.currentServiceNameLiveData.value!!, mainViewModel.requestModel
            )
            // For address, having both capture and upload enabled leads to FRAG_UPLOAD unless the
            // mode contains "any". Other services always go to FRAG_PROOF_SELECTION in that case.
            if (mainViewModel.currentServiceNameLiveData.value == "address") {
                mainViewModel.navigationLiveData.value =
                    if (status_capture == "1" && status_upload == "1") {
                        if(status_mode.contains("any")){
                            "FRAG_PROOF_SELECTION"
                        }else{
                            "FRAG_UPLOAD"
                        }
                    } else if (status_capture == "1" && status_upload == "0") {
                        if(status_mode.contains("any")){
                            "FRAG_PROOF_SELECTION"
                        }else{
                            // "image_only" is checked before "video_only", so a mode string that
                            // contains both leads to the camera.
                            if(status_mode.contains("image_only")){
                                "FRAG_CAMERA"
                            }else if(status_mode.contains("video_only")){
                                "FRAG_VIDEO"
                            }else{
                                "FRAG_CAMERA"
                            }
                        }
                    } else if (status_capture == "0" && status_upload == "1") {
                        "FRAG_UPLOAD"
                    } else {
                        "FRAG_CAMERA"
                    }
            } else {

                // The final else is reached only when the statuses are something other than "0" or
                // "1"; it defaults to the camera.
                mainViewModel.navigationLiveData.value =
                    if (status_capture == "1" && status_upload == "1") {
                        "FRAG_PROOF_SELECTION"
                    } else if (status_capture == "1" && status_upload == "0") {
                        if(status_mode.contains("any")){
                            "FRAG_PROOF_SELECTION"
                        }else if(status_mode.contains("image_only")){
                            "FRAG_CAMERA"
                        }else if(status_mode.contains("video_only")){
                            "FRAG_VIDEO"
                        }else{
                            "FRAG_CAMERA"
                        }
                    } else if (status_capture == "0" && status_upload == "1") {
                        "FRAG_UPLOAD"
                    } else {
                        "FRAG_CAMERA"
                    }
            }
        }
        binding.supportedTypesList.apply {
            adapter = supportedTypesAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
        }
        // This observer is bound to the view lifecycle. It refreshes the adapter
        // with the current back-side proof map whenever a non-null SDK result arrives.
        mainViewModel.sdkResultLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Runs the refresh on the fragment's lifecycleScope. setData swaps in the current
                // map, and notifyDataSetChanged then rebinds every row.
                lifecycleScope.launch {
                    SPUtils.printLog(TAG, it.toString())
                    supportedTypesAdapter?.setData(mainViewModel.backSideProofsRequired)
                    supportedTypesAdapter?.notifyDataSetChanged()
                }
            }
        }

        SPUtils.observeBlurringView(viewLifecycleOwner, binding.mainContainer,mainViewModel)
        // The sheet's content view has to be set before the findViewById calls below. Each !!
        // throws if the layout lacks that id.
        val sheetBinding = FragmentBottomSheetDialogCountryBinding.inflate(layoutInflater)
        sheetBinding.colors = AppColors
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(sheetBinding.root)
        searchBar = bottomSheetDialog.findViewById(R.id.et_search_bar_sheet)!!
        crossButton = bottomSheetDialog.findViewById(R.id.iv_cross_btn)!!
        val tvSelection = bottomSheetDialog.findViewById<TextView>(R.id.tv_selection_text)!!
        var phrase = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1038")
        // Only the first character is title-cased, so a phrase "abc def" becomes "Abc def".
        phrase = phrase.replaceFirstChar { it.titlecase() }
        tvSelection.text = phrase
        val searchPhrase = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2410")
        searchBar.setHint(searchPhrase)
        // Clearing the text fires afterTextChanged with an empty query, so each reopening starts
        // from the unfiltered country list.
        bottomSheetDialog.setOnShowListener {
            searchBar.setText("")
        }

        bottomSheetDialog.setOnDismissListener { }

        val titleTextColor = AppColors.bodyTitleTextColor
        sheetBinding.titleText.setTextColor(titleTextColor)
        val subtitleTextColor = AppColors.bodySubTitleTextColor
        searchBar.setTextColor(subtitleTextColor)


        val selectedCountry: String = DataClass.country

        // A preset country locks the picker: the row is disabled and its icon hidden, and the
        // allowed-country list is never built.
        if (selectedCountry.isNotEmpty()) {
            countryCode = selectedCountry
            binding.countrySelection.apply {
                isClickable = false
                isEnabled = false
            }
            binding.iconImage.visibility = View.GONE
        } else {

            val rvCountryList = bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_country_list)
            val verificationDataResponse = mainViewModel.verificationData

            val data = verificationDataResponse.data

            data?.allowedCountries?.let { countries ->
                if (countries.isNotEmpty()) {
                    // Each entry has the form iso + "&&" + translated name, for example
                    // "DE&&Germany". Entries are ordered by nicename, not by the translated name.
                    // A null iso throws.
                    val countryStrings = countries
                        .map { it -> Pair(it.nicename, it.iso!! + "&&" + SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, it.phraseId.toString()))}
                        .sortedBy { it.first }
                        .map { it.second }.toMutableList()

                    countriesAdapter = CountriesAdapter(requireContext(), countryStrings, this)
                    rvCountryList?.apply {
                        layoutManager = LinearLayoutManager(requireContext())
                        setHasFixedSize(true)
                        itemAnimator = DefaultItemAnimator()
                        adapter = countriesAdapter
                    }
                }
            }


            // Fallback order: a code already stored in the view model, then the network country
            // ISO, then the locale's country.
            if (mainViewModel.countryCode.isNotEmpty()) {
                countryCode = mainViewModel.countryCode
            } else {
                val manager =
                    requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                countryCode = manager.networkCountryIso

                if (countryCode.isEmpty()) {
                    countryCode = requireActivity().resources.configuration.locale.country
                }
            }
        }
        var flagImage = CountryFlags.countryCodeToFlag(countryCode)

        var phraeId: Any = ""
        var languagePhraseId = ""
        val verificationDataResponse = mainViewModel.verificationData
        val data = verificationDataResponse.data
        // The ISO match ignores case because the network ISO is lower case (e.g. "de"), while the
        // allowed-country codes may differ in case.
        languagePhraseId = data?.allowedCountries?.firstOrNull { it.iso.equals(countryCode, ignoreCase = true) }?.nationalityPhraseId ?: ""
        phraeId = data?.allowedCountries?.firstOrNull { it.iso.equals(countryCode, ignoreCase = true) }?.phraseId ?: ""
        // If the resolved code matches no allowed country, the alphabetically first country by
        // nicename replaces it. For example, a device in "us" with only Germany and Pakistan
        // allowed ends up on Germany's ISO and flag.
        if(phraeId.toString().isEmpty()){
             val verificationDataResponse = mainViewModel.verificationData
             val data = verificationDataResponse.data
             val countries = data?.allowedCountries
             if (!countries.isNullOrEmpty()) {
                    // Create a list of objects with both nicename and iso
                    val countryObjects = countries.map { country ->
                        Pair(country.nicename, country)
                    }

                    // Sort the list by nicename
                    val sortedCountries = countryObjects
                        .sortedBy { it.first }
                        .map { it.second }

                    // Get the first country after sorting
                    val firstCountry = sortedCountries.firstOrNull()

                    if (firstCountry != null) {
                        // Extract phraseId and iso from the first country
                        phraeId = firstCountry.phraseId.toString()
                        val countryIso = firstCountry.iso
                        // A null ISO leaves an empty code, and the flag is built from that empty
                        // code.
                        countryCode = countryIso ?: ""
                        languagePhraseId = firstCountry.nationalityPhraseId.toString()

                        flagImage = CountryFlags.countryCodeToFlag(countryCode)
                    }
             } else {
                    SPUtils.printLog("CountryInit", "allowedCountries list is empty or null")
             }

        }
        val phrase1 = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, phraeId.toString())
        binding.bodyText.text = phrase1

        binding.countryFlagText.text = flagImage
        // Writing the code back means a recreated view takes it from the view model at the
        // fallback step above, rather than from the network.
        mainViewModel.countryCode = countryCode
        mainViewModel.languageCode = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, languagePhraseId)

        MainViewModel.tag = languagePhraseId

        // Touching outside no longer closes the sheet; the cross button and a country selection
        // call dismiss.
        bottomSheetDialog.setCanceledOnTouchOutside(false)

        searchBar.setOnKeyListener(KeyDispatchListener(2))


        // Set text change listener for search functionality
        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Filtering runs on every edit, including the reset done when the sheet is shown.
                if (::countriesAdapter.isInitialized) countriesAdapter.filter!!.filter(s.toString())
            }
        })


        crossButton.setSafeOnClickListener {
            bottomSheetDialog.dismiss()
        }


        // The consent service hides the country row, the scroll view and the title, leaving only
        // the type list.
        if (mainViewModel.currentServiceNameLiveData.value == "consent") {
            binding.countrySelection.visibility = View.GONE
            binding.scrollView.visibility = View.GONE
            binding.titleText.visibility = View.GONE
        }
        binding.countrySelection.setSafeOnClickListener {
            bottomSheetDialog.show()
        }

        // Back is routed to completion instead of popping the fragment. The callback is owned by
        // the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)
        // This observer only logs the OCR result, and only while the fragment is attached.
        if (SPUtils.hasBBV()) {
            mainViewModel.ocrResultLiveData.observe(viewLifecycleOwner) {
                if (isAdded) {
                    SPUtils.printLog(TAG, "sheet status" + it)
                }
            }
        }
        return binding.root
    }

    /**
     * Created with the fragment, since property initializers run at construction, so it already
     * exists when onCreateView registers it. It is enabled from the start.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mainViewModel.isCompleteLiveData.postValue(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
    /**
     * Unlike the startup lookup, these ISO matches are case-sensitive. A null iso throws at the !!
     * below.
     */
    override fun onCountryNameSelected(countryName: String?, iso: String?) {
        val verificationDataResponse = mainViewModel.verificationData
        val data = verificationDataResponse.data
        val languageID = data?.allowedCountries?.firstOrNull { it.iso == iso }?.nationalityPhraseId.toString()
        mainViewModel.languageCode = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys,languageID)
        mainViewModel.countryCode=iso!!
        val countryPhraeId = data?.allowedCountries?.firstOrNull { it.iso == iso }?.phraseId.toString()
        binding.bodyText.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys,countryPhraeId)
                    binding.countryFlagText.text = CountryFlags.countryCodeToFlag(iso)
        bottomSheetDialog.dismiss()
        // Recomputes backSideProofsRequired for the new country. The callback then pushes the
        // updated map into the adapter, in the same way as the sdkResult observer.
        SPUtils.checkBackSideProofs(
            mainViewModel.pendingSteps,
            mainViewModel,
            lifecycleScope
        ) {
            SPUtils.printLog(TAG,"complete hogya")
            val finalMap = mainViewModel.backSideProofsRequired
            SPUtils.printLog(TAG,finalMap.toString())
            lifecycleScope.launch {
                supportedTypesAdapter?.setData(mainViewModel.backSideProofsRequired)
                supportedTypesAdapter?.notifyDataSetChanged()
            }
        }

    }

    companion object {
        /**
         * Does nothing with the dialog it is given.
         */
        @JvmStatic
        fun onDialogDismissed(dialog: DialogInterface) {
        }

        // Returning true for Enter consumes that key so the search field does not act on it.
        @JvmStatic
        fun handleKey(view: View, keyCode: Int, event: KeyEvent?): Boolean {
            return keyCode == KeyEvent.KEYCODE_ENTER
        }
    }
}

/**
 * Private at the top level, so it is visible only within this file; every log call above uses it.
 */
private val TAG = "SupportedTypesFragment"
