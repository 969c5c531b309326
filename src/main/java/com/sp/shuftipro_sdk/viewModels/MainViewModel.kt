/*
 * Holds the state that the verification screens share and moves the flow from one service to the
 * next. Server calls are launched on viewModelScope through the repository, which fills a
 * ShuftiResult LiveData that the screens observe. Navigation is a string key posted into
 * currentFragment. nextScreenService walks a 1-based index through services and picks the screen
 * from the current service, verificationData, pendingSteps and request, so those need to be filled
 * before it runs. Past the last service, whenAllServicesDone asks for the final result, shows a
 * pending result, or opens the loader and status polling. Many properties are further names for
 * one backing field or LiveData, so writing any of them changes all.
 */
package com.sp.shuftipro_sdk.viewModels

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.DependencyProvider
import com.sp.shuftipro_sdk.adapters.ExceptionLogger
import com.sp.shuftipro_sdk.api.ProgressRequestBody
import com.sp.shuftipro_sdk.api.UploadProgressListener
import com.sp.shuftipro_sdk.listener.ShuftiVerifyListener
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.DeclineReasonObject
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ServiceStatusResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.persistantModel.PersistantServiceStatusResponse
import com.sp.shuftipro_sdk.models.persistantModel.PersistentProfile
import com.sp.shuftipro_sdk.models.serviceOCRModel.ServiceOCRData
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.PendingSteps
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Request
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.models.verificationStatusModel.Data
import com.sp.shuftipro_sdk.models.verificationStatusModel.Reason
import com.sp.shuftipro_sdk.repository.IShuftiRepositoryImp
import com.sp.shuftipro_sdk.utilities.MonitorLiveConnection
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.TimeUnit

private val TAG = "MainViewModel"

class MainViewModel() : ViewModel() {
    /**
     * Start of the OCR polling clock: startOcrPoling measures ocrPollingElapsed from it after each
     * poll. In this class it is set only when the view model is created, so the two-minute window
     * counts from then unless startTime or startTimeMillis is reset.
     */
    var startTime: Long = System.currentTimeMillis()
    /**
     * Compared against 120000 ms in startOcrPoling but written only inside the delayed poll, so
     * each check sees the time of the previous poll, not the time of the call. Example: with the
     * last poll at 118 s, a call at 123 s still schedules one more poll.
     */
    var ocrPollingElapsed: Long = 0
    var isStarted: Boolean = false
    var emptyText: String = ""
    var refreshEvent: MutableLiveData<Any> = MutableLiveData()
    var encryptedIdResponse: MutableLiveData<ShuftiResult<Any>> = MutableLiveData()
    var verificationStatusData: Data? = null
    var isInitialized: Boolean = false
    var showHeader: MutableLiveData<Boolean> = MutableLiveData(false)
    var isProcessing: MutableLiveData<Boolean> = MutableLiveData(false)
    var showRetryButton: MutableLiveData<Boolean> = MutableLiveData(false)
    var showCancelButton: MutableLiveData<Boolean> = MutableLiveData(false)
    var showHelpButton: MutableLiveData<Boolean> = MutableLiveData(false)
    var showBackButton: MutableLiveData<Boolean> = MutableLiveData(false)
    var showLanguageButton: MutableLiveData<Boolean> = MutableLiveData(false)
    var showCountryPicker: MutableLiveData<Boolean> = MutableLiveData(false)
    var isInteractionDisabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val showLoaderLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The same LiveData as showLoaderLiveData under another name; setLoaderVisible, showLoader(),
     * hideLoader(), setShowLoading and setOcrScreenLoaded all post to it.
     */
    val showLoader: MutableLiveData<Boolean> get() = showLoaderLiveData
    var showErrorView: MutableLiveData<Boolean> = MutableLiveData(false)
    var showSuccessView: MutableLiveData<Boolean> = MutableLiveData(false)
    var showWarningView: MutableLiveData<Boolean> = MutableLiveData(false)
    var errorEvent: MutableLiveData<Any> = MutableLiveData()
    val statusLiveData: MutableLiveData<String> = MutableLiveData("")
    /**
     * Returns statusLiveData itself; whenAllServicesDone posts "request.pending" here when the
     * request hides its results.
     */
    val resultStatus: MutableLiveData<String> get() = statusLiveData
    val messageLiveData: MutableLiveData<String> = MutableLiveData("")
    val resultMessage: MutableLiveData<String> get() = messageLiveData
    var showDialog: MutableLiveData<Boolean> = MutableLiveData(false)
    var isFinalResultRequested: Boolean = false
    /**
     * Another name for isFinalResultRequested, which whenAllServicesDone sets true both when it
     * asks for the final result and when it shows the pending result.
     */
    var requestPending: Boolean
        get() = isFinalResultRequested
        set(value) { isFinalResultRequested = value }
    var selectedItems: MutableLiveData<ArrayList<String>> =
        MutableLiveData(ArrayList<String>())
    var serviceStatusResponse: ServiceStatusResponse? = null
    var uploadProgress: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Returns uploadProgress itself, so it carries the upload percentage from 0 upward and not any
     * header data.
     */
    val requestHeaders: MutableLiveData<Int> get() = uploadProgress
    var captureEvent: MutableLiveData<Any> = MutableLiveData()
    var monitorLiveConnection: MonitorLiveConnection? = null
    /**
     * The 1-based index of the current service in services, starting at 1. currentServiceIndex and
     * serviceCount read this same LiveData, so serviceCount holds the index, not the number of
     * services.
     */
    val headerValueLiveData: MutableLiveData<Int> = MutableLiveData(1)
    val currentServiceIndex: MutableLiveData<Int> get() = headerValueLiveData
    // The upload percentage, as the upload screens hand it to uploadService.
    val headerIndexLiveData: MutableLiveData<Int> get() = uploadProgress
    val serviceCount: MutableLiveData<Int> get() = headerValueLiveData
    /**
     * The name of the current service, one entry of services. currentService, captureType,
     * detectionType and serviceType are all this LiveData, so writing any of them changes the
     * service that showNextService and uploadService act on.
     */
    val currentServiceNameLiveData: MutableLiveData<String> = MutableLiveData("")
    val currentService: MutableLiveData<String> get() = currentServiceNameLiveData
    val captureType: MutableLiveData<String> get() = currentServiceNameLiveData
    val detectionType: MutableLiveData<String> get() = currentServiceNameLiveData
    val serviceType: MutableLiveData<String> get() = currentServiceNameLiveData
    /**
     * The supported type picked for the current service; showNextService fills it by itself when
     * the service offers exactly one type. selectedType writes it and five other names read it.
     */
    var selectedSupportedType: String = ""
    var selectedType: String
        get() = selectedSupportedType
        set(value) { selectedSupportedType = value }
    val documentType: String get() = selectedSupportedType
    val selectedDocumentType: String get() = selectedSupportedType
    val sideType: String get() = selectedSupportedType
    /**
     * Once true, uploadService, startOcrPoling and its pending poll, getServiceStatusApi, the
     * polling branch of whenAllServicesDone and the companion tasks stop before calling the
     * server. isCancelled reads and writes the same flag.
     */
    var isStopped: Boolean = false
    var isCancelled: Boolean
        get() = isStopped
        set(value) { isStopped = value }
    /**
     * Assigned in init from DataClass.shuftiVerifyListener; sendVerificationStatus hands the
     * result map to it.
     */
    lateinit var resultCallBack: ShuftiVerifyListener
    var currentFragment: MutableLiveData<String> = MutableLiveData("")
    val navigationLiveData: MutableLiveData<String> get() = currentFragment
    /**
     * Sent with the status, consent and language calls. fetchData asks for the verification data
     * with it when it is non-empty, and for an encrypted id first when it is empty.
     */
    var requestId: String = ""
    val eddRequest: String get() = requestId
    var isPaused: Boolean = false
    // Set only through setTranslatedSupportedType, whose name its JVM setter would take.
    var translatedSupportedType: String = ""
        private set
    val translatedText: String get() = translatedSupportedType
    val placeholderText: String get() = translatedSupportedType
    val documentName: String get() = translatedSupportedType
    var selectedCountry: String = ""
    // The country picked on the country or supported types screen; where the request names the
    // country, those screens are skipped and the request's country stands.
    var countryCode: String
        get() = selectedCountry.ifEmpty { request.country }
        set(value) { selectedCountry = value }
    var selectedLanguage: String = ""
    /**
     * Read by showNextService for the OCR inputs, pending steps and request country that choose
     * each screen, and by whenAllServicesDone for showResults. verificationResponse and six
     * read-only names all return this one object.
     */
    var verificationData: VerificationData =
        VerificationData()
    var verificationResponse: VerificationData
        get() = verificationData
        set(value) { verificationData = value }
    val requestResponse: VerificationData get() = verificationData
    val verificationModel: VerificationData get() = verificationData
    val verificationDataModel: VerificationData get() = verificationData
    val verificationDataLiveData: VerificationData get() = verificationData
    val verificationResource: VerificationData get() = verificationData
    val verificationResult: VerificationData get() = verificationData
    /**
     * Its country decides whether showNextService opens the country screen, and it stands in for
     * countryCode while no country has been picked.
     */
    var request: Request =
        Request()
    var requestModel: Request
        get() = request
        set(value) { request = value }
    /**
     * Set true when background_checks opens the OCR screen and false when any other service is
     * reached past that branch, so the OCR screen can tell which service it serves;
     * isAmlForBusinessesOcr does the same for aml_for_businesses.
     */
    var isBackgroundChecksOcr: Boolean = false
    var isAmlForBusinessesOcr: Boolean = false
    // One list under the names its readers use; it is refilled in place, never replaced.
    val translationKeys: ArrayList<Translations> = ArrayList()
    val phrases: ArrayList<Translations> = translationKeys
    val translations: ArrayList<Translations> get() = translationKeys
    val languagePhrases: ArrayList<Translations> get() = translationKeys
    val phraseList: ArrayList<Translations> get() = translationKeys
    /**
     * Passed with request to SPUtils to read each service's supported types, the required sides
     * and the capture mode.
     */
    var pendingSteps: PendingSteps =
        PendingSteps()
    /**
     * The rank list that ServiceOrderComparator sorts by. A name missing from it gets index -1 and
     * so sorts before every listed name.
     */
    var serviceOrder: ArrayList<String> =
        arrayListOf(
            "email_verify", "phone",
            "document", "document_two",
            "address", "consent",
            "face", "background_checks",
            "aml_for_businesses", "kyb_view",
            "questionnaire", "ekyc_view"
        )
    /**
     * Returns serviceDisplayOrder, not serviceOrder; the two lists rank face differently.
     */
    val serviceOrderAlt: ArrayList<String> get() = serviceDisplayOrder
    var serviceDisplayOrder: ArrayList<String> =
        arrayListOf(
            "email_verify", "face",
            "document", "phone",
            "document_two", "address",
            "consent", "background_checks",
            "aml_for_businesses", "kyb_view",
            "questionnaire", "ekyc_view"
        )
    var persistentProfiles: List<PersistentProfile>? = null
    /**
     * A handler on the main looper; startOcrPoling posts its delayed poll through it. Such a post
     * is tied to the handler, not to viewModelScope, so cancelling the scope leaves it queued and
     * the isStopped check inside the poll is what ends a late one.
     */
    var handler: Handler = Handler(Looper.getMainLooper())
    val mainHandler: Handler get() = handler
    /**
     * showNextService drops its first entry on every move except the one that lands on index 1,
     * and logs what is left after each move.
     */
    var remainingServices: ArrayList<String> = ArrayList()
    var exceptionEvent: MutableLiveData<Any> = MutableLiveData()
    var exceptionModel: ExceptionModel =
        ExceptionModel()
    /**
     * False until runInitialTask sets it. While false, whenAllServicesDone opens the loader
     * without asking for the status, and runInitialTask asks for it later once every service is
     * done.
     */
    var shouldFetchVerificationStatus: Boolean = false
    var serviceQueue: LinkedList<String> = LinkedList()
    var isRetryFlow: Boolean = false
    var isRetrying: Boolean
        get() = isRetryFlow
        set(value) { isRetryFlow = value }
    /**
     * A key for the loader text rather than the text itself, starting as
     * "SHOW_PLEASE_WAIT_LOADING"; five more names read the same LiveData.
     */
    val pleaseWaitTextLiveData: MutableLiveData<String> = MutableLiveData("SHOW_PLEASE_WAIT_LOADING")
    val loadingState: MutableLiveData<String> get() = pleaseWaitTextLiveData
    val pleaseWaitLiveData: MutableLiveData<String> get() = pleaseWaitTextLiveData
    val loaderMessage: MutableLiveData<String> get() = pleaseWaitTextLiveData
    val loaderState: MutableLiveData<String> get() = pleaseWaitTextLiveData
    val verificationState: MutableLiveData<String> get() = pleaseWaitTextLiveData
    /**
     * Each ShuftiResult LiveData from here down is the target that one or more repository calls
     * below fill; the screens observe it for the answer.
     */
    var helpFeedbackResponse: MutableLiveData<ShuftiResult<Any>> = MutableLiveData()
    var verificationStatusResponse: MutableLiveData<ShuftiResult<Any>> = MutableLiveData()
    var serviceStatusLiveData: MutableLiveData<ShuftiResult<Any>> = MutableLiveData()
    var persistentServiceStatusResponse: MutableLiveData<ShuftiResult<Any>> = MutableLiveData()
    var verificationDataResponse: MutableLiveData<ShuftiResult<Any>> = MutableLiveData()
    /**
     * Returns verificationDataResponse, so a language answer arrives on the same LiveData as the
     * first verification data. changeLanguageApi sets isLanguageChanged before its call, and in
     * this class that flag is the only mark of which call an answer came from.
     */
    val languageLiveData: MutableLiveData<ShuftiResult<Any>> get() = verificationDataResponse
    var isLanguageChanged: Boolean = false
    var isLanguageChanging: Boolean
        get() = isLanguageChanged
        set(value) { isLanguageChanged = value }
    var consentResponse: MutableLiveData<ShuftiResult<Any>> = MutableLiveData()
    var uploadResponse: MutableLiveData<ShuftiResult<Any>> = MutableLiveData()
    var finalResultResponse: MutableLiveData<ShuftiResult<Any>> = MutableLiveData()
    var ocrResponse: MutableLiveData<ShuftiResult<Any>> = MutableLiveData()
    val fetchOcrResponse: MutableLiveData<ShuftiResult<Any>> get() = ocrResponse
    /**
     * Every server call in this class goes through this repository.
     */
    var repository: IShuftiRepositoryImp =
        DependencyProvider.getShuftiRepository()
    val serviceTypes: ArrayList<String> = ArrayList()
    val services: ArrayList<String> get() = serviceTypes
    /**
     * Either "Bearer " plus the access token, or "Basic " plus base64 of clientId:secret, both
     * built in init. It stays empty in single web SDK mode, when an encrypted id is set, or when
     * no credentials are present.
     */
    var authToken: String = ""
    /**
     * 10000 ms at first; whenAllServicesDone drops it to 5000 before the status polling starts,
     * and it stays there. pollIntervalMillis and loaderDelay read the same value.
     */
    var pollingInterval: Long = 10000
    val pollIntervalMillis: Long get() = pollingInterval
    var isConnected: Boolean = false
    var resultMap: HashMap<String, Any> = HashMap()
    var resultEvent: MutableLiveData<Any> = MutableLiveData()
    /**
     * Set true by sendVerificationStatus, after the listener has been given the result.
     */
    var isVerificationCompleted: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * FRAG_PHONE serves both phone and email; showNextService sets this flag false for phone and
     * true for email_verify before opening it.
     */
    var isEmailVerification: MutableLiveData<Boolean> = MutableLiveData(false)
    val isEmailService: MutableLiveData<Boolean> get() = isEmailVerification
    var startTimeMillis: Long
        get() = startTime
        set(value) { startTime = value }
    var ocrElapsedMillis: Long
        get() = ocrPollingElapsed
        set(value) { ocrPollingElapsed = value }
    /**
     * Returns isProcessing itself, which startProcessing, stopProcessing and setProcessing post
     * to.
     */
    val isBusyLiveData: MutableLiveData<Boolean> get() = isProcessing

    // The loader over the whole screen (loaderLayout) and its text.
    val showLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    // The retry screen's content: true shows a service retry's proofs, false a verification
    // retry's reasons.
    val retryContentLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val isPleaseWaitLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val isNextLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    // The footer; the navigation host (false hides it while the loader or result screen opens).
    val showRetryLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val isRetryLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    // The footer's white-label and success marks.
    val isErrorLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val isSuccessLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    // The decline reasons of a retry.
    val ocrLiveData: MutableLiveData<Reason?> = MutableLiveData()

    // Failed calls waiting for the connection to come back.
    val pendingRequests: LinkedList<ExceptionModel> = LinkedList()
    var hasPendingPersistentWait: Boolean = false
    var isPolling: Boolean = false
    var verificationStatus: String = ""

    // The activity's dialogs: exit (also asked for as showExitDialog/showCancelDialog), help,
    // no internet.
    val isCompleteLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val showExitDialog: MutableLiveData<Boolean> get() = isCompleteLiveData
    val showCancelDialog: MutableLiveData<Boolean> get() = isCompleteLiveData
    val isTimeoutLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val noInternetConnection: MutableLiveData<Boolean> = MutableLiveData(false)

    // The back side needed per supported type, as the backside check reports it.
    val extraParams: HashMap<String, Boolean> = HashMap()
    val backSideProofsRequired: HashMap<String, Boolean> get() = extraParams
    val backsideProofs: HashMap<String, Boolean> get() = extraParams
    val backSides: HashMap<String, Boolean> get() = extraParams
    /**
     * The per-type backside map for observers; backSideMapLiveData returns this same LiveData.
     */
    val sdkResultLiveData: MutableLiveData<HashMap<String, Boolean>> = MutableLiveData()
    // The supported types whose back side the proofs already hold, and the images kept per type.
    private val backSideTypesInProofs: ArrayList<String> = ArrayList()
    private val imageList: HashMap<String, String> = HashMap()
    private val addressImageList: HashMap<String, ArrayList<String>> = HashMap()
    /**
     * These three getters return the stored collections themselves, not copies, so a caller that
     * changes them changes the state the other screens read.
     */
    fun getIsBackSideAvailableInProofs(): ArrayList<String> = backSideTypesInProofs
    fun getImageListHashMap(): HashMap<String, String> = imageList
    fun getAddressImageListHashMap(): HashMap<String, ArrayList<String>> = addressImageList
    val backSideMapLiveData: MutableLiveData<HashMap<String, Boolean>> get() = sdkResultLiveData
    // The first decline reasons of a proof that the server asks to be sent again.
    val servicesLiveData: MutableLiveData<ArrayList<DeclineReasonObject>> = MutableLiveData()

    // State the screens share.
    val isDoneLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    // Unset until the consent sheet has been shown: false blurs the screen behind the sheet.
    val isSkipLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val ocrResultLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    val isFailedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val onBackPressedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val backPressed: MutableLiveData<Boolean> = MutableLiveData(false)
    val closeOnBack: MutableLiveData<Boolean> = MutableLiveData(false)
    val nfcException: MutableLiveData<Boolean> = MutableLiveData(false)
    val initEvent: MutableLiveData<Boolean> = MutableLiveData()
    val retakeEvent: MutableLiveData<Boolean> = MutableLiveData()
    val startAutoCapture: MutableLiveData<Boolean> = MutableLiveData()
    val showCapture: MutableLiveData<Boolean> = MutableLiveData(false)
    val showPreview: MutableLiveData<Boolean> = MutableLiveData(false)
    val loaderStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    val directUploadErrorStatus: MutableLiveData<String> = MutableLiveData("")
    val currentServiceLiveData: MutableLiveData<Bitmap?> = MutableLiveData()
    val selectedServices: ArrayList<String> = ArrayList()
    /**
     * Reads the whole-screen loader flag; a write goes through setShowRetry. The JvmName keeps
     * this setter apart from the setShowRetry function on the JVM, since both would take one
     * Boolean under the same name. postValue runs later, so reading right after a write can still
     * return the old value.
     */
    var showRetry: Boolean
        get() = showLoadingLiveData.value == true
        @JvmName("setShowRetryFlag") set(value) = setShowRetry(value)
    /**
     * The JvmName keeps this setter from clashing with the setLoading(Boolean) function, since the
     * default setter would carry that name.
     */
    @set:JvmName("setIsLoading")
    var isLoading: Boolean = false
    var isSingleWebSdk: Boolean = false
    var isNsServiceActive: Boolean = false
    var isAddressFromDocument: Boolean = false
    var isEkycEnabled: Boolean = false
    var isEkycRequested: Boolean = false
    var isUploadInProgress: Boolean = false
    var isUploadStarted: Boolean = false
    var isOcrFetched: Boolean = false
    var isOcrFetchedBySocket: Boolean = false
    // The status poll's interval, as the phone screen sets it once the server has declined the phone.
    var loaderDelay: Long
        get() = pollingInterval
        set(value) { pollingInterval = value }
    var retryDelayMs: Long = 0L
    var countryName: String = ""
    var languageCode: String = ""
    var contact: String = ""
    var socketId: String = ""
    var mlToken: String = ""
    var uploadEndpoint: String = ""
    /**
     * Read through to DataClass.reference on every access, so it always follows that global.
     */
    val reference: String get() = DataClass.reference

    init {

        // A header is built only when neither single web SDK mode nor an encrypted id is in use. A
        // non-empty access token takes priority over the client id and secret, and with neither,
        // authToken stays empty.
        if (!DataClass.isSingleWebSdk && DataClass.encrypted_id.isEmpty()) {
            val accessToken: String? = DataClass.authObject.accessToken
            if (accessToken?.isNotEmpty() == true)
                authToken = "Bearer ${DataClass.authObject.accessToken}"
            else if (DataClass.authObject.clientId.isNotEmpty() && DataClass.authObject.secret.isNotEmpty()) {
                val userCredentials = "${DataClass.authObject.clientId}:${DataClass.authObject.secret}"
                // NO_WRAP keeps the encoded value on one line for the header. Example: clientId
                // "a" and secret "b" give "a:b" and then "Basic YTpi".
                val basicAuth = "Basic " + Base64.encodeToString(userCredentials.toByteArray(), Base64.NO_WRAP)

                authToken = basicAuth
            }
        }

        resultCallBack = DataClass.shuftiVerifyListener

        // SocketIOManager is given viewModelScope before connecting; that scope is cancelled in
        // onCleared.
        SocketIOManager.lifecycleCoroutineScope = viewModelScope
        SocketIOManager.connect()
    }

    /**
     * Cancelling the scope stops every repository call still running from this class, and later
     * launches on it do not start.
     */
    public override fun onCleared() {
        viewModelScope.cancel()
    }

    fun buildRetryObject(): JSONObject = getRetryServiceObject()

    /**
     * Example: with the current service "document" this gives
     * {"current_retry_service":"document","source":"user"}; getServiceStatusApi sends it.
     */
    fun getRetryServiceObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("current_retry_service", currentService.value)
        jsonObject.put("source", "user")
        return jsonObject
    }

    /**
     * Same shape as the retry object, but the service is always "face", while the log names the
     * current service. The answer lands in persistentServiceStatusResponse, and
     * handlePersistentServiceStatus may call this again.
     */
    fun getPersistanceServiceStatusApi() {
        val jsonObject = JSONObject().apply {
            put("current_retry_service", "face")
            put("source", "user")
        }
        SocketIOManager.saveLog("SPMOB48", "Current Service: ${currentService.value}")

        viewModelScope.launch {
            repository.getPersistantServiceStatus(
                requestId,
                authToken,
                SPUtils.jsonToGson(jsonObject),
                persistentServiceStatusResponse
            )
        }
    }

    fun startProcessing() {
        isProcessing.postValue(true)
        isInteractionDisabled.postValue(true)
    }

    /**
     * Any error value other than exactly false, true or null alike, ends here. With no wait time,
     * the profiles screen opens if profiles came back. A wait time of true moves on with
     * nextScreenService(true), which keeps the index and chooses the current service's screen
     * again. A wait time of false shows the profiles if present, or else, with continuePolling
     * true, asks again 1.5 s later. Example: false, no profiles, continuePolling true keeps
     * looping at 1.5 s until profiles arrive, continuePolling turns false or the wait time turns
     * true.
     */
    fun handlePersistentServiceStatus(result: ShuftiResult.Success<*>) {
        val data = result.data as PersistantServiceStatusResponse

        if (data.error != false)
            return

        val waitTime = data.endPersistentWaitTime
        val pollingStatus = data.continuePolling
        val persistentProfileList = data.persistentProfiles?.persistentProfiles

        if (waitTime == null) {
            if (persistentProfileList != null) {
                persistentProfiles = persistentProfileList
                currentFragment.value = "FRAG_PERSISTENT"
            }
        } else {
            if (waitTime) {
                nextScreenService(true)
            } else {
                if (persistentProfileList != null) {
                    persistentProfiles = persistentProfileList
                    currentFragment.value = "FRAG_PERSISTENT"
                } else {
                    if (pollingStatus == null || pollingStatus == false)
                        return
                    viewModelScope.launch {
                        delay(1500)
                        getPersistanceServiceStatusApi()
                    }
                }
            }
        }
    }

    fun fetchFinalResult(authToken: String, ref: String) = getFinalResult(authToken, ref)

    /**
     * Sends {"reference": ref} on the IO dispatcher; the answer lands in finalResultResponse.
     */
    fun getFinalResult(authToken: String, ref: String) {
        val jObj = JsonObject()
        jObj.addProperty("reference", ref)
        SocketIOManager.saveLog("SPMOB71", jObj.toString())

        viewModelScope.launch(Dispatchers.IO) {
            repository.getFinalVerificationStatus(authToken, jObj, finalResultResponse)
        }
    }

    /**
     * Uploads the service object as JSON and reports the percentage through updatePercentage.
     * Progress from ProgressRequestBody is posted to the main looper and then posted again with
     * postValue, so observers see it on the main thread. The answer lands in uploadResponse.
     */
    fun uploadService(
        authToken: String,
        serviceObject: JSONObject,
        updatePercentage: MutableLiveData<Int>
    ) {
        if (isStopped)
            return

        try {
            viewModelScope.launch(Dispatchers.IO) {

                val sObject = serviceObject.toString()
                var requestBody: RequestBody? = null
                val mediaType = "application/json".toMediaTypeOrNull()

                // The body is serialised here, before the proofs are blanked below, so the upload
                // carries the proofs and only the log sees them empty.
                requestBody = sObject.toRequestBody(mediaType)

                val progressRequestBody = ProgressRequestBody(requestBody, object : UploadProgressListener {
                    override fun onProgress(percentage: Int) {

                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        updatePercentage.postValue(percentage)
                    }

                }
                })

                // Only the block under the current service's name is touched, and a null name is
                // looked up as "null". Example: {"document":{"proof":"<data>"}} logs as
                // {"document":{"proof":""}}. The caller's object is changed in place, so it has
                // lost these proofs once this runs.
                if (serviceObject.has(currentService.value.toString())) {
                    if (serviceObject.getJSONObject(currentService.value.toString()).has("proof")) {
                        serviceObject.getJSONObject(currentService.value.toString()).put("proof", "")
                    }

                    if (serviceObject.getJSONObject(currentService.value.toString())
                            .has("additional_proof")
                    ) {
                        serviceObject.getJSONObject(currentService.value.toString())
                            .put("additional_proof", "")
                    }
                }

                SocketIOManager.saveLog("SPMOB46", serviceObject.toString())
                repository.postServiceRequest(
                    authToken,
                    progressRequestBody,
                    uploadResponse
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Goes through uploadService with uploadProgress as the percentage target.
     */
    fun uploadProof(endpoint: String, serviceObject: JSONObject, authToken: String) =
        uploadService(authToken, serviceObject, uploadProgress)

    fun sendVerificationResult(map: HashMap<String, Any>) = sendVerificationStatus(map)

    /**
     * In single web SDK mode the caller's map is replaced by one holding only the reference.
     * Example: {"event":"verification.accepted","reference":"r1"} is passed on as
     * {"reference":"r1"}. The global flags are cleared after the listener returns, and
     * isVerificationCompleted is posted last.
     */
    fun sendVerificationStatus(map: HashMap<String, Any>) {
        var updatedResponseMap = map

        if (DataClass.isSingleWebSdk) {
            updatedResponseMap = HashMap<String, Any>()
            updatedResponseMap["reference"] = DataClass.reference
        }

        resultCallBack.verificationStatus(updatedResponseMap)
        DataClass.sdkProcess = false
        DataClass.isVerificationCompleted = true

        isVerificationCompleted.postValue(true)
    }

    fun startOcrPolling(ocrObject: JSONObject, encryptedValue: String, currentService: String) =
        startOcrPoling(ocrObject, encryptedValue, currentService)

    /**
     * Each call schedules exactly one poll, 5 s later; it does not repeat by itself, so polling
     * goes on only while startOcrPoling is called again. Example: elapsed 121000 ms is past
     * 120000, so the next call opens the OCR screen with ServiceOCRData(null, null, true) instead
     * of polling.
     */
    fun startOcrPoling(ocrObject: JSONObject, encryptedValue: String, currentService: String) {
        if (isStopped)
            return

        // Polling gives up after two minutes and shows the OCR screen
        if (ocrPollingElapsed < TimeUnit.SECONDS.toMillis(120)) {
            SocketIOManager.saveLog("SPMOB51", "Current Service: $currentService")
            // viewModelScope runs on the main dispatcher, so the handler post and the poll both
            // run on the main thread.
            viewModelScope.launch {
                handler.postDelayed({
                    if (!isStopped) {
                        fetchOcrField(encryptedValue, ocrObject, currentService)
                        ocrPollingElapsed = System.currentTimeMillis() - startTime
                    }
                }, 5000)
            }
        } else {
            // setValue rather than postValue, so this branch needs the main thread.
            ocrResponse.value = ShuftiResult.Success(ServiceOCRData(null, null, true))
            currentFragment.value = "FRAG_OCR"
        }
    }

    private fun fetchOcrField(encryptedValue: String, ocrObject: JSONObject, currentService: String) {
        viewModelScope.launch {
            repository.getOCRFields(encryptedValue, SPUtils.jsonToGson(ocrObject), ocrResponse)
        }
    }

    /**
     * Needs currentService to hold a value. Each side is "1" or "0" from SPUtils (true asks for
     * the front, false for the back), and the mode string is tested with contains. The branch
     * order matters: "any" is tested before "image_only" and "video_only". Examples: address with
     * both sides and mode "image_only" gives FRAG_UPLOAD; document with both sides gives
     * FRAG_PROOF_SELECTION; front only with "video_only" gives FRAG_VIDEO; back only gives
     * FRAG_UPLOAD; front only with any other mode gives FRAG_CAMERA.
     */
    private fun NavigateToCameraVideoOrProofSelection() {

        var document_proof: String
        val document_backside_proof: String
        val proofSelectionKey: String
        val serviceName = currentService.value!!
        document_proof =
            SPUtils.getServiceLevelStatus(true, pendingSteps, serviceName, request)
        document_backside_proof =
            SPUtils.getServiceLevelStatus(false, pendingSteps, serviceName, request)

        // With neither side configured, the front side is required
        if (document_proof == "0" && document_backside_proof == "0") {
            document_proof = "1"
        }

        val selected_Service_Level_Mode =
            SPUtils.getServiceLevelModeStatus(pendingSteps, serviceName, request)

        if (serviceName == "address" && document_proof == "1" && document_backside_proof == "1" &&
            !selected_Service_Level_Mode.contains("any")
        ) {
            proofSelectionKey = "FRAG_UPLOAD"
        } else if ((document_proof == "1" && document_backside_proof == "1") ||
            (document_proof == "1" && document_backside_proof == "0" && selected_Service_Level_Mode.contains("any"))
        ) {
            proofSelectionKey = "FRAG_PROOF_SELECTION"
        } else if (document_proof == "1" && document_backside_proof == "0" && selected_Service_Level_Mode.contains(
                "image_only"
            )
        ) {
            proofSelectionKey = "FRAG_CAMERA"
        } else if (document_proof == "1" && document_backside_proof == "0" && selected_Service_Level_Mode.contains(
                "video_only"
            )
        ) {
            proofSelectionKey = "FRAG_VIDEO"
        } else if (document_proof == "0" && document_backside_proof == "1") {
            proofSelectionKey = "FRAG_UPLOAD"
        } else {
            proofSelectionKey = "FRAG_CAMERA"
        }
        currentFragment.value = proofSelectionKey

    }

    fun proceedNext(flag: Boolean) = nextScreenService(flag)

    /**
     * False moves to the next service; true keeps the index and chooses the current service's
     * screen again. The work runs on viewModelScope on the main thread.
     */
    fun nextScreenService(flag: Boolean) {
        SPUtils.printLog(TAG, "CurrentService ${currentService.value}")
        try {
            viewModelScope.launch {
                showNextService(flag)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Each value is turned into its string before sending, so 5 becomes "5"; the answer lands in
     * helpFeedbackResponse.
     */
    fun sendHelpFeedback(body: HashMap<String, Any>) {
        SocketIOManager.saveLog("SPMOB81", JSONObject(Gson().toJson(body)).toString())
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendHelpFeedback(HashMap(body.mapValues { it.value.toString() }), helpFeedbackResponse)
        }
    }

    fun getServiceStatus() = getServiceStatusApi()

    /**
     * Asks the server about the current service with the retry object; the answer lands in
     * serviceStatusLiveData.
     */
    fun getServiceStatusApi() {
        if (isStopped)
            return

        val obj = getRetryServiceObject()
        SocketIOManager.saveLog("SPMOB48", "Current Service: ${currentService.value}")

        viewModelScope.launch {
            repository.getServiceStatus(
                requestId,
                authToken,
                SPUtils.jsonToGson(obj),
                serviceStatusLiveData
            )
        }
    }

    /**
     * An empty requestId means the request has not been created yet, so the encrypted id call runs
     * in its place, launched as a further coroutine.
     */
    fun fetchData() {
        viewModelScope.launch(Dispatchers.IO) {
            if (requestId.isNotEmpty()) {
                SocketIOManager.saveLog("SPMOB44", requestId)
                repository.getVerificationData(requestId, verificationDataResponse)
            } else {
                fetchEncryptedIDApi()
            }
        }
    }

    /**
     * The JSON built here is used only for the log; the repository gets the merchant request
     * object itself. A JSON or Gson failure is handed to ExceptionLogger and no call is made.
     */
    fun fetchEncryptedIDApi() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val obj = JSONObject()
                obj.put(
                    "request_object",
                    JSONObject(Gson().toJson(DataClass.merchantRequestObject).toString())
                )
                SocketIOManager.saveLog("SPMOB42", obj.toString())

                repository.getEncryptedId(
                    authToken,
                    DataClass.merchantRequestObject,
                    encryptedIdResponse
                )

            } catch (e: Exception) {
                ExceptionLogger.logException(e, SPUtils, "MainViewModel")
            }
        }
    }

    /**
     * The phrase for string is looked up in translations through SPUtils. translatedText,
     * placeholderText and documentName read the result.
     */
    fun setTranslatedSupportedType(string: String) {
        translatedSupportedType = SPUtils.getTranslationFromText(string, translations)
    }

    fun updateConsent(status: String) = updateConsentApi(status)

    /**
     * Sends request_id, consent_status and source "user"; the answer lands in consentResponse.
     */
    fun updateConsentApi(status: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("request_id", requestId)
        jsonObject.addProperty("consent_status", status)
        jsonObject.addProperty("source", "user")

        SocketIOManager.saveLog("SPMOB69", jsonObject.toString())

        viewModelScope.launch {
            repository.updateUserConsent(jsonObject, consentResponse)
        }
    }

    /**
     * postValue, so callers on any thread can use these setters, and observers see the change on a
     * later main-thread pass.
     */
    fun setProcessing(status: Boolean) {
        isProcessing.postValue(status)
    }

    fun setLoaderVisible(status: Boolean) {
        showLoaderLiveData.postValue(status)
    }

    // The header: shown when a service screen opens, hidden over full-screen views.
    fun setShowLoading(status: Boolean) = setLoaderVisible(status)

    fun hideLoader() = setLoaderVisible(false)

    fun showLoader() = setLoaderVisible(true)

    // Cleared when a capture screen starts over.
    fun clearErrors() = isErrorLiveData.postValue(false)

    val isCaptureCompleted: MutableLiveData<Boolean> = MutableLiveData(false)

    fun setCaptureCompleted(status: Boolean) = isCaptureCompleted.postValue(status)

    // The loader over the screen while a call is under way; each screen's name for it. On the
    // retry screen, whose button has a loader of its own, the flag picks that screen's content and
    // the loader over the screen stays down, off its Try again.
    fun setShowRetry(status: Boolean) {
        retryContentLiveData.postValue(status)
        // The fragment is read at call time. Example: true on FRAG_RETRY sets the content flag to
        // true and keeps the loader down; true on FRAG_CAMERA sets both to true.
        showLoadingLiveData.postValue(status && currentFragment.value != "FRAG_RETRY")
    }

    /**
     * showLoading, setLoading, setVerifying, setSaving and setUploading all go through
     * setShowRetry, so each one also sets the retry screen's content flag.
     */
    fun showLoading(status: Boolean) = setShowRetry(status)

    fun setLoading(status: Boolean) = setShowRetry(status)

    fun setVerifying(status: Boolean) = setShowRetry(status)

    fun setSaving(status: Boolean) = setShowRetry(status)

    // The questionnaire's save, whose answer clears it through setShowLoading.
    fun setSavingProgress(status: Boolean) = setShowLoading(status)

    fun setUploading(status: Boolean) = setShowRetry(status)

    fun setTranslatedText(string: String) = setTranslatedSupportedType(string)

    // The OCR form: its header shows when the form opens, and again once it is filled.
    fun prepareOcrScreen() {
        // setValue, so this is called on the main thread.
        showHeader.value = true
    }

    /**
     * Shows or hides the header through setShowLoading.
     */
    fun setOcrScreenLoaded(status: Boolean) = setShowLoading(status)

    /**
     * Does not check isStopped; runInitialTask, runResumeTask and whenAllServicesDone check it
     * before calling. The answer lands in verificationStatusResponse.
     */
    fun getVerificationStatusApi() {
        SocketIOManager.saveLog("SPMOB59", "")
        viewModelScope.launch {
            repository.getVerificationStatus(
                requestId,
                authToken,
                verificationStatusResponse
            )
        }
    }

    /**
     * Undoes startProcessing: both the busy flag and the interaction lock are cleared.
     */
    fun stopProcessing() {
        isProcessing.postValue(false)
        isInteractionDisabled.postValue(false)
    }

    /**
     * The index is 1-based, so it passes the end once it reaches services.size + 1. With an empty
     * services list, the starting value of 1 already counts as done. hasMoreServices is the name
     * its two callers use; both take true for every service done (HandleNoInternetCaseCheck logs
     * "all services done" on it).
     */
    fun hasMoreServices(): Boolean = areAllServicesDone()

    /**
     * Example: with services [document, face], index 1 is document, 2 is face, and 3 counts as
     * done. The index must not be null, or this throws.
     */
    fun areAllServicesDone(): Boolean {
        return currentServiceIndex.value!! > services.size
    }

    fun changeLanguage(languageCode: String) = changeLanguageApi(languageCode)

    /**
     * The flag is set before the call, so it is already true when the answer reaches
     * verificationDataResponse.
     */
    fun changeLanguageApi(languageCode: String) {
        isLanguageChanged = true
        viewModelScope.launch(Dispatchers.IO) {
            repository.getNewLanguage(requestId, languageCode, verificationDataResponse)
        }
    }

    /**
     * Runs on the main thread, which the setValue calls below need. Example with services
     * [document, face] and index 1: a false call moves to index 2, sets face as the current
     * service, drops the head of remainingServices and then chooses face's screen.
     */
    private suspend fun showNextService(flag: Boolean) {
        if (!flag) {
            currentServiceIndex.value = currentServiceIndex.value?.plus(1)

            if (currentServiceIndex.value!! <= services.size) {
                currentService.value = services[currentServiceIndex.value!! - 1]
                if (currentServiceIndex.value!! != 1) {
                    remainingServices.removeAt(0)
                }
                SocketIOManager.saveLog("SPMOB62", remainingServices.toString())
            }

            SPUtils.printLog(TAG, "update header")
        }

        // The screen is chosen half a second after the index moves; a cleared view model ends the
        // coroutine here.
        delay(500)

        if (areAllServicesDone()) {
            whenAllServicesDone()
        } else {
            SPUtils.printLog(TAG, "NextService")
            val verification_services = currentService.value
            SPUtils.printLog(TAG, "Current service $verification_services")

            // background_checks and aml_for_businesses open the OCR screen only when the data
            // carries OCR inputs for them, and phone and email only when their view is present;
            // otherwise no screen is posted.
            if (verification_services == "ekyc_view") {
                currentFragment.value = "FRAG_EIDV"
            } else if (verification_services == "background_checks") {
                val ocrType = verificationData.data?.ocrInputs?.steps?.backgroundChecks
                if (ocrType != null) {
                    isBackgroundChecksOcr = true
                    currentFragment.value = "FRAG_OCR"
                }
            } else {
                isBackgroundChecksOcr = false
                if (verification_services == "questionnaire") {
                    currentFragment.value = "FRAG_QUESTIONNAIRE"
                } else if (verification_services == "aml_for_businesses") {
                    val ocrType = verificationData.data?.amlOcrInputs?.steps?.amlForBusinesses
                    if (ocrType != null) {
                        isAmlForBusinessesOcr = true
                        currentFragment.value = "FRAG_OCR"
                    }
                } else {
                    isAmlForBusinessesOcr = false
                    if (verification_services == "kyb_view") {
                        currentFragment.value = "FRAG_KYB"
                    } else {
                        if (verification_services == "phone") {
                            val phoneServicesObject =
                                verificationData.data?.pendingSteps?.let {
                                    SPUtils.run { it.checkIsObject() }
                                }
                            if (phoneServicesObject?.phoneView != null) {
                                isEmailVerification.value = false
                                currentFragment.value = "FRAG_PHONE"
                            }
                        } else if (verification_services == "email_verify") {
                            val emailServicesObject =
                                verificationData.data?.pendingSteps?.let {
                                    SPUtils.run { it.checkIsObject() }
                                }
                            if (emailServicesObject?.emailView != null) {
                                isEmailVerification.value = true
                                currentFragment.value = "FRAG_PHONE"
                            }
                        } else {
                            // For the services that upload proofs, the upload percentage goes back
                            // to 0 two seconds later, on its own coroutine.
                            viewModelScope.launch(Dispatchers.Main) {
                                delay(2000)
                                uploadProgress.value = 0
                            }

                            // A service with one supported type has it chosen here and its
                            // backside check asked for with the lowercased country. Example:
                            // "passport" with "GB" sends ("passport", "gb"). A null list or a list
                            // of one type then goes on to the country check below.
                            val supported_type_list =
                                SPUtils.getSupportedTypes(pendingSteps, verification_services!!)
                            if (supported_type_list?.size == 1) {
                                verificationData.data?.request?.country?.let {
                                    SocketIOManager.emitBacksideRequest(supported_type_list[0], it.lowercase())
                                }

                                selectedSupportedType = supported_type_list[0]
                                setTranslatedSupportedType(supported_type_list[0])
                            }

                            // Services with selectable supported type
                            if (supported_type_list != null && supported_type_list.size > 1) {
                                currentFragment.value = "FRAG_SUPPORTED_TYPES"
                            } else if (verification_services != "face" && verification_services != "consent" && request.country.isEmpty()) {
                                currentFragment.value = "FRAG_COUNTRY"
                            } else {
                                NavigateToCameraVideoOrProofSelection()
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * The demo app with a demo request asks for the final result by reference. A showResults of
     * "0" shows the pending result without any server call. Every other case opens the loader and
     * status polling, unless the flow has been stopped.
     */
    private fun whenAllServicesDone() {
        if (DataClass.demoApp && DataClass.configObject.demoAppRequest) {
            isFinalResultRequested = true

            getFinalResult(
                authToken, DataClass.reference
            )
        } else if (verificationData.data?.request?.showResults == "0") {
            isFinalResultRequested = true
            resultStatus.postValue("request.pending")
            currentFragment.value = "FRAG_RESULT"
        } else {
            if (isStopped)
                return

            pollingInterval = 5000
            SocketIOManager.saveLog("SPMOB63", "")
            SocketIOManager.saveLog("SPMOB64", pollingInterval.toString())

            // Until runInitialTask has run, no status call is made here; that task makes it once
            // every service is done.
            if (shouldFetchVerificationStatus)
                getVerificationStatusApi()
            setLoaderVisible(true)
            currentFragment.value = "FRAG_LOADER"
            SPUtils.printLog(TAG, "All Services Completed")
        }
    }

    companion object {
        // The nationality phrase id of the country the supported types screen starts with.
        var tag: String = ""

        // Type 0 (ViewModelRunnable), one poll interval after the verification data: from then on
        // the final status is asked for, at once if every service is already done.
        @JvmStatic
        fun runInitialTask(viewModel: MainViewModel) {
            // While services remain, the status call is left to whenAllServicesDone, which reads
            // this flag.
            viewModel.shouldFetchVerificationStatus = true
            if (viewModel.areAllServicesDone() && !viewModel.isStopped)
                viewModel.getVerificationStatusApi()
        }

        // Type 1: the status was not ready yet; ask again.
        @JvmStatic
        fun runResumeTask(viewModel: MainViewModel) {
            if (!viewModel.isStopped)
                viewModel.getVerificationStatusApi()
        }

        // Type 2: after a retry, the status is asked for again once the redone services are done.
        @JvmStatic
        fun runResubPolling(viewModel: MainViewModel) = runInitialTask(viewModel)

        /**
         * Only logs the thread name and the throwable through SPUtils; nothing is rethrown.
         */
        @JvmStatic
        fun handleUncaughtException(thread: Thread, throwable: Throwable) {
            SPUtils.printLog(TAG, "${thread.name}: $throwable")
        }

        /**
         * Replaces the process-wide default handler with one that ignores every uncaught
         * exception; handleUncaughtException is not installed by it.
         */
        @JvmStatic
        fun disableUncaughtExceptionHandler() {
            Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        }
    }
}
