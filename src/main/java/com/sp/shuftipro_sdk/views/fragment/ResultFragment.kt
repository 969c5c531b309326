/*
 * Binds two view models into the data-bound result layout, MainViewModel from the activity and
 * ResultViewModel from this fragment, and passes AppColors to both the main layout and the
 * decline-reasons include. It also tells SocketIOManager that the current screen is
 * "ResultScreen". The close button and the back press both end in close(), which only starts the
 * final-result request.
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
import com.sp.shuftipro_sdk.databinding.FragmentResultBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.ResultViewModel
import com.yabimoney.R

/**
 * The last screen: the panel of the status in mainViewModel.statusLiveData (declined, accepted,
 * pending, cancelled, background checks) with its message and decline reasons. Close, or back,
 * asks the server for the final result, which the activity hands to the listener before it
 * finishes.
 */
class ResultFragment : BaseFragment() {
    /**
     * Scoped to the activity, so this is the same MainViewModel instance the earlier screens of
     * the flow used, together with its status, auth token and decline reasons.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }
    /**
     * Scoped to this fragment, so the ResultViewModel lives only as long as this fragment does.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ResultViewModel::class.java] }
    /**
     * Lazy, so the layout is inflated once with no parent, and a second onCreateView on the same
     * fragment instance returns the same view tree.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<FragmentResultBinding>(layoutInflater, R.layout.fragment_result, null, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        SocketIOManager.setCurrentScreen("ResultScreen")
        binding.mainViewModel = mainViewModel
        binding.resultViewModel = viewModel
        binding.appColors = AppColors
        binding.declineReasonsLayout.viewModel = mainViewModel
        binding.declineReasonsLayout.colors = AppColors
        // Without a lifecycle owner the layout's LiveData expressions would not be observed, and
        // status changes would not reach the views.
        binding.lifecycleOwner = viewLifecycleOwner
        // The callback is tied to the activity's lifecycle, not the view's, and it stays
        // registered while the activity is alive.
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), backPressCallBack)
        binding.closeButton.setSafeOnClickListener(1000) { close() }
        return binding.root
    }

    private fun close() {
        // Nothing in this fragment navigates or finishes the activity. The request uses the token
        // held by the activity-scoped view model and the reference in DataClass.
        mainViewModel.fetchFinalResult(mainViewModel.authToken, DataClass.reference)
    }

    /**
     * Enabled from construction, so while it is registered every back press becomes a call to
     * close().
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = close()
    }
}
