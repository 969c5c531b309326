package com.sp.shuftipro_sdk.views

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.sp.shuftipro_sdk.base.BaseActivity
import com.sp.shuftipro_sdk.databinding.ActivityShuftiProMainBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ExceptionModel
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.encryptedIDDataModel.EncryptedID
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.VerificationData
import com.sp.shuftipro_sdk.utilities.MonitorLiveConnection
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SingleWebSdkConnectionHandler
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.yabimoney.R
import io.sentry.SentryOptions
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

const val TAG = "ShuftiProMainActivity"
const val ACTIVITY_TAG = "ShuftiProMainActivity"

// The result and loader screens open hidden; the navigation host shows again 500 ms later.
suspend fun resultCoroutine(activity: ShuftiProMainActivity) = ShowResultScreenAfterDelay(activity).invoke()

suspend fun retryCoroutine(activity: ShuftiProMainActivity) = ShowLoaderScreenAfterDelay(activity).invoke()

// The header shows the merchant's logo when the theme names one, else the default logo.
suspend fun verificationDataStep(activity: ShuftiProMainActivity) {
    if (activity.viewModel.verificationData.data?.allowedTheme?.logo?.logoImg.isNullOrEmpty())
        CheckMerchantLogoHide(activity).run()
    else
        CheckMerchantLogoShow(activity).run()
}

suspend fun allowedThemeStep(activity: ShuftiProMainActivity) = applyStatusBarColorAfterDelay(activity)

suspend fun verificationErrorStep(activity: ShuftiProMainActivity) = hideRetryAfterDelay(activity)

suspend fun handleServiceStatusError(activity: ShuftiProMainActivity) = ServiceStatusDelayCoroutine(activity).run()

/**
 * The SDK's one screen: hosts every step of the flow in its navigation host and answers the view
 * model's calls and events through the observers of this package.
 */
class ShuftiProMainActivity : BaseActivity() {

    lateinit var binding: ActivityShuftiProMainBinding
    lateinit var viewModel: MainViewModel
    lateinit var navController: NavController
    lateinit var navOptions: NavOptions
    lateinit var dialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shufti_pro_main)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.setColors(AppColors)
        binding.header.setViewModel(viewModel)
        binding.header.setColors(AppColors)
        binding.footer.setViewModel(viewModel)
        binding.footer.setColors(AppColors)

        navController = binding.fragmentContainer.getFragment<NavHostFragment>().navController
        // The graph is an xml resource (aapt v1 builds no navigation/ folder).
        navController.setGraph(R.xml.nav_graph)
        navOptions = NavOptions.Builder().setLaunchSingleTop(true).build()

        onBackPressedDispatcher.addCallback(this, OnBackPressedHandler())
        binding.loaderLayout.setOnClickListener(MainActivityClickListener())

        observe(viewModel.encryptedIdResponse, EncryptedIdObserver(this))
        observe(viewModel.verificationDataResponse, VerificationDataApiResponseObserver(this))
        observe(viewModel.consentResponse, ConsentStatusApiResponseObserver(this))
        observe(viewModel.uploadResponse, PostServiceApiResponseObserver(this))
        observe(viewModel.serviceStatusLiveData, ServiceStatusApiResponseObserver(this))
        observe(viewModel.ocrResponse, FetchOcrApiResponseObserver(this))
        observe(viewModel.verificationStatusResponse, VerificationStatusApiResponseObserver(this))
        observe(viewModel.finalResultResponse, FinalVerificationResultApiResponseObserver(this))
        observe(viewModel.persistentServiceStatusResponse, PersistentServiceStatusObserver(this))
        observe(viewModel.helpFeedbackResponse, HelpApiResponseObserver(this))
        observe(viewModel.navigationLiveData, NextScreenObserver(this))
        observe(viewModel.currentServiceNameLiveData, CurrentServiceObserver(Ref.ObjectRef(), this))
        observe(viewModel.uploadProgress, UpdatePercentageObserver(this))
        observe(viewModel.isCompleteLiveData, ExitDialogObserver(this))
        observe(viewModel.isTimeoutLiveData, HelpDialogObserver(this))
        observe(viewModel.noInternetConnection, NoInternetDialogObserver(this))
        observe(viewModel.isVerificationCompleted, ReleaseMemoryObserver(this))
        observe(viewModel.showLoaderLiveData, ShowLoaderObserver)
        viewModel.isDoneLiveData.observe(this) { if (it == true) startServices() }
        val monitorLiveConnection = MonitorLiveConnection(this)
        viewModel.monitorLiveConnection = monitorLiveConnection
        observe(monitorLiveConnection, MonitorLiveConnectionObserver(this))

        // The single web SDK hands over the request it was pushed; the encrypted_id flow names its
        // request; otherwise the request is created from the merchant's request object.
        val socketResponse = intent.getStringExtra("socket_response")
        if (socketResponse != null) {
            val encryptedID = Gson().fromJson(socketResponse, EncryptedID::class.java)
            SingleWebSdkConnectionHandler.sendRequestReceived(SPUtils.extractEncryptedID(encryptedID))
            viewModel.encryptedIdResponse.value = ShuftiResult.Success(encryptedID)
        } else {
            if (DataClass.encrypted_id.isNotEmpty()) {
                viewModel.requestId = DataClass.encrypted_id
                SocketIOManager.setEncryptedID(viewModel.requestId)
            }
            getDataApi()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> observe(liveData: LiveData<*>, function: (T) -> Unit) {
        (liveData as LiveData<T>).observe(this, LifecycleObserverAdapter(function))
    }

    fun getDataApi() {
        viewModel.fetchData()
    }

    /**
     * A request that the server decided at once (background checks alone) goes straight to the
     * result.
     */
    fun checkBackgroundChecks(encryptedID: EncryptedID): Boolean {
        return encryptedID.event == "verification.accepted" || encryptedID.event == "verification.declined"
    }

    /**
     * Keeps the verification data in the view model (request, steps, services in order,
     * translations) and, but after a language change, starts the first service.
     */
    fun setVerificationData(result: ShuftiResult<VerificationData>) {
        val verificationData = (result as ShuftiResult.Success).data
        viewModel.verificationData = verificationData
        val data = verificationData.data ?: return
        data.request?.let { viewModel.request = it }
        data.pendingSteps?.let { steps -> SPUtils.run { steps.checkIsObject() }?.let { viewModel.pendingSteps = it } }
        viewModel.translationKeys.clear()
        viewModel.translationKeys.addAll(data.translations)

        if (viewModel.isLanguageChanging)
            return
        val services = data.services.sortedWith(VerificationDataOrderComparator(this))
        viewModel.serviceTypes.clear()
        viewModel.serviceTypes.addAll(services)
        viewModel.remainingServices.clear()
        viewModel.remainingServices.addAll(services)
        viewModel.selectedServices.clear()
        viewModel.selectedServices.addAll(services)
        viewModel.serviceQueue.clear()
        viewModel.serviceQueue.addAll(services)
        viewModel.currentServiceIndex.value = 1
        viewModel.currentService.value = services.firstOrNull() ?: ""

        if (DataClass.hasConsentScreen)
            showConsentScreen(true)
        else
            startServices()
    }

    // The first service (or the requirement page, or the check for persistent profiles where the
    // request allows them, before it) opens once the consent sheet, where
    // there is one, is done; posted, so that the flags the sheet posts as it closes (the blur among
    // them) are in before the page opens.
    private fun startServices() {
        // No consent sheet is shown, which the screens that wait for its status (phone) read as false.
        if (viewModel.ocrResultLiveData.value == null) viewModel.ocrResultLiveData.value = false
        if (DataClass.configObject.showRequirementPage == true)
            viewModel.navigationLiveData.postValue("FRAG_REQUIREMENT")
        else if (viewModel.verificationData.data?.request?.allowPersistentidv == "1")
            viewModel.getPersistanceServiceStatusApi()
        else
            viewModel.nextScreenService(true)
    }

    fun checkDisableBBVSdk() {
        DataClass.processBBV = viewModel.verificationResponse.data?.request?.hasBbv == true
    }

    fun showConsentScreen(show: Boolean) {
        if (show)
            navController.navigate(R.id.consentFragment, null, navOptions)
    }

    fun onConsentDeclined() {
        viewModel.sendVerificationResult(SPUtils.returnExitHashMap())
    }

    fun handleNOInternetCase() {
        if (::dialog.isInitialized && dialog.isShowing)
            return
        dialog = SPUtils.showNoInternetDialog(
            viewModel.translationKeys,
            this,
            HandleNoInternetCaseCheck(this),
            HandleNoInternetCaseShow(this)
        )
    }

    /**
     * Makes again the call that failed while the connection was down.
     */
    fun checkResumeApiCalling(exceptionModel: ExceptionModel) {
        when (exceptionModel.type) {
            "ENCRYPTED_KEY" -> viewModel.fetchEncryptedIDApi()
            "VERIFICATION_DATA" -> getDataApi()
            "OCR_FETCH" -> viewModel.startOcrPolling(
                viewModel.buildRetryObject(), viewModel.requestId, viewModel.currentServiceNameLiveData.value ?: ""
            )
            "SERVICE_STATUS" -> viewModel.getServiceStatus()
            "UPLOAD_PROOF" -> viewModel.nextScreenService(true)
            "VERIFICATION_STATUS" -> viewModel.getVerificationStatusApi()
            "FINAL_REQUEST_STATUS" -> viewModel.fetchFinalResult(viewModel.authToken, DataClass.reference)
        }
        lifecycleScope.launch { CheckResumeApiCalling(this@ShuftiProMainActivity).run() }
    }

    fun setBackSideProofs() {
        SPUtils.checkBackSideProofs(viewModel.pendingSteps, viewModel, lifecycleScope, SetBackSideProofsObserver(this))
    }

    fun releaseMemory() {
        lifecycleScope.launch { ReleaseMemoryCoroutine(this@ShuftiProMainActivity).run() }
    }

    companion object {
        fun setLightStatusBar(enable: Boolean, window: Window) {
            WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = enable
        }

        @JvmStatic
        fun noOp(view: View) {
        }

        @JvmStatic
        fun configureSentry(activity: ShuftiProMainActivity, options: SentryOptions) {
            options.release = SPUtils.initiatedSdkVersion()
            options.setTag("request_id", activity.viewModel.requestId)
        }
    }
}
