/*
 * Shows the screen where the user picks how to supply a proof for the current service: by upload,
 * by camera auto-capture or by video recording. onCreateView reads the current service, pending
 * steps, request model and translation keys from the activity-scoped MainViewModel, so it sees the
 * same state as the other step screens. SPUtils turns these into the title texts, the selection
 * and upload flags and the proof mode, and the layout binding receives them. Each selection
 * navigates to its capture screen. Back either returns to a listed step screen or marks the flow
 * complete.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentProofSelectionBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.ProofSelectionViewModel
import com.yabimoney.R

private const val TAG = "ProofSelectionFragment"

class ProofSelectionFragment : BaseFragment() {

    /**
     * Activity-scoped, so this is the same MainViewModel instance that the other step fragments
     * read and write.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ProofSelectionViewModel::class.java)
    }
    /**
     * Inflated once, with no parent, on first access in onCreateView; the lazy keeps this binding
     * for the fragment's lifetime.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<FragmentProofSelectionBinding>(
            layoutInflater,
            R.layout.fragment_proof_selection,
            null,
            false
        )
    }


    /**
     * Enabled from creation; onCreateView ties its registration to the view lifecycle.
     */
    val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            // Back navigation goes back for the listed step screens; on any other screen the flow is marked complete

            if (context != null) {
                // Label of the entry under this screen on the back stack; with no previous entry
                // it is null, which takes the completion branch.
                val destinationLabel = findNavController().previousBackStackEntry?.destination?.label
                // Exact label match: arriving from "fragment_ocr" pops back to it, while arriving
                // from any label not listed ends the flow instead.
                if (destinationLabel == "fragment_phone" || destinationLabel == "fragment_persistent" || destinationLabel == "fragment_auto_capture" || destinationLabel == "fragment_proof_upload" || destinationLabel == "fragment_video_record" || destinationLabel == "fragment_consent" || destinationLabel == "fragment_requirement"
                    || destinationLabel == "fragment_ocr" || destinationLabel == "fragment_retry"
                ) {
                    findNavController().popBackStack()
                } else {
                    // Sets the value synchronously, so this must run on the main thread, which
                    // back dispatch does.
                    mainViewModel.isCompleteLiveData.value = true
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        SocketIOManager.setCurrentScreen("ProofSelectionScreen")

        binding.appColors = AppColors


        // An empty selectedType means none is stored yet, so it is derived from the pending steps
        // for the current service; the !! throws if no current service name is set.
        val selectedType = if (mainViewModel.selectedType == ""){
            SPUtils.getSelectedType(mainViewModel.pendingSteps,mainViewModel.currentServiceNameLiveData.value!!)
        }else{
            mainViewModel.selectedType
        }

        mainViewModel.showLoader()

        // "face" and "consent" each get a fixed phrase; any other service gets a phrase whose {0}
        // is replaced by the translated selected type.
        if (mainViewModel.currentServiceNameLiveData.value == "face") {
            binding.secondTitle.text =
                SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1678")
        } else if (mainViewModel.currentServiceNameLiveData.value == "consent") {
            binding.secondTitle.text =
                SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1677")
        } else {
            binding.secondTitle.text =
                SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1528")
                    .replace(
                        "{0}",
                        "${
                            SPUtils.getTranslationFromText(
                                selectedType,
                                mainViewModel.translationKeys
                            )
                        }"
                    )
        }

        binding.firstTitle.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1145")
        binding.fourthTitle.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1521")
        binding.thirdTitle.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "2102")

        // The same lookup runs with true and then false to get two status strings, which feed the
        // selection and upload flags.
        val selectedFlag = SPUtils.getServiceLevelStatus(
            true,
            mainViewModel.pendingSteps,
            mainViewModel.currentServiceNameLiveData.value.toString(),
            mainViewModel.requestModel
        )
        val uploadFlag = SPUtils.getServiceLevelStatus(
            false,
            mainViewModel.pendingSteps,
            mainViewModel.currentServiceNameLiveData.value.toString(),
            mainViewModel.requestModel
        )
        // If both lookups return "0", the layout gets "1" and "0" instead; otherwise both values
        // pass through unchanged, e.g. "0" and "1" stay "0" and "1".
        if (selectedFlag != "0" || uploadFlag != "0") {
            binding.selectedFlag = selectedFlag
            binding.uploadFlag = uploadFlag
        } else {
            binding.selectedFlag = "1"
            binding.uploadFlag = "0"
        }

        binding.proofType = SPUtils.getServiceLevelModeStatus(
            mainViewModel.pendingSteps,
            mainViewModel.currentServiceNameLiveData.value.toString(),
            mainViewModel.requestModel
        )




        binding.uploadSelection.setSafeOnClickListener(1000) {
            findNavController().navigate(R.id.uploadFragment, null, null, null)
        }

        binding.cameraSelection.setSafeOnClickListener(1000) {
            // Both flags are set on the shared view model before navigating, so they already hold
            // true when autoCaptureFragment starts.
            mainViewModel.startAutoCapture.value = true
            mainViewModel.initEvent.value = true
            findNavController().navigate(R.id.autoCaptureFragment, null, null, null)
        }
        binding.videoSelection.setSafeOnClickListener(1000) {
            findNavController().navigate(R.id.videoRecordFragment, null, null, null)
        }


        SPUtils.observeBlurringView(viewLifecycleOwner, binding.mainContainer, mainViewModel)
        binding.lifecycleOwner = this
        // The view is the lifecycle owner, so the callback is removed with this screen's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)

        // Only logs each OCR result, and only while the fragment is attached.
        mainViewModel.ocrResultLiveData.observe(viewLifecycleOwner) {
            if (isAdded) {
                SPUtils.printLog(TAG, "sheet status$it")
            }
        }

        return binding.root
    }
}
