/*
 * Shows an editable form of the values read from an identity document (names, document number,
 * nationality, dates, gender, address and business details), lets the user correct each value or
 * mark it N/A with a switch, and posts the result for the current verification service.
 * onCreateView sets default dates, listeners and observers, then either waits for fetched results
 * or builds the form from configuration alone. Fetched data goes through handleOCRFieldsResponse
 * to setupOcrForm, which calls setFieldVisibility and prefillFields. Next runs
 * handleNextButtonFunctionality: date-order checks, then buildOcrData, whose validateField calls
 * can clear the shared isValid flag, and finally ocrViewModel.postOcrFields. The picked dates live
 * in Calendar fields shared by the picker, the checks and the payload builder.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.adapters.CountriesAdapter
import com.sp.shuftipro_sdk.adapters.ExceptionLogger
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentBottomSheetDialogCountryBinding
import com.sp.shuftipro_sdk.databinding.FragmentOcrFormBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.serviceOCRModel.ServiceOCRData
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.OcrInputs
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.OcrViewModel
import com.yabimoney.R
import org.json.JSONObject
import java.util.Calendar
import java.util.Locale

/**
 * Log tag used for payload logging and for exceptions reported from the date parsers.
 */
private const val TAG = "OcrFragment"

/**
 * Keeps all form state itself: the picked dates as Calendar fields, the N/A switch states read
 * straight from the binding, and isValid, which only has meaning right after buildOcrData has run.
 */
class OcrFragment : BaseFragment() {
    /**
     * Activity-scoped, so it is shared with the other screens of the flow; it supplies the current
     * service, request id, auth token, language phrases and the pending step configuration.
     */
    internal val mainViewModel : MainViewModel by lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }
    /**
     * Fragment-scoped; it performs the post and exposes ocrResult, which
     * postOcrApiResponseObserver watches.
     */
    private val ocrViewModel : OcrViewModel by lazy { ViewModelProvider(this)[OcrViewModel::class.java] }
    /**
     * Inflated with no parent on first access and kept for the fragment instance, so every
     * onCreateView call returns this same root view.
     */
    internal val ocrFormBinding : FragmentOcrFormBinding by lazy { DataBindingUtil.inflate(layoutInflater, R.layout.fragment_ocr_form, null, false) }

    /**
     * Holds the outcome of the most recent buildOcrData pass.
     */
    private var isValid = true
    /**
     * prefillFields records each fetched value in these strings, but the switch listeners were
     * handed their values in onCreateView, before any prefill.
     */
    private var fullName = ""
    private var firstName = ""
    private var middleName = ""
    private var lastName = ""
    private var docNumber = ""
    private var dob = ""
    private var issueDate = ""
    private var expiryDate = ""
    private var gender = ""
    private var address = ""
    /**
     * Display text for the nationality field; the value actually sent is nationalityCode.
     */
    private var nationalityPhrase = ""
    /**
     * ISO code that buildOcrData sends; only onCountrySelected and prefillFields set it, so the
     * field text alone never changes what is sent.
     */
    private var nationalityCode = ""
    /**
     * Set from the detected document type in handleOCRFieldsResponse. When true,
     * formatSelectedDate drops the day from every date it formats and prefillFields reads the
     * expiry as year-month.
     */
    internal var isCreditCard = false
    /** The expiry month picked in the month picker, as "year-month"; it seeds the picker's next open. */
    internal var monthYearSelection = ""
    /**
     * Scratch calendars: the picker callback puts the just-picked date here and compares it with
     * the other dates, so a rejected pick leaves the selected* calendar unchanged.
     */
    private val calendarDobCheck = Calendar.getInstance()
    private val calendarIssueCheck = Calendar.getInstance()
    private val calendarExpiryCheck = Calendar.getInstance()
    /**
     * Dates used by the order checks and the payload; they are vars because prefillFields replaces
     * them with new instances from parseDate.
     */
    private var selectedDob: Calendar = Calendar.getInstance()
    private var selectedIssueDate: Calendar = Calendar.getInstance()
    /**
     * Set only by the incorporation date picker; until a date is picked it holds the instant the
     * fragment was created.
     */
    private val selectedAmlDate = Calendar.getInstance()
    /**
     * For card documents prefillFields sets this to the first day of the expiry month.
     */
    internal var selectedExpiryDate: Calendar = Calendar.getInstance()

    /**
     * Enabled from construction; it only posts true to backPressed and leaves navigation to
     * whatever observes that value.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // postValue is used, so the value reaches observers on the main thread's next pass
            // rather than inside this call.
            mainViewModel.backPressed.postValue(true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // BaseFragment's view is ignored; the fragment returns its own binding root below.
        super.onCreateView(inflater, container, savedInstanceState)
        // default dates shown in the pickers
        selectedDob.set(Calendar.YEAR, 1990)
        selectedDob.set(Calendar.MONTH, Calendar.JANUARY)
        selectedDob.set(Calendar.DAY_OF_MONTH, 1)
        // Only year, month and day are set, so the time of day from creation stays. With no picks
        // the defaults already satisfy the order checks: DOB 1990-01-01 is before issue
        // 2023-01-01, which is before expiry 2025-01-01.
        selectedIssueDate.set(Calendar.YEAR, 2023)
        selectedIssueDate.set(Calendar.MONTH, Calendar.JANUARY)
        selectedIssueDate.set(Calendar.DAY_OF_MONTH, 1)
        selectedExpiryDate.set(Calendar.YEAR, 2025)
        selectedExpiryDate.set(Calendar.MONTH, Calendar.JANUARY)
        selectedExpiryDate.set(Calendar.DAY_OF_MONTH, 1)
        SocketIOManager.setCurrentScreen("OCRScreen")
        // The layout binds to the activity-scoped view model, and lifecycleOwner lets its LiveData
        // update the views.
        ocrFormBinding.viewModel = mainViewModel
        ocrFormBinding.lifecycleOwner = this
        ocrFormBinding.appColors = AppColors
        // The form starts hidden and the loader off; visibility of each section is replaced later
        // by setFieldVisibility.
        ocrFormBinding.showForm = false
        mainViewModel.loaderStatus.value = false
        ocrFormBinding.isBackgroundChecks = false

        // section hiding
        ocrFormBinding.showFullName = false
        // Defaults before any configuration is read: full name hidden, the split name parts and
        // other fields shown, N/A switches allowed.
        ocrFormBinding.showFirstName = true
        ocrFormBinding.showLastName = true
        ocrFormBinding.showDob = true
        ocrFormBinding.showIssueDate = true
        ocrFormBinding.showExpiryDate = true
        ocrFormBinding.showGender = true
        ocrFormBinding.showAddress = true
        ocrFormBinding.allowNa = true
        ocrFormBinding.showNationality = true

        mainViewModel.prepareOcrScreen()

        // listeners
        clickListener()

        // At this point every backing string is still empty, because prefillFields fills them later, so each
        // listener captures "" and restoring depends on the text saved in the field's tag.
        setSwitchListener(ocrFormBinding.switchFullName, ocrFormBinding.etNameFullField, fullName) // name (text)
        setSwitchListener(ocrFormBinding.switchNameFirst, ocrFormBinding.etNameFirstField, firstName) // name (text)
        setSwitchListener(ocrFormBinding.switchNameMiddle, ocrFormBinding.etNameMiddleField, middleName) // name (text)
        setSwitchListener(ocrFormBinding.switchNameLast, ocrFormBinding.etNameLastField, lastName) // name (text)
        setSwitchListener(ocrFormBinding.switchDocNum, ocrFormBinding.etDocNumField, docNumber) // doc no (edittext)
        setSwitchListener(ocrFormBinding.switchDob, ocrFormBinding.etDob, dob) // date (date picker)
        setSwitchListener(ocrFormBinding.switchIssueDate, ocrFormBinding.etIssueDate, issueDate) // date (date picker)
        setSwitchListener(ocrFormBinding.switchExpiryDate, ocrFormBinding.etExpiryDate, expiryDate) // date (date picker)
        setSwitchListener(ocrFormBinding.switchGender, ocrFormBinding.etGender, gender) // gender (option)
        setSwitchListener(ocrFormBinding.switchNationality, ocrFormBinding.etNationality, nationalityPhrase) // nationality (option)
        setSwitchListener(ocrFormBinding.switchAddress, ocrFormBinding.etAddress, address) // address (text)

        // The post response turns the loader on, then hands on to the next service.
        postOcrApiResponseObserver()
        // When results were already fetched, by API or by socket, there is nothing to wait for:
        // the form is built from configuration alone with an empty ServiceOCRData and
        // isFetchedInBackground false, so no values are prefilled.
        if (!mainViewModel.isOcrFetched && !mainViewModel.isOcrFetchedBySocket) {
            fecthOcrApiResponseObserver()
        } else {
            // Marks the screen as loaded and stops the loader before the form is set up, since no
            // fetch response will arrive on this path.
            mainViewModel.setOcrScreenLoaded(true)
            mainViewModel.setLoading(false)
            setupOcrForm(ServiceOCRData(), false)
        }

        // Registered with the fragment view as lifecycle owner, so the callback is removed when the
        // view is destroyed and registered again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)

        SPUtils.observeBlurringView(viewLifecycleOwner, ocrFormBinding.mainContainer, mainViewModel)

        // Returns the lazily inflated root, which carries the binding values set above.
        return ocrFormBinding.root
    }

    /**
     * The gender labels are looked up once here, so the dialog shows the phrases loaded when the
     * listeners were set.
     */
    private fun clickListener() {
        val genderTitle = SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "2985")
        // Order matters: index 0, 1 and 2 become the tags Male, Female and Other in the dialog,
        // and onSwitchToggled and prefillFields map the same three phrase ids back to those tags.
        val genders = arrayOf(
            SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "2983"),
            SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "2984"),
            SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "2187")
        )

        // The field text holds the localized label, while the tag holds a fixed "Male", "Female"
        // or "Other" that buildOcrData maps to M, F or O.
        ocrFormBinding.etGender.setSafeOnClickListener(1000) {
            AlertDialog.Builder(requireContext())
                .setTitle(genderTitle)
                .setItems(genders) { _, which ->
                    ocrFormBinding.etGender.setText(genders[which])
                    ocrFormBinding.etGender.tag = when (which) {
                        0 -> "Male"
                        1 -> "Female"
                        else -> "Other"
                    }
                }
                .show()
        }
        ocrFormBinding.etNationality.setSafeOnClickListener(1000) {
            showCountriesBottomSheet()
        }
        // Each date field opens the same picker; showDatePicker chooses its limits and checks by
        // the field's id.
        ocrFormBinding.etDob.setSafeOnClickListener(1000) {
            showDatePicker(ocrFormBinding.etDob, "dob")
        }
        ocrFormBinding.etIssueDate.setSafeOnClickListener(1000) {
            showDatePicker(ocrFormBinding.etIssueDate, "issue_date")
        }
        ocrFormBinding.etExpiryDate.setSafeOnClickListener(1000) {
            showDatePicker(ocrFormBinding.etExpiryDate, "expiry_date")
        }
        ocrFormBinding.etBusinessIncorporationDate.setSafeOnClickListener(1000) {
            showDatePicker(ocrFormBinding.etBusinessIncorporationDate, "business_incorporation_date")
        }
        // Next runs the date checks, field validation and the post in one pass.
        ocrFormBinding.btnNext.setSafeOnClickListener(1000) {
            handleNextButtonFunctionality()
        }
    }

    /**
     * Observes with the view lifecycle, so emissions stop when the view is destroyed; each result
     * is passed to a new PostOcrResponseObserver built around this fragment.
     */
    private fun postOcrApiResponseObserver() {
        ocrViewModel.ocrResult.observe(viewLifecycleOwner) { result ->
            PostOcrResponseObserver(this)(result)
        }
    }

    /**
     * Registered only while results are still outstanding; each emission is handed to a new
     * FetchOcrResponseObserver built around this fragment.
     */
    private fun fecthOcrApiResponseObserver() {
        mainViewModel.fetchOcrResponse.observe(viewLifecycleOwner) { data ->
            FetchOcrResponseObserver(this)(data)
        }
    }

    /**
     * Runs in three stages, each of which may stop the submission: date-order checks that show a
     * toast and return, field validation inside buildOcrData, and a network check before posting.
     */
    internal fun handleNextButtonFunctionality() {
        // requireContext throws when the fragment is detached, so a click arriving after detach
        // must stop here.
        if (!isAdded) return

        // Future-DOB validation is skipped for background checks, matching buildOcrData, which does not
        // validate DOB for that service.
        if (mainViewModel.currentService.value == "background_checks") {
            // no check on DOB against background checks
        } else {
            // dob
            if (ocrFormBinding.etDob.visibility == View.VISIBLE && selectedDob.after(Calendar.getInstance()) && !ocrFormBinding.switchDob.isOn
            ) {
                // Reached when a visible DOB that is not N/A lies in the future, for example one
                // prefilled from a fetched value dated next year; the picker itself limits DOB to
                // today.
                Toast.makeText(
                    requireContext(),
                    "${SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "3442")}",
                    Toast.LENGTH_SHORT
                ).show()
                validateField(ocrFormBinding.switchDob, ocrFormBinding.etDob, "${SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722")}")
                return
            }
        }

        // issue date and dob
        if (ocrFormBinding.etIssueDate.visibility == View.VISIBLE && !ocrFormBinding.switchIssueDate.isOn) {
            // Enforces DOB on or before issue date and issue on or before expiry unless expiry is
            // N/A; the issue date field is flagged in either case.
            if (ocrFormBinding.etDob.visibility == View.VISIBLE && selectedDob.after(selectedIssueDate)) {
                Toast.makeText(
                    requireContext(),
                    "${SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "1057")}",
                    Toast.LENGTH_SHORT
                ).show()
                validateIssueDate(true)
                return
            } else if (ocrFormBinding.etExpiryDate.visibility == View.VISIBLE && ocrFormBinding.etIssueDate.visibility == View.VISIBLE && selectedIssueDate.after(selectedExpiryDate) && !ocrFormBinding.switchExpiryDate.isOn) {
                Toast.makeText(
                    requireContext(),
                    "${SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "3441")}",
                    Toast.LENGTH_SHORT
                ).show()
                validateIssueDate(true)
                return
            }
        }
        // issue date and expiry date
        else if (ocrFormBinding.etExpiryDate.visibility == View.VISIBLE && !ocrFormBinding.switchIssueDate.isOn && ocrFormBinding.etIssueDate.visibility == View.VISIBLE) {
            if (selectedIssueDate.after(selectedExpiryDate) && !ocrFormBinding.switchExpiryDate.isOn) {
                Toast.makeText(
                    requireContext(),
                    "${SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "1058")}",
                    Toast.LENGTH_SHORT
                ).show()
                validateField(ocrFormBinding.switchExpiryDate, ocrFormBinding.etExpiryDate, "${SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722")}")
                return
            }
        }

        // The date checks above return before buildOcrData runs, so the fields are only validated once the
        // date order is accepted.
        val ocrJsonObject = JsonObject()
        val dataJsonObject = buildOcrData()

        // isValid is reset and then set by the validateField calls made inside buildOcrData.
        if (isValid) {
            // The envelope is {"request_id": ..., "source": "user", "<service>": {...}}, with the
            // form data keyed by the current service name.
            ocrJsonObject.addProperty("request_id", mainViewModel.requestId)
            ocrJsonObject.addProperty("source", "user")
            ocrJsonObject.add(mainViewModel.currentService.value, dataJsonObject)

            // checking background_checks to be added in service or not
            val isBackgroundChecks = mainViewModel.currentService.value == "document" && mainViewModel.selectedServices.contains("background_checks") && mainViewModel.verificationResponse.data?.settings?.contains("AUTO_BG_CHECKS") ?: false
            // Combined only for the document service, when background_checks is also selected and
            // the settings contain AUTO_BG_CHECKS; all three must hold.
            if (isBackgroundChecks) {
                // getBackgroundChecksData returns null unless both name and DOB are present and
                // not N/A; then nothing is merged and background_checks stays in both service
                // lists.
                if (getBackgroundChecksData() != null) {
                    ocrJsonObject.add("background_checks", getBackgroundChecksData())
                    // After the data is merged it is removed from both lists, so it is not posted
                    // a second time as its own service.
                    mainViewModel.remainingServices.remove("background_checks")
                    mainViewModel.selectedServices.remove("background_checks")
                }
            }

            SPUtils.printLog(TAG, ocrJsonObject.toString())
            // Without a network connection nothing is posted and no message is shown; pressing
            // Next again repeats the whole pass.
            if (SPUtils.isNetworkAvailable(requireContext()) && SPUtils.doesNetworkHasInternet()) {
                ocrViewModel.postOcrFields(ocrJsonObject, mainViewModel.authToken)
            }
        }
    }

    /**
     * Picks one of four paths. In the demo configuration the form is skipped and the values are
     * posted at once, either from the fetched document step or from the pending document
     * configuration; otherwise the form is shown, prefilled only when data.data is present.
     */
    internal fun handleOCRFieldsResponse(data: ServiceOCRData) {
        data.data?.let { ocrData ->
            if (DataClass.configObject.demoAppRequest && DataClass.demoApp) {
                // Reads the document step of the fetched result whatever the current service is.
                val document = ocrData.ocrInputs?.steps?.document
                val ocrObject = JSONObject()
                document?.let { inputs ->
                    ocrObject.put("dob", normalizeValue(inputs.dob))
                    ocrObject.put("expiry_date", normalizeValue(inputs.expiryDate))
                    ocrObject.put("issue_date", normalizeValue(inputs.issueDate))
                    ocrObject.put("full_address", normalizeValue(inputs.address))
                    ocrObject.put("document_number", normalizeValue(inputs.documentNumber))
                    ocrObject.put("gender", normalizeValue(inputs.gender))
                    inputs.name?.let { name ->
                        val nameObject = JSONObject()
                        nameObject.put("full_name", normalizeValue(name.fullName))
                        nameObject.put("first_name", normalizeValue(name.firstName))
                        nameObject.put("middle_name", normalizeValue(name.middleName))
                        nameObject.put("last_name", normalizeValue(name.lastName))
                        // The name object is attached only if at least one of its four keys
                        // survived normalizeValue.
                        if (nameObject.length() > 0) {
                            ocrObject.put("name", nameObject)
                        }
                    } ?: SPUtils.printLog(TAG, "Temp Name value is Null")
                    postOcrData(ocrObject)
                } ?: run {
                    // With no fetched document step, the pending document configuration is used;
                    // if that is absent too, the service is posted with an empty object.
                    mainViewModel.pendingSteps.documentView?.ocrInputs?.let { inputs ->
                        ocrObject.put("dob", normalizeValue(inputs.dob))
                        ocrObject.put("expiry_date", normalizeValue(inputs.expiryDate))
                        ocrObject.put("issue_date", normalizeValue(inputs.issueDate))
                        ocrObject.put("full_address", normalizeValue(inputs.address))
                        ocrObject.put("document_number", normalizeValue(inputs.documentNumber))
                        ocrObject.put("gender", normalizeValue(inputs.gender))
                        inputs.name?.let { name ->
                            val nameObject = JSONObject()
                            nameObject.put("full_name", normalizeValue(name.fullName))
                            nameObject.put("first_name", normalizeValue(name.firstName))
                            nameObject.put("middle_name", normalizeValue(name.middleName))
                            nameObject.put("last_name", normalizeValue(name.lastName))
                            if (nameObject.length() > 0) {
                                ocrObject.put("name", nameObject)
                            }
                        } ?: SPUtils.printLog(TAG, "Name value is Null")
                    }
                    postOcrData(ocrObject)
                }
            } else {
                // Non-demo path: the loader stops before the form is built.
                mainViewModel.setLoading(false)
                // isCreditCard and the card flags must be set before setupOcrForm, because prefillFields reads them to
                // choose the expiry format and how to fill the document number.
                data.data?.mlSelectedType?.let { mlSelectedType ->
                    isCreditCard = mlSelectedType == "credit_or_debit_card"
                    // The split card-number fields are shown only for cards when N/A inputs are
                    // disallowed ("0"); any card gets the masked single field flag. Example: a
                    // card with allowNaOcrInputs "1" shows the masked number, not the split
                    // fields.
                    ocrFormBinding.showCardNumberFields = mlSelectedType == "credit_or_debit_card" &&
                            mainViewModel.verificationResponse.data?.request?.allowNaOcrInputs == "0"
                    ocrFormBinding.showMaskedCardNumber = mlSelectedType == "credit_or_debit_card"
                }
                // true tells setupOcrForm to apply the fetched step's visibility and values.
                setupOcrForm(data, true)
            }
        } ?: run {
            // No data in the response: the demo path posts from the pending document
            // configuration, otherwise the form is shown from configuration with no prefill.
            if (DataClass.configObject.demoAppRequest && DataClass.demoApp) {
                val ocrObject = JSONObject()
                val nameObject = JSONObject()
                mainViewModel.pendingSteps.documentView?.ocrInputs?.let { inputs ->
                    ocrObject.put("dob", normalizeValue(inputs.dob))
                    ocrObject.put("expiry_date", normalizeValue(inputs.expiryDate))
                    ocrObject.put("issue_date", normalizeValue(inputs.issueDate))
                    ocrObject.put("full_address", normalizeValue(inputs.address))
                    ocrObject.put("document_number", normalizeValue(inputs.documentNumber))
                    ocrObject.put("gender", normalizeValue(inputs.gender))
                    inputs.name?.let { name ->
                        nameObject.put("full_name", normalizeValue(name.fullName))
                        nameObject.put("first_name", normalizeValue(name.firstName))
                        nameObject.put("middle_name", normalizeValue(name.middleName))
                        nameObject.put("last_name", normalizeValue(name.lastName))
                        if (nameObject.length() > 0) {
                            ocrObject.put("name", nameObject)
                        }
                    }
                }
                postOcrData(ocrObject)
            } else {
                setupOcrForm(data, false)
            }
        }
    }

    /**
     * Maps null to JSONObject.NULL, so org.json writes an explicit null, while "" becomes null,
     * which org.json's put treats as removing the key.
     */
    internal fun ignoreEmptyValues(value: String?): Any? {
        return when {
            value == null -> JSONObject.NULL
            value.isEmpty() -> null
            else -> value
        }
    }

    /**
     * Stores both the display phrase and the ISO code, then closes the sheet that made the
     * selection.
     */
    fun onCountrySelected(sheet: BottomSheetDialog, countryName: String, code: String) {
        nationalityPhrase = countryName
        nationalityCode = code
        ocrFormBinding.etNationality.setText(nationalityPhrase)
        sheet.dismiss()
    }

    /**
     * Builds a searchable sheet of allowed countries; selection comes back through
     * onCountrySelected, which fills the field and closes the sheet.
     */
    internal fun showCountriesBottomSheet() {
        val binding = FragmentBottomSheetDialogCountryBinding.inflate(layoutInflater)
        binding.appColors = AppColors
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        bottomSheetDialog.setContentView(binding.root)
        val recyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_country_list)
        // The dialog is built before this check; without allowed countries the method returns and
        // the dialog is never shown.
        val allowedCountries = mainViewModel.verificationResponse.data?.allowedCountries ?: return

        // entries are "iso&&nationality phrase", sorted by country name
        val countries = allowedCountries
            .map {
                // Each entry is sorted by the country name in first but the list keeps only
                // second, for example "FR&&<that country's nationality phrase>" for a country
                // whose iso is FR.
                Pair(
                    it.nicename,
                    it.iso + "&&" + SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, it.nationalityPhraseId.toString())
                )
            }
            .sortedBy { it.first }
            .map { it.second }

        // The adapter receives a mutable copy, which its filter narrows on each keystroke in the
        // search bar.
        val countriesAdapter = CountriesAdapter(requireContext(), countries.toMutableList(), FragmentCallbackAdapter(this, bottomSheetDialog, 2))
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setHasFixedSize(true)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = countriesAdapter
        }

        // These forced lookups require the sheet layout to contain all three ids; a missing id
        // throws here.
        val searchBar = bottomSheetDialog.findViewById<EditText>(R.id.et_search_bar_sheet)!!
        val crossButton = bottomSheetDialog.findViewById<ImageView>(R.id.iv_cross_btn)!!
        val selectionText = bottomSheetDialog.findViewById<TextView>(R.id.tv_selection_text)!!

        // The phrase is shown with its first character title-cased.
        selectionText.text = SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "3374")
            .replaceFirstChar { it.titlecase() }
        searchBar.hint = SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "3795")
        binding.tvSelectionText.setTextColor(AppColors.bodyTitleTextColor)
        searchBar.setTextColor(AppColors.bodySubTitleTextColor)
        // Outside touches do not dismiss the sheet; only the cross button or a selection closes
        // it.
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // When the adapter exposes no filter, typing in the search bar changes nothing.
                countriesAdapter.filter?.filter(s.toString())
            }
        })
        crossButton.setSafeOnClickListener(1000) {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setOnShowListener(DialogShowListener(searchBar, 1))
        bottomSheetDialog.setOnDismissListener { }
        bottomSheetDialog.show()
    }

    /**
     * The dialog opens on today, then moves to the stored date for DOB, issue and expiry. The
     * callback checks each pick against the other stored dates and keeps only accepted picks, so a
     * rejected pick shows a toast and leaves both field and calendar as they were.
     */
    internal fun showDatePicker(editText: EditText, key: String) {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val datePickerDialog = DatePickerDialog(
            editText.context,
            { _, selectedYear, selectedMonth, selectedDay ->
                val date = "$selectedDay-${selectedMonth + 1}-$selectedYear"
                when (editText.id) {
                    ocrFormBinding.etDob.id -> {
                        // The picker's maxDate already limits DOB to today, and this comparison
                        // with the current instant rejects any later pick as well.
                        calendarDobCheck.set(selectedYear, selectedMonth, selectedDay)
                        if (calendarDobCheck.after(Calendar.getInstance())) {
                            Toast.makeText(requireContext(), SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "3442"), Toast.LENGTH_SHORT).show()
                        } else {
                            selectedDob.set(selectedYear, selectedMonth, selectedDay)
                            editText.setText(SPUtils.formatDateForPicker(date))
                            editText.error = null
                        }
                    }
                    ocrFormBinding.etIssueDate.id -> {
                        calendarIssueCheck.set(selectedYear, selectedMonth, selectedDay)
                        // Issue date may not precede DOB, nor follow expiry once the expiry field
                        // has text. Example: with DOB 1990-01-01, picking an issue date of
                        // 1989-12-31 shows the toast.
                        if (ocrFormBinding.etDob.visibility == View.VISIBLE && selectedDob.after(calendarIssueCheck)) {
                            Toast.makeText(requireContext(), SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "1057"), Toast.LENGTH_SHORT).show()
                        } else if (ocrFormBinding.etExpiryDate.visibility == View.VISIBLE && ocrFormBinding.etExpiryDate.text.toString().isNotEmpty() && calendarIssueCheck.after(selectedExpiryDate)) {
                            Toast.makeText(requireContext(), SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "3441"), Toast.LENGTH_SHORT).show()
                        } else {
                            selectedIssueDate.set(selectedYear, selectedMonth, selectedDay)
                            editText.setText(SPUtils.formatDateForPicker(date))
                            editText.error = null
                        }
                    }
                    ocrFormBinding.etExpiryDate.id -> {
                        calendarExpiryCheck.set(selectedYear, selectedMonth, selectedDay)
                        // Expiry may not precede the stored issue date or DOB when those fields
                        // are visible; the stored values are used even if never picked, so with
                        // the default issue date 2023-01-01 an expiry of 2022-06-01 is rejected.
                        if (ocrFormBinding.etIssueDate.visibility == View.VISIBLE && selectedIssueDate.after(calendarExpiryCheck)) {
                            Toast.makeText(requireContext(), SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "1058"), Toast.LENGTH_SHORT).show()
                        } else if (ocrFormBinding.etDob.visibility == View.VISIBLE && selectedDob.after(calendarExpiryCheck)) {
                            Toast.makeText(requireContext(), SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "1057"), Toast.LENGTH_SHORT).show()
                        } else {
                            selectedExpiryDate.set(selectedYear, selectedMonth, selectedDay)
                            editText.setText(SPUtils.formatDateForPicker(date))
                            editText.error = null
                        }
                    }
                    // The incorporation date is stored without any order check.
                    ocrFormBinding.etBusinessIncorporationDate.id -> {
                        selectedAmlDate.set(selectedYear, selectedMonth, selectedDay)
                        editText.setText(SPUtils.formatDateForPicker(date))
                        editText.error = null
                    }
                    else -> {
                        editText.setText(SPUtils.formatDateForPicker(date))
                        editText.error = null
                    }
                }
            },
            year,
            month,
            day
        )

        when (editText.id) {
            ocrFormBinding.etDob.id -> {
                // DOB and issue date cannot be later than today; expiry has no maxDate, so future
                // expiries can be picked.
                datePickerDialog.datePicker.maxDate = calendar.timeInMillis
                datePickerDialog.datePicker.updateDate(selectedDob[Calendar.YEAR], selectedDob[Calendar.MONTH], selectedDob[Calendar.DAY_OF_MONTH])
            }
            ocrFormBinding.etIssueDate.id -> {
                datePickerDialog.datePicker.maxDate = calendar.timeInMillis
                datePickerDialog.datePicker.updateDate(selectedIssueDate[Calendar.YEAR], selectedIssueDate[Calendar.MONTH], selectedIssueDate[Calendar.DAY_OF_MONTH])
            }
            ocrFormBinding.etExpiryDate.id -> {
                datePickerDialog.datePicker.updateDate(selectedExpiryDate[Calendar.YEAR], selectedExpiryDate[Calendar.MONTH], selectedExpiryDate[Calendar.DAY_OF_MONTH])
            }
        }
        // The incorporation date is also limited to today.
        if (editText.id == ocrFormBinding.etBusinessIncorporationDate.id) {
            datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        }

        // tint the picker with the theme colors
        datePickerDialog.setOnShowListener {
            val datePicker = datePickerDialog.datePicker
            // getIdentifier returns 0 for a framework id the platform does not have, and
            // findViewById then yields null, so every tinting step below is guarded with safe
            // calls.
            val calendarView = datePicker.findViewById<View>(requireActivity().resources.getIdentifier("android:id/calendarView", null, null))
            val header = datePicker.findViewById<View>(requireActivity().resources.getIdentifier("android:id/date_picker_header", null, null))
            header?.setBackgroundColor(AppColors.themeColor)
            val positiveButton = datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val negativeButton = datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            positiveButton?.setTextColor(AppColors.themeColor)
            negativeButton?.setTextColor(AppColors.themeColor)
            val weekId = requireActivity().resources.getIdentifier("android:id/date_picker_week", null, null)
            val weekView = calendarView?.findViewById<View>(weekId) as? ViewGroup
            if (weekView != null) {
                for (i in 0 until weekView.childCount) {
                    (weekView.getChildAt(i) as? TextView)?.setTextColor(AppColors.themeColor)
                }
            }
            val monthView = datePicker.findViewById<View>(requireActivity().resources.getIdentifier("android:id/month_view", null, null)) as? ViewGroup
            if (monthView != null) {
                for (i in 0 until monthView.childCount) {
                    val dayView = monthView.getChildAt(i) as? TextView
                    if (dayView != null) {
                        dayView.setTextColor(Color.CYAN)
                        // Highlights the cell whose text equals the picker's current day of month.
                        if (dayView.text.toString() == datePicker.dayOfMonth.toString()) {
                            dayView.setBackgroundColor(AppColors.themeBackGroundColor)
                            dayView.setTextColor(AppColors.themeColor)
                        }
                    }
                }
            }
        }
        datePickerDialog.setOnDismissListener { }
        datePickerDialog.show()
    }

    /**
     * Formats a calendar as yyyy-MM-dd, or yyyy-MM for credit cards.
     */
    private fun formatSelectedDate(calendar: Calendar): String {
        // Example: 5 January 2023 becomes "2023-01-05", or "2023-01" when isCreditCard is true;
        // month is shifted from zero-based first.
        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DAY_OF_MONTH]

        var sMonth = month.toString()
        var sDay = day.toString()

        // Padding checks the digit count, so only values 1 to 9 gain a leading zero.
        if (month.toString().length == 1) {
            sMonth = "0${month}"
        }
        if (day.toString().length == 1) {
            sDay = "0${day}"
        }

        return if (isCreditCard) {
            "$year-$sMonth"
        } else {
            "$year-$sMonth-$sDay"
        }
    }

    /**
     * The string s is captured when the listener is registered and never read again from its
     * field.
     */
    private fun setSwitchListener(ls: LabeledSwitch, text: EditText, s: String) {
        ls.setOnToggledListener { _, isOn -> onSwitchToggled(ls, text, s, isOn) }
    }

    /**
     * Turning the switch on marks the field N/A: the typed text is saved in the tag, the field is
     * cleared and disabled. Turning it off restores s if non-empty, otherwise the saved tag, and
     * re-enables the field. buildOcrData reads isOn directly, so the switch alone decides whether
     * a field is sent as null.
     */
    fun onSwitchToggled(ls: LabeledSwitch, text: EditText, s: String, isOn: Boolean) {
        val primaryCol =  ContextCompat.getColor(requireActivity(), R.color.white_color)
        val errorCol = Color.parseColor("#91A1B4")
        var offText = s
        if (isOn) {
            ls.setColorBorder(AppColors.themeColor)
            ls.setColorOn(AppColors.themeColor)
            ls.setColorOff(primaryCol)
            // keep the typed value so it can be restored when the switch is turned off
            text.tag = text.text.toString()
            text.error = null
            text.setText("")
        } else {
            ls.setColorBorder(errorCol)
            ls.setColorOff(AppColors.themeLightColor)
            ls.setColorOn(errorCol)
            if (text.tag != null) {
                if (offText.isEmpty()) {
                    offText = text.tag.toString()
                }
                // Gender text is trimmed before it is restored, and its tag is set back to the key.
                if (text.id == ocrFormBinding.etGender.id) {
                    offText = offText.trim()
                    // Example: a restored label equal to the trimmed phrase for id "2984" sets the
                    // tag back to "Female"; a label matching none of the three stays as the tag,
                    // and buildOcrData then sends no gender.
                    text.tag = when (offText) {
                        SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "2983").trim() -> "Male"
                        SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "2984").trim() -> "Female"
                        SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "2187").trim() -> "Other"
                        else -> offText
                    }
                }
            }
            text.setText(offText)
        }
        // The field can only be edited while the switch is off.
        text.isEnabled = !isOn
    }

    /**
     * Configuration inputs set which fields are visible first; when results were fetched in the
     * background, the fetched step overrides visibility and prefillFields prefills the values.
     */
    internal fun setupOcrForm(ocrData: ServiceOCRData, isFetchedInBackground: Boolean) {
        // N/A switches are allowed only when the request setting is exactly "1"; the background
        // and business services turn them off again below.
        ocrFormBinding.allowNa = mainViewModel.verificationResponse.data?.request?.allowNaOcrInputs == "1"
        when(mainViewModel.currentService.value){
            "document_two" -> {
                mainViewModel.pendingSteps.documentTwoView?.ocrInputs?.let {
                    setFieldVisibility(it)
                }

                // The fetched step is applied after the configured one, so its visibility wins,
                // and its values are prefilled.
                if (isFetchedInBackground) {
                    ocrData.data?.ocrInputs?.steps?.documentTwo?.let {
                        setFieldVisibility(it)
                        prefillFields(it)
                    }
                }
            }
            "background_checks" -> {
                // hiding checkbox
                ocrFormBinding.allowNa = false
                // Background and business services show a fixed title, hide the subtitle and use
                // the configuration from the verification response, never prefilled.
                ocrFormBinding.tvTitle.text = SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "276")
                ocrFormBinding.tvTitle.visibility = View.VISIBLE
                ocrFormBinding.tvSubTitle.visibility = View.GONE
                ocrFormBinding.isBackgroundChecks = true
                mainViewModel.verificationResponse.data?.ocrInputs?.steps?.backgroundChecks?.let {
                    setFieldVisibility(it)
                }
            }
            "address" -> {
                mainViewModel.pendingSteps.addressView?.ocrInputs?.let {
                    setFieldVisibility(it)
                }

                if (isFetchedInBackground) {
                    ocrData.data?.ocrInputs?.steps?.address?.let {
                        setFieldVisibility(it)
                        prefillFields(it)
                    }
                }
            }
            "aml_for_businesses" -> {
                // hiding checkbox
                ocrFormBinding.allowNa = false
                ocrFormBinding.tvTitle.text = SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "3432")
                ocrFormBinding.tvTitle.visibility = View.VISIBLE
                ocrFormBinding.tvSubTitle.visibility = View.GONE
                ocrFormBinding.isBackgroundChecks = true
                mainViewModel.verificationResponse.data?.amlOcrInputs?.steps?.amlForBusinesses?.let {
                    setFieldVisibility(it)
                }
            }
            "document" -> {
                mainViewModel.pendingSteps.documentView?.ocrInputs?.let {
                    setFieldVisibility(it)
                }

                if (isFetchedInBackground) {
                    ocrData.data?.ocrInputs?.steps?.document?.let {
                        setFieldVisibility(it)
                        prefillFields(it)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A field is shown unless its configured value is exactly ""; a null value counts as shown.
     * name must not be null, or the forced access throws.
     */
    private fun setFieldVisibility(ocrInputs: OcrInputs) {
        ocrFormBinding.showFullName = ocrInputs.name!!.fullName != ""
        ocrFormBinding.showFirstName = ocrInputs.name!!.firstName != ""
        ocrFormBinding.showLastName = ocrInputs.name!!.lastName != ""
        ocrFormBinding.showDob = ocrInputs.dob != ""
        ocrFormBinding.showDocNumber = ocrInputs.documentNumber != ""
        ocrFormBinding.showIssueDate = ocrInputs.issueDate != ""
        ocrFormBinding.showExpiryDate = ocrInputs.expiryDate != ""
        ocrFormBinding.showGender = ocrInputs.gender != ""
        ocrFormBinding.showAddress = ocrInputs.address != ""
        ocrFormBinding.showNationality = ocrInputs.nationality != ""
        ocrFormBinding.showBusinessName = ocrInputs.businessName != ""
        ocrFormBinding.showBusinessIncorporationDate = ocrInputs.businessIncorporationDate != ""

        when (mainViewModel.currentService.value) {
            "document" -> {
                // Perform actions for document
                if (areAllFieldsHidden() && mainViewModel.pendingSteps.documentView?.ocrInputs !== ocrInputs) {
                    mainViewModel.pendingSteps.documentView?.ocrInputs?.let {
                        setFieldVisibility(it)
                    }
                }
            }
            "address" -> {
                // Perform actions for address
                if (areAllFieldsHidden() && mainViewModel.pendingSteps.addressView?.ocrInputs !== ocrInputs) {
                    mainViewModel.pendingSteps.addressView?.ocrInputs?.let {
                        setFieldVisibility(it)
                    }
                }
            }
            "document_two" -> {
                // Perform actions for document two
                if (areAllFieldsHidden() && mainViewModel.pendingSteps.documentTwoView?.ocrInputs !== ocrInputs) {
                    mainViewModel.pendingSteps.documentTwoView?.ocrInputs?.let {
                        setFieldVisibility(it)
                    }
                }
            }
        }
    }


    /**
     * A non-null argument selects the message for phrase "1057", falling back to "722" only when
     * that lookup yields null; a null argument always uses "722".
     */
    private fun validateIssueDate(validationError: Boolean?) {
        validateField(
            ocrFormBinding.switchIssueDate, ocrFormBinding.etIssueDate,
            if (validationError != null) {
                SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "1057")
                    ?: SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722")
            } else {
                SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722")
            }
        )
    }

    /**
     * Posts values straight from the demo path, with the same envelope and network check as
     * handleNextButtonFunctionality.
     */
    private fun postOcrData(base64JsonObject : JSONObject){
        val ocrJsonObject = JsonObject()
        // Re-parses the org.json text into a Gson object so it can be nested in the Gson envelope;
        // keys org.json dropped stay absent.
        val data = Gson().fromJson(base64JsonObject.toString(), JsonObject::class.java)
        ocrJsonObject.addProperty("request_id", mainViewModel.requestId)
        ocrJsonObject.addProperty("source", "user")
        ocrJsonObject.add(mainViewModel.currentService.value, data)
        SPUtils.printLog(TAG, ocrJsonObject.toString())

        // socket calling
        if (SPUtils.isNetworkAvailable(requireContext()) && SPUtils.doesNetworkHasInternet()) {
            ocrViewModel.postOcrFields(ocrJsonObject, mainViewModel.authToken)
        }
    }

    // true when every document field of the form is hidden
    private fun areAllFieldsHidden(): Boolean{
        // Covers ten flags; the business name and incorporation date flags are not included. Only
        // flags equal to false count as hidden, so an unset (null) flag keeps the result false.
        val forms : List<Boolean?> = listOf(ocrFormBinding.showFullName, ocrFormBinding.showFirstName, ocrFormBinding.showLastName, ocrFormBinding.showDob, ocrFormBinding.showDocNumber, ocrFormBinding.showIssueDate, ocrFormBinding.showExpiryDate,
        ocrFormBinding.showGender, ocrFormBinding.showAddress, ocrFormBinding.showNationality)

        return forms.all { it == false }
    }

    /**
     * Copies only name and DOB from a fresh buildOcrData pass, for merging into the document
     * submission.
     */
    private fun getBackgroundChecksData(): JsonObject? {
        val j = JsonObject()
        // Each call runs buildOcrData again, which re-runs the field checks and resets isValid before
        // setting it again.
        val dataJson = buildOcrData()

        val name: JsonElement? = dataJson.get("name")
        val dob: JsonElement? = dataJson.get("dob")

        name?.let {
            j.add("name", it)
        }
        dob?.let {
            j.add("dob", it)
        }

        // Example: {"first_name":"A","last_name":null} contains "null", so the method returns null
        // and nothing is merged; so does a DOB marked N/A.
        return if (name != null && !name.toString().contains("null") && dob != null && !dob.toString().contains("null")) j else null
    }

    /**
     * The caller's switch decides whether the field is checked at all. This method can only clear
     * isValid, never set it, so buildOcrData resets the flag before its checks.
     */
    @Suppress("DEPRECATION")
    private fun validateField(ls: LabeledSwitch, text: EditText, s: String) {
        // Bounds are set so setError can draw the icon; the icon is null if the drawable cannot be
        // loaded.
        val erroR = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.baseline_error_outline_24
        )
        if (erroR != null) {
            erroR.setBounds(
                0,
                0,
                erroR.intrinsicWidth,
                erroR.intrinsicHeight
            )
        }

        // Marks the field invalid, clears isValid and scrolls the enclosing ScrollView to the
        // field; it expects the field three parents below the ScrollView, else four, and only that
        // second layout gets the error icon.
        val setError = {
            // set red error text
            text.setHintTextColor(resources.getColor(R.color.sp_error_color))

            // setting error icon and focus
            ViewCompat.setFocusedByDefault(text, true)

            // set default not selected
            isValid = false

            // scrolling to the error view
            try {
                (text.parent.parent.parent as ScrollView).smoothScrollTo(0, text.bottom)
                text.hint = s
            } catch (e: Exception) {
                (text.parent.parent.parent.parent as ScrollView).smoothScrollTo(0, text.bottom)
                text.setError(s, erroR)
            }
        }

        when {
            // Checks run in order: an N/A switch clears any error and never fails, then empty text
            // fails, then the address length rule; any other non-empty text passes.
            ls.isOn -> {
                // dont show error if not applied
                text.error = null
            }
            text.text.toString().trim().isEmpty() -> {
                // Show error if edittext is empty
                setError()
            }
            text.id == ocrFormBinding.etAddress.id -> {
                // Show error if address is less than 6 characters
                if (text.text.trim().length < 6) {
                    text.setError("Address length cannot be less than 6 characters", erroR)
                    ViewCompat.setFocusedByDefault(text, true)
                    isValid = false
                }
                // default
                else text.error = null
            }
            else -> {
                // default
                text.error = null
            }
        }
    }

    /**
     * Applies only non-empty values; a null or empty value leaves the field and its backing string
     * unchanged.
     */
    private fun prefillFields(ocrInputs: OcrInputs) {
        ocrInputs.name?.fullName?.takeIf { it.isNotEmpty() }?.let {
            ocrFormBinding.etNameFullField.setText(it)
            fullName = it
        }
        ocrInputs.name?.firstName?.takeIf { it.isNotEmpty() }?.let {
            ocrFormBinding.etNameFirstField.setText(it)
            firstName = it
        }
        ocrInputs.name?.middleName?.takeIf { it.isNotEmpty() }?.let {
            ocrFormBinding.etNameMiddleField.setText(it)
            middleName = it
        }
        ocrInputs.name?.lastName?.takeIf { it.isNotEmpty() }?.let {
            ocrFormBinding.etNameLastField.setText(it)
            lastName = it
        }
        ocrInputs.issueDate?.takeIf { it.isNotEmpty() }?.let {
            // parseDate reads its input as day-month-year, so formatDate's output is what it
            // parses; the same text is shown in the field.
            selectedIssueDate = parseDate(SPUtils.formatDate(it))
            ocrFormBinding.etIssueDate.setText(SPUtils.formatDate(it))
            issueDate = it
        }
        // m, f and o match in any case; any other value is shown and tagged as it stands, and buildOcrData
        // then leaves gender out.
        ocrInputs.gender?.takeIf { it.isNotEmpty() }?.let { g ->
            ocrFormBinding.etGender.setText(when (g.lowercase(Locale.ROOT)) {
                "m" -> SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "2983")
                "f" -> SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "2984")
                "o" -> SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "2187")
                else -> g
            })
            // The tag carries the key buildOcrData maps to M, F or O.
            ocrFormBinding.etGender.tag = when (g.lowercase(Locale.ROOT)) {
                "m" -> "Male"
                "f" -> "Female"
                "o" -> "Other"
                else -> g
            }
            gender = g
        }
        // Card expiries are year-month. Example: "2027-08" gives year 2027, zero-based month 7 and
        // day 1, i.e. 1 August 2027. A parse failure leaves the current date and reports the
        // exception.
        ocrInputs.expiryDate?.takeIf { it.isNotEmpty() }?.let {
            if (isCreditCard) {
                val calendarCreditCard = Calendar.getInstance()
                val date: List<String?> = it.split("-")
                try {
                    // Extracting year, month
                    val passYr: Int = date[0]!!.toInt()
                    val passMth: Int = date[1]!!.toInt() - 1 // 0-indexed month

                    // Assigning year, month and first day to calendar instance
                    calendarCreditCard.set(passYr, passMth, 1)
                } catch (ignore: Exception) {
                    SPUtils.sendExceptionToSentry(ignore)
                    ExceptionLogger.logException(ignore,
                        SPUtils, TAG)
                }
                selectedExpiryDate = calendarCreditCard
                ocrFormBinding.etExpiryDate.setText(SPUtils.formatMonth(it))
                expiryDate = it
            } else {
                selectedExpiryDate = parseDate(SPUtils.formatDate(it))
                ocrFormBinding.etExpiryDate.setText(SPUtils.formatDate(it))
                expiryDate = it
            }
        }
        // With the split card fields, a number longer than 5 characters fills the first 4 and the
        // next 2. Example: "123456789" gives "1234" and "56", and docNumber "1234:56". Shorter
        // numbers fill nothing.
        ocrInputs.documentNumber?.takeIf { it.isNotEmpty() }?.let { doc ->
            if (ocrFormBinding.showCardNumberFields == true) {
                if (doc.length > 5) {
                    ocrFormBinding.etCredNumField1.setText(doc.substring(0, 4))
                    ocrFormBinding.etCredNumField3.setText(doc.substring(4, 6))
                    docNumber = "${doc.substring(0, 4)}:${doc.substring(4, 6)}"
                }
            } else if (ocrFormBinding.showMaskedCardNumber == true && doc.length > 5) {
                ocrFormBinding.etDocNumField.setText(
                    doc.substring(0, 4) + "**********" + doc.substring(
                        4,
                        6
                    )
                )
            } else {
                ocrFormBinding.etDocNumField.setText(doc)
            }
        }
        // The phrase is shown only when the code matches an allowed country, ignoring case, but
        // the code is stored even when none matches.
        ocrInputs.nationality?.takeIf { it.isNotEmpty() }?.let { nat ->
            mainViewModel.verificationResponse.data?.allowedCountries?.find {
                it.iso.equals(nat, ignoreCase = true)
            }?.let {
                // finding nationality phrase
                nationalityPhrase = SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, it.nationalityPhraseId.toString())
                ocrFormBinding.etNationality.setText(nationalityPhrase)
            }
            nationalityCode = nat
        }
        ocrInputs.dob?.takeIf { it.isNotEmpty() }?.let {
            selectedDob = parseDate(SPUtils.formatDate(it))
            ocrFormBinding.etDob.setText(SPUtils.formatDate(it))
            dob = it
        }
        ocrInputs.address?.takeIf { it.isNotEmpty() }?.let {
            ocrFormBinding.etAddress.setText(it)
            address = it
        }
        // With N/A allowed the subtitle is shown; the title is the same phrase either way.
        if (ocrFormBinding.allowNa == true) {
            ocrFormBinding.tvSubTitle.visibility = View.VISIBLE
            ocrFormBinding.tvSubTitle.text = SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "3557")
            ocrFormBinding.tvTitle.text = SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "3757")
        } else {
            ocrFormBinding.tvSubTitle.visibility = View.GONE
            ocrFormBinding.tvTitle.text = SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "3757")
        }
    }

    /**
     * Each visible field is validated, then added as its value or, when its switch is on, as JSON
     * null; hidden fields are left out. Name parts go into a nested name object, everything else
     * is flat. isValid afterwards tells whether any check failed.
     */
    private fun buildOcrData(): JsonObject {
        val ocrJsonObject = JsonObject()
        val dataJsonObject = JsonObject()
        // Every submission starts out valid; any validateField call below may clear it.
        isValid = true

        // name data model, restricted
        if (ocrFormBinding.etNameFullField.visibility == View.VISIBLE){
            validateField(ocrFormBinding.switchFullName, ocrFormBinding.etNameFullField, SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722"))
            when (ocrFormBinding.switchFullName.isOn) {
                // Gson's add stores a null value as JsonNull, so an N/A field is sent as an
                // explicit null, unlike a hidden field, which is absent.
                true -> dataJsonObject.add("full_name", null)
                else -> dataJsonObject.addProperty("full_name", ocrFormBinding.etNameFullField.text.toString())
            }
        }
        if (ocrFormBinding.etNameFirstField.visibility == View.VISIBLE){
            validateField(ocrFormBinding.switchNameFirst, ocrFormBinding.etNameFirstField, SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722"))
            when (ocrFormBinding.switchNameFirst.isOn) {
                true -> dataJsonObject.add("first_name", null)
                else -> dataJsonObject.addProperty("first_name", ocrFormBinding.etNameFirstField.text.toString())
            }
        }
        // Middle name is sent but never validated, so it may be empty.
        if (ocrFormBinding.etNameMiddleField.visibility == View.VISIBLE){
            when (ocrFormBinding.switchNameMiddle.isOn ) {
                true -> dataJsonObject.add("middle_name", null)
                else -> dataJsonObject.addProperty("middle_name", ocrFormBinding.etNameMiddleField.text.toString())
            }
        }
        if (ocrFormBinding.etNameLastField.visibility == View.VISIBLE){
            validateField(ocrFormBinding.switchNameLast, ocrFormBinding.etNameLastField, SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722"))
            when (ocrFormBinding.switchNameLast.isOn) {
                true -> dataJsonObject.add("last_name", null)
                else -> dataJsonObject.addProperty("last_name", ocrFormBinding.etNameLastField.text.toString())
            }
        }
        // Counting keys includes nulls: {"first_name":null} has length 1, so an all-N/A name is
        // still sent.
        if (JSONObject(dataJsonObject.toString()).length() > 0){ // name is only sent when it has at least one field
            ocrJsonObject.add("name", dataJsonObject)
        }

        // document number
        if (ocrFormBinding.etDocNumField.visibility == View.VISIBLE || ocrFormBinding.contentContainer1.visibility == View.VISIBLE){
            when (ocrFormBinding.showCardNumberFields) {
                true -> {
                    validateField(ocrFormBinding.switchDocNum, ocrFormBinding.etCredNumField1, SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "7627"))
                    validateField(ocrFormBinding.switchDocNum, ocrFormBinding.etCredNumField3, SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "7627"))
                }
                else -> {
                    validateField(ocrFormBinding.switchDocNum, ocrFormBinding.etDocNumField, SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722"))
                }
            }
            when (ocrFormBinding.switchDocNum.isOn) {
                true -> ocrJsonObject.add("document_number", null)
                else -> {
                    val docNo: String = when (ocrFormBinding.showCardNumberFields) {
                        // Joins etCredNumField1, ocrInput05 and etCredNumField3 with no separator.
                        true -> "${ocrFormBinding.etCredNumField1.text}${ocrFormBinding.ocrInput05.text}${ocrFormBinding.etCredNumField3.text}"
                        else -> ocrFormBinding.etDocNumField.text.toString()
                    }
                    ocrJsonObject.addProperty("document_number", docNo)
                }
            }
        }

        // nationality
        if (ocrFormBinding.etNationality.visibility == View.VISIBLE){
            validateField(ocrFormBinding.switchNationality, ocrFormBinding.etNationality, SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722"))
            when (ocrFormBinding.switchNationality.isOn) {
                true -> ocrJsonObject.add("nationality", null)
                else -> {
                    // Sends the stored code, not the field text.
                    ocrJsonObject.addProperty("nationality", nationalityCode)
                }
            }
        }

        // date
        // Don't check on background checks service
        if (ocrFormBinding.etDob.visibility == View.VISIBLE){
            // Background checks skip the empty-DOB check, matching handleNextButtonFunctionality,
            // so an empty DOB is sent there as "".
            if (mainViewModel.currentService.value != "background_checks") {
                validateField(ocrFormBinding.switchDob, ocrFormBinding.etDob, SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722"))
            }


            when (ocrFormBinding.switchDob.isOn) {
                true -> ocrJsonObject.add("dob", null)
                else -> {
                    // The formatted calendar is sent only when the field has text; empty text
                    // sends "", which validateField marks invalid outside background checks.
                    val selectedDate: String = ocrFormBinding.etDob.text.toString().let {
                        if (it.isNotEmpty()) formatSelectedDate(selectedDob) else it
                    }
                    ocrJsonObject.addProperty("dob", selectedDate)
                }
            }
        }

        // issue date
        if (ocrFormBinding.etIssueDate.visibility == View.VISIBLE){
            // A null argument selects the empty-field message; an empty issue date field is marked
            // invalid here.
            validateIssueDate(null)
            when (ocrFormBinding.switchIssueDate.isOn) {
                true -> ocrJsonObject.add("issue_date", null)
                else -> {
                    // The stored calendar is formatted whether or not the field has text; isValid
                    // above decides whether the result is sent.
                    val selectedDate: String = formatSelectedDate(selectedIssueDate)
                    ocrJsonObject.addProperty("issue_date", selectedDate)
                }
            }
        }

        // expiry date
        if (ocrFormBinding.etExpiryDate.visibility == View.VISIBLE){
            validateField(ocrFormBinding.switchExpiryDate, ocrFormBinding.etExpiryDate, SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722"))
            when (ocrFormBinding.switchExpiryDate.isOn) {
                true -> ocrJsonObject.add("expiry_date", null)
                else -> {
                    val selectedDate: String = formatSelectedDate(selectedExpiryDate)
                    ocrJsonObject.addProperty("expiry_date", selectedDate)
                }
            }
        }

        // gender
        if (ocrFormBinding.etGender.visibility == View.VISIBLE){
            validateField(ocrFormBinding.switchGender, ocrFormBinding.etGender, SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722"))
            when (ocrFormBinding.switchGender.isOn) {
                true -> ocrJsonObject.add("gender", null)
                else -> {
                    // The tag is set by the gender dialog, by prefillFields, or when the N/A switch is turned off.
                    if (ocrFormBinding.etGender.tag != null){
                        // Only the three known tags add a gender; any other tag leaves the key
                        // out.
                        val g = ocrFormBinding.etGender.tag.toString()
                        when (g) {
                            "Male" -> ocrJsonObject.addProperty("gender", "M")
                            "Female" -> ocrJsonObject.addProperty("gender", "F")
                            "Other" -> ocrJsonObject.addProperty("gender", "O")
                        }
                    }
                }
            }
        }

        // address
        if (ocrFormBinding.etAddress.visibility == View.VISIBLE){
            validateField(ocrFormBinding.switchAddress, ocrFormBinding.etAddress, SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722"))
            when (ocrFormBinding.switchAddress.isOn) {
                true -> ocrJsonObject.add("full_address", null)
                else -> ocrJsonObject.addProperty(
                    "full_address",
                    ocrFormBinding.etAddress.text.toString()
                )
            }
        }

        // business name
        if (ocrFormBinding.etBusinessName.visibility == View.VISIBLE){
            validateField(ocrFormBinding.switchBusinessName, ocrFormBinding.etBusinessName,
                SPUtils.fetchPhraseAgainstID(mainViewModel.languagePhrases, "722")
            )
            when (ocrFormBinding.switchBusinessName.isOn) {
                true -> ocrJsonObject.add("business_name", null)
                else -> ocrJsonObject.addProperty(
                    "business_name",
                    ocrFormBinding.etBusinessName.text.toString()
                )
            }
        }

        // business incorporation date
        if (ocrFormBinding.etBusinessIncorporationDate.visibility == View.VISIBLE){
            // The incorporation date has no validation; when no date was picked, selectedAmlDate
            // still holds its creation instant.
            when (ocrFormBinding.switchBusinessIncorporationDate.isOn) {
                true -> ocrJsonObject.add("business_incorporation_date", null)
                else -> {
                    val selectedDate: String = formatSelectedDate(selectedAmlDate)
                    ocrJsonObject.addProperty("business_incorporation_date", selectedDate)
                }
            }
        }

        return ocrJsonObject
    }

    companion object {
        @JvmStatic
        fun onEditDialogShown(searchBar: EditText, dialog: DialogInterface) {
            searchBar.setText("")
        }

        @JvmStatic
        fun onFirstDialogDismissed(dialog: DialogInterface) {
        }

        @JvmStatic
        fun onSecondDialogDismissed(dialog: DialogInterface) {
        }

        /**
         * Reads "day-month-year". Example: "05-03-2024" gives 5 March 2024. Fewer than three parts
         * or a non-number makes the calendar keep the current date and time, after the exception
         * is reported.
         */
        @JvmStatic
        fun parseDate(date: String): Calendar {
            val calendarDob = Calendar.getInstance()
            val date: List<String?> = date.split("-")
            try {
                // Extracting year, month and day
                val passYr: Int = date[2]!!.toInt()
                val passMth: Int = date[1]!!.toInt() - 1 // 0-indexed month
                val passDay: Int = date[0]!!.toInt()

                // Assigning year, month and day to calendar instance
                calendarDob[passYr, passMth] = passDay
            } catch (ignore: Exception) {
                SPUtils.sendExceptionToSentry(ignore)
                ExceptionLogger.logException(ignore, SPUtils, TAG)
            }
            return calendarDob
        }

        /**
         * null becomes "" and "" becomes null; with org.json's put a null removes the key, so
         * empty inputs are left out while missing ones are sent as "".
         */
        private fun normalizeValue(s: String?): String? {
            return if (s == null) ""  // Replace null with an empty string
            else  if (s.isEmpty()) null else s
        }


    }
}
