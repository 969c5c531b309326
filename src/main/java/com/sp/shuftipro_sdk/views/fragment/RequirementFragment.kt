/*
 * Shows the requirements screen for the verification flow. It binds the pending steps, the OCR
 * input steps and the verification result from the activity-scoped MainViewModel to the layout.
 * The proceed button advances with nextScreenService(true), and back ends the flow. The
 * showRequirementPage config value can hide the main container.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentRequirementBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.RequirementViewModel
import com.yabimoney.R

private const val TAG = "RequirementFragment"

class RequirementFragment : BaseFragment() {

    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(RequirementViewModel::class.java)
    }
    private val binding by lazy {
        DataBindingUtil.inflate<FragmentRequirementBinding>(
            layoutInflater,
            R.layout.fragment_requirement,
            null,
            false
        )
    }


    /**
     * Unlike the proof selection screen, every back press here ends the flow; postValue delivers
     * the change on the main thread later.
     */
    val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            mainViewModel.isCompleteLiveData.postValue(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        SPUtils.observeBlurringView(
            viewLifecycleOwner,
            binding.mainContainer,
            mainViewModel
        )

        SPUtils.printLog(TAG,mainViewModel.backSideProofsRequired.toString())
        SocketIOManager.setCurrentScreen("RequirementScreen")

        // Sends the log code together with its message to the socket log.
        SocketIOManager.saveLog(
            "SPMOB77",
            "Requirement Screen Shown"
        )


        binding.viewModel = viewModel

        binding.pendingSteps =mainViewModel.pendingSteps

        // Null when the verification result has no data or no OCR inputs, so the layout must
        // accept null steps.
        binding.steps = mainViewModel.verificationResult.data?.ocrInputs?.steps

        binding.verificationData = mainViewModel.verificationResult

        binding.lifecycleOwner = this

        binding.appColors = AppColors

        mainViewModel.setShowLoading(false)
        // The view is the lifecycle owner, so this callback is removed with the fragment's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallBack)

        binding.processedBtn.setSafeOnClickListener(1000) {
            mainViewModel.nextScreenService(true)
        }

        // A null value leaves the page visible and adds no OCR observer. False hides
        // mainContainer. True adds the OCR observer, but only when SPUtils.hasBBV() is true.
        var showPage = DataClass.configObject.showRequirementPage
        if (showPage != null) {
            if (!showPage) {
               binding.mainContainer.visibility = View.GONE
            }else{
                if (SPUtils.hasBBV()){

                    // Logs each OCR result while the fragment is attached; nothing else reacts to
                    // it here.
                    mainViewModel.ocrResultLiveData.observe(viewLifecycleOwner) {
                        if (isAdded) {
                            SPUtils.printLog(TAG, "sheet status$it")
                        }
                    }
                }
            }

        }

        return binding.root
    }
}
