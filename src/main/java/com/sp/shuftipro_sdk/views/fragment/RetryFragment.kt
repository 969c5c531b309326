/*
 * Runs a retry screen on the loader layout, with the activity-scoped MainViewModel and AppColors
 * bound into it, and optionally shows up to two proof images. The right button calls one of two
 * RetryViewModel requests, depending on errorOccurred. The left button and system back both post
 * isCompleteLiveData. A successful retry either re-fetches verification data or, when busy,
 * advances straight to the next service. A successful fetch rebuilds serviceTypes and serviceQueue
 * from the pending steps, ordered by serviceOrder, before advancing; a failed fetch sets
 * errorOccurred so the next tap repeats the fetch.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentLoaderBinding
import com.sp.shuftipro_sdk.databinding.ImageViewContainerBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.RetryViewModel
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import com.sp.shuftipro_sdk.views.ExceptionJsonSerializer
import com.yabimoney.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

private val TAG: String = "RetryFragment"

class RetryFragment : BaseFragment() {
    /**
     * Scoped to the activity, so the request id, token, service lists and LiveData flags are
     * shared with the other screens of the flow.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }
    /**
     * Scoped to this fragment, so its result LiveData lives only as long as the fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RetryViewModel::class.java] }
    /**
     * Inflated lazily with no parent. Every onCreateView call on the same fragment instance
     * returns this one binding and its root.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<FragmentLoaderBinding>(layoutInflater, R.layout.fragment_loader, null, false)
    }
    /**
     * Set when the verification fetch fails or returns an error. While true, the right button
     * repeats getData instead of calling serviceRetryApi.
     */
    var errorOccurred = false
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        SocketIOManager.setCurrentScreen("RetryScreen")
        binding.viewModel = mainViewModel
        binding.declineReasonsLayout.viewModel = mainViewModel
        binding.appColors = AppColors
        binding.frontImageContainer.colors = AppColors
        binding.backImageContainer.colors = AppColors
        binding.declineReasonsLayout.colors = AppColors
        binding.isLoading = false
        // Clears any please-wait state left on by an earlier screen before this one is shown.
        mainViewModel.isPleaseWaitLiveData.value = false
        val backPressedDispatcher: OnBackPressedDispatcher =
            requireActivity().onBackPressedDispatcher
        // The callback is registered against the view's lifecycle; back ends the flow through
        // isCompleteLiveData instead of popping this screen.
        backPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)
        // Only when the busy flag already has a value is it passed to setShowRetry and the retry
        // view shown; a null value skips both.
        mainViewModel.isBusyLiveData.value?.let {
            mainViewModel.setShowRetry(it)
            mainViewModel.showRetryLiveData.postValue(true)
        }

        // Handles the retry request: Loading shows the loader, Success branches on the response's
        // error flag, and Error logs the exception and shows its message.
        viewModel.serviceRetryResult.observe(viewLifecycleOwner) { result ->
            SPUtils.printLog(TAG, result.toString())
            when (result) {
                is ShuftiResult.Loading -> {
                    binding.isLoading = true
                    mainViewModel.isPleaseWaitLiveData.value = true
                }

                is ShuftiResult.Success -> {
                    SocketIOManager.saveLog("SPMOB57", JSONObject(Gson().toJson(result.data)).toString())
                    // Comparing with false means any other value takes the toast branch, including
                    // null if the field allows it.
                    if (result.data.error == false) {
                        // Not busy: the verification data is fetched again and handled by the
                        // getDataResult observer. Busy: the stored status response is dropped and
                        // the flow moves on after 200 ms. The !! throws if the busy LiveData was
                        // never set.
                        if (!mainViewModel.isBusyLiveData.value!!)
                            viewModel.getData(mainViewModel.requestId)
                        else {
                            mainViewModel.serviceStatusResponse = null
                            lifecycleScope.launch {
                                delay(200)
                                mainViewModel.isSingleWebSdk = false
                                // A country the user did not send in the request is blanked before
                                // the next service starts.
                                if (!DataClass.isUserSentCountryInRequestObject)
                                    mainViewModel.requestModel.country = ""
                                mainViewModel.nextScreenService(mainViewModel.isBusyLiveData.value!!)
                            }
                        }
                    } else {
                        Toast.makeText(
                            requireActivity(), result.data.message, Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Runs after both success branches, so the loader stays visible for one second
                    // even when only a toast was shown.
                    lifecycleScope.launch {
                        delay(1000)
                        binding.isLoading = false
                        mainViewModel.isPleaseWaitLiveData.value = false
                    }
                }

                is ShuftiResult.Error -> {
                    binding.isLoading = false
                    mainViewModel.isPleaseWaitLiveData.value = false
                    // The exception is serialized to JSON and emitted under the same SPMOB57 code
                    // used for successful retry logs.
                    val jsonObject =
                        JSONObject(ExceptionJsonSerializer.toJson(result.exception))
                    SocketJsonEmitter.emitJson(jsonObject, SocketIOManager.Companion, "SPMOB57")
                    Toast.makeText(
                        requireActivity(), result.exception.message, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // distinctUntilChanged keeps an equal repeated result from running the queue rebuild and
        // navigation twice.
        viewModel.getDataResult.distinctUntilChanged()
            .observe(viewLifecycleOwner) { verificationResponse ->
                SPUtils.printLog(TAG, "verificationResponse:" + verificationResponse)
                when (verificationResponse) {
                    is ShuftiResult.Loading -> {
                        mainViewModel.pleaseWaitLiveData.postValue("SHOW_PLEASE_WAIT_LOADING")
                        mainViewModel.setShowLoading(true)
                    }

                    is ShuftiResult.Success -> {
                        SocketIOManager.saveLog(
                            "SPMOB44",
                            verificationResponse.data.data?.pendingSteps.toString()
                        )
                        if (verificationResponse.data.error == false) {
                            // The country is copied whenever present. The flag is true only for a
                            // non-empty value, so an empty string sets country to "" and the flag
                            // to false.
                            verificationResponse.data.data?.request?.country?.let {
                                mainViewModel.requestModel.country = it
                                DataClass.isUserSentCountryInRequestObject =
                                    verificationResponse.data.data?.request?.country?.isNotEmpty() == true
                            }
                            verificationResponse.data.data?.pendingSteps?.let {
                                // If checkIsObject yields null, nothing below runs: no queue
                                // rebuild, no loader and no navigation.
                                SPUtils.run { it.checkIsObject() }?.let { pendingSteps ->
                                    if (pendingSteps.questionnaireView?.initialVerification == true)
                                        pendingSteps.questionnaireView = null
                                    if (pendingSteps.ekycView?.initialVerification == true)
                                        pendingSteps.ekycView = null
                                    mainViewModel.pendingSteps = pendingSteps
                                    mainViewModel.pendingSteps.hasBG =
                                        verificationResponse.data.data?.ocrInputs?.steps?.backgroundChecks != null
                                    mainViewModel.pendingSteps.hasAMl =
                                        verificationResponse.data.data?.amlOcrInputs?.steps?.amlForBusinesses != null

                                    // Services not in serviceOrder are dropped, and the rest take
                                    // its order. For example, pending [document, face, x] with
                                    // order [face, document] gives [face, document]. Both lists
                                    // are cleared and refilled with that result.
                                    SPUtils.getPendingServicesFromPendingSteps(pendingSteps)
                                        .toMutableList().filter { it in mainViewModel.serviceOrder }
                                        .sortedBy { mainViewModel.serviceOrder.indexOf(it) }
                                        .let { service ->
                                            mainViewModel.serviceTypes.clear()
                                            mainViewModel.serviceQueue.clear()
                                            service?.let {
                                                mainViewModel.serviceTypes.addAll(it)
                                                mainViewModel.serviceQueue.addAll(it)
                                            }
                                        }
                                    // This reads the view model's stored verificationData, not the
                                    // response just received.
                                    mainViewModel.verificationData.data?.request?.customCounty?.let {
                                        DataClass.country = it
                                    }
                                    // The first queued service becomes current, and the header
                                    // counter restarts at 0. On an empty list the current service
                                    // name is left as it was.
                                    mainViewModel.serviceTypes.firstOrNull()?.let {
                                        mainViewModel.currentServiceNameLiveData.value = it
                                    }
                                    mainViewModel.headerValueLiveData.value = 0
                                    mainViewModel.isConnected = false

                                    // After 500 ms the loader is shown and the flow advances with
                                    // the current busy flag. The !! throws if that flag is unset.
                                    lifecycleScope.launch {
                                        delay(500)
                                        mainViewModel.showLoader()
                                        mainViewModel.nextScreenService(mainViewModel.isBusyLiveData.value!!)
                                    }
                                }
                            }
                        } else {
                            // A response flagged as an error is treated like a failed request, so
                            // the next right-button tap repeats the fetch.
                            mainViewModel.setShowLoading(false)
                            errorOccurred = true
                        }
                    }


                    is ShuftiResult.Error -> {
                        mainViewModel.setShowLoading(false)
                        errorOccurred = true
                    }
                }
            }
        binding.run {
            // After a failed fetch, the fetch is repeated. Otherwise the current service is
            // retried with the shared token, request id and service list. Both !! calls throw if
            // the current service name or the busy flag is unset.
            rightButton.setSafeOnClickListener(1000) {
                if (errorOccurred) {
                    this@RetryFragment.viewModel.getData(mainViewModel.requestId)
                } else {
                    this@RetryFragment.viewModel.serviceRetryApi(
                        mainViewModel.authToken,
                        mainViewModel.requestId,
                        mainViewModel.serviceTypes,
                        mainViewModel.currentServiceNameLiveData.value!!,
                        mainViewModel.isBusyLiveData.value!!
                    )
                }

            }
            // Ends the flow the same way the system back press does.
            leftButton.setSafeOnClickListener(1000) {
                mainViewModel.isCompleteLiveData.postValue(true)
            }
        }
        // Needed so the LiveData expressions in the layout update while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner
        // When configObject.comtechGlobal is set, only the right button is offered.
        if (DataClass.configObject.comtechGlobal) binding.leftButton.visibility = View.GONE
        // Proof images appear only when busy, in single web SDK mode, and with a stored status
        // response. The content area is shown only when at least one proof exists.
        if (mainViewModel.isBusyLiveData.value == true && mainViewModel.isSingleWebSdk) mainViewModel.serviceStatusResponse?.let {
            if (it.proofs.isNotEmpty()) binding.contentLayout.visibility = View.VISIBLE
            it.proofs.forEach { proof ->
                if (proof.name == "proof") {
                    binding.frontImageContainer.newCard.visibility = View.VISIBLE
                    SPUtils.loadImageFromUrl(
                        binding.frontImageContainer.image,
                        proof.url,
                        lifecycleScope,
                        binding.frontImageContainer.imageId
                    )
                    binding.frontImageContainer.title.text =
                        SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1110")
                    // Tapping opens the zoom screen through ClickDispatcher, with kind 0 for the
                    // front image and 1 for the back.
                    binding.frontImageContainer.image.setOnClickListener(ClickDispatcher(this, 0))
                } else if (proof.name == "additional_proof") {
                    binding.backImageContainer.newCard.visibility = View.VISIBLE
                    SPUtils.loadImageFromUrl(
                        binding.backImageContainer.image,
                        proof.url,
                        lifecycleScope,
                        binding.backImageContainer.imageId
                    )
                    binding.backImageContainer.title.text =
                        SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1111")
                    binding.backImageContainer.image.setOnClickListener(ClickDispatcher(this, 1))
                }
            }
            // For the face service the front title uses phrase 7629 and the back title is hidden,
            // whatever titles the proof loop set.
            if (mainViewModel.currentServiceNameLiveData.value == "face") {
                binding.frontImageContainer.title.text =
                    SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "7629")
                binding.backImageContainer.title.visibility = View.GONE
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Navigation.findNavController(view)
    }

    /**
     * Opens the zoom screen with the bitmap of the given proof's hidden temp view. If no bitmap is
     * loaded yet, the tap does nothing.
     */
    private fun zoom(container: ImageViewContainerBinding) {
        // The bitmap is read from the hidden view identified by imageId, not from the visible
        // image, and is passed as the navigation argument.
        SPUtils.getBitmapFromImageView(container.imageId)?.let { bitmap ->
            findNavController().navigate(RetryFragmentDirections.loaderToZoom(bitmap))
        }
    }

    companion object {
        // Called by ClickDispatcher (kinds 0 and 1) for the first and second declined proof.
        @JvmStatic
        fun onFirstImageClick(fragment: RetryFragment, v: View) = fragment.zoom(fragment.binding.frontImageContainer)

        /**
         * Called by ClickDispatcher for kind 1 and zooms the back container.
         */
        @JvmStatic
        fun onSecondImageClick(fragment: RetryFragment, v: View) = fragment.zoom(fragment.binding.backImageContainer)
    }

    /**
     * Created enabled, so back is intercepted as soon as it is registered. mainViewModel is
     * resolved lazily on the first back press, so the callback can be built before the view model
     * exists.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mainViewModel.isCompleteLiveData.postValue(true)
        }
    }

}
