/*
 * Lists the persistent ID profiles held by the activity-scoped MainViewModel and drives the server
 * calls behind them. Picking a profile posts it through the fragment's PersistentIDsViewModel, and
 * tapping the underlined link requests the persistent wait time. Three LiveData streams from that
 * view model are observed, for service status, verification data and persistent profile. On each,
 * Loading shows the shared wait loader, Success emits JSON over the socket and Error reports and
 * toasts. Service status successes go to handlePersistentServiceStatus, which after one second
 * either polls the status again or fetches the data, while back press only marks the flow
 * complete.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.sp.shuftipro_sdk.adapters.ExceptionLogger
import com.sp.shuftipro_sdk.adapters.PersistentIDsAdapter
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentPersistentIDsBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.persistantModel.PersistantServiceStatusResponse
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.PersistentIDsViewModel
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import com.sp.shuftipro_sdk.views.ExceptionJsonSerializer
import com.yabimoney.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Log tag passed to printLog and ExceptionLogger.
 */
private val TAG = "PersistentIDsFragment"

class PersistentIDsFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so requestId, authToken, the profile list and the loader state
     * come from the activity's instance, not one made for this fragment.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    /**
     * Scoped to this fragment; it owns the three API streams observed in onCreateView and the
     * calls that feed them.
     */
    private val viewModel by lazy { ViewModelProvider(this)[PersistentIDsViewModel::class.java] }
    /**
     * Inflated on first access with no parent and cached by lazy; onCreateView returns its root.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<FragmentPersistentIDsBinding>(
            layoutInflater,
            R.layout.fragment_persistent_i_ds,
            null,
            false
        )
    }
    /**
     * Set to true only when a profile is picked and never reset, so a later persistent-profile
     * success calls getVerificationStatusApi only after a pick on this fragment instance.
     */
    private var submitProfile = false


    /**
     * Enabled from construction; back does not pop this screen but posts completion to the shared
     * view model.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mainViewModel.isCompleteLiveData.postValue(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Hides the shared loader on entry; each observer below posts it again on Loading.
        mainViewModel.setShowLoading(false)
        binding.viewModel = mainViewModel
        binding.colors = AppColors
        // The phrase is looked up by id in the translation keys and wrapped in <u> so
        // Html.fromHtml renders it underlined.
        binding.verifyIdDoc.text =
            Html.fromHtml("<u>${SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "3597")}</u>")
        val profileList = mainViewModel.persistentProfiles
        // When persistentProfiles is null no adapter is set and the list shows nothing.
        profileList?.let { list ->
            val listAdapter = PersistentIDsAdapter(list, mainViewModel) { model ->
                submitProfile = true
                // Sends the picked profile's requestId along with the current request id and auth
                // token.
                viewModel.setPersistentProfile(
                    mainViewModel.requestId,
                    model.requestId!!,
                    mainViewModel.authToken
                )
            }
            binding.idsRecyclerView.also {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.setHasFixedSize(true)
                it.itemAnimator = DefaultItemAnimator()
                it.adapter = listAdapter
            }
        }
        //ServiceStatus Api
        viewModel.serviceStatusLiveData.distinctUntilChanged()
            .observe(viewLifecycleOwner) { result ->
                SPUtils.printLog(TAG, "persistentServiceStatusApiResponse:$result")
                // distinctUntilChanged drops a result equal to the one before, so an identical
                // status posted twice is handled only once; Loading sets showRetry true and Error
                // sets it false.
                when (result) {
                    is ShuftiResult.Loading<*> -> {
                        mainViewModel.pleaseWaitLiveData.postValue("SHOW_VERIFICATION_LOADING")
                        mainViewModel.showRetry = true
                    }
                    is ShuftiResult.Success<*> -> {
                        // The response is serialized with Gson and reparsed as a JSONObject before
                        // being emitted under the fixed event code.
                        val jsonObject = JSONObject(Gson().toJson(result.data))
                        SocketJsonEmitter.emitJson(
                            jsonObject,
                            SocketIOManager, "SPMOB48"
                        )
                        // Only a success schedules the next call; on Error nothing is rescheduled,
                        // so polling stops there.
                        handlePersistentServiceStatus(result)
                    }

                    is ShuftiResult.Error -> {
                        mainViewModel.showRetry = false
                        val jsonObject =
                            JSONObject(ExceptionJsonSerializer.toJson(result.exception))
                        SocketJsonEmitter.emitJson(jsonObject, SocketIOManager, "SPMOB48")
                        Toast.makeText(requireActivity(), result.exception.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        // Get Verification Result Api
        viewModel.dataLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { result ->
            SPUtils.printLog(TAG, "verificationResponse:$result")
            // Success has no branch body here, so only Loading and Error have effects on this
            // stream.
            when (result) {
                is ShuftiResult.Loading<*> -> {
                    mainViewModel.pleaseWaitLiveData.postValue("SHOW_VERIFICATION_LOADING")
                    mainViewModel.showRetry = true
                }
                is ShuftiResult.Success<*> -> {
                }
                is ShuftiResult.Error -> {
                    mainViewModel.showRetry = false
                    val jsonObject = JSONObject(ExceptionJsonSerializer.toJson(result.exception))
                    // Unlike the other two streams, this error is saved as a log and also passed
                    // to ExceptionLogger.
                    SocketIOManager.saveLog("SPMOB44", jsonObject.toString())
                    ExceptionLogger.logException(result.exception, SPUtils, TAG)
                    Toast.makeText(requireActivity(), result.exception.message, Toast.LENGTH_SHORT).show()
                    // The exception message is parsed as JSON into a map for the verification
                    // result; toString turns a null message into the text "null".
                    mainViewModel.sendVerificationResult(SPUtils.jsonToHashMap(result.exception.message.toString()))

                }
            }
        }
        //PersistentProfile Api
        viewModel.persistentLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { result ->
            SPUtils.printLog(TAG, "setPersistentProfileApiResponse:$result")
            when (result) {
                is ShuftiResult.Loading<*> -> {
                    mainViewModel.pleaseWaitLiveData.postValue("SHOW_VERIFICATION_LOADING")
                    mainViewModel.showRetry = true

                }

                is ShuftiResult.Success<*> -> {
                    val jsonObject = JSONObject(Gson().toJson(result.data))
                    // Emitted on every success, whether or not a profile was picked.
                    SocketJsonEmitter.emitJson(jsonObject, SocketIOManager, "SPMOB48")
                    // A picked ID is taken over by the server, which now decides the request: the
                    // verifying loader stays up until its status comes.
                    if (submitProfile) mainViewModel.getVerificationStatusApi()
                }

                is ShuftiResult.Error -> {
                    mainViewModel.showRetry = false
                    val jsonObject = JSONObject(ExceptionJsonSerializer.toJson(result.exception))
                    SocketJsonEmitter.emitJson(jsonObject, SocketIOManager, "SPMOB48")
                    Toast.makeText(requireActivity(), result.exception.message, Toast.LENGTH_SHORT).show()


                }
            }
        }
        // The 2000 passed here is handed to setSafeOnClickListener along with the wait-time
        // request.
        binding.verifyIdDoc.setSafeOnClickListener(2000) {
            viewModel.setPersistentWaitTime(mainViewModel.requestId, mainViewModel.authToken)
        }
        // Registered with the view lifecycle as owner, so the callback is removed when this view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback
        )
        // Root of the lazily inflated binding, already bound to the shared view model and colors.
        return binding.root
    }

    /**
     * Picks the next call from the status flags, always after a 1000 ms delay in the fragment's
     * lifecycleScope, so a pending call is cancelled when the fragment is destroyed. For example,
     * error true polls again. error false with endPersistentWaitTime false polls again, and with
     * true it calls getData. With endPersistentWaitTime null, continuePolling true polls again and
     * anything else calls getData.
     */
    private fun handlePersistentServiceStatus(success: ShuftiResult.Success<*>) {
        // An unchecked cast: a Success carrying any other type throws ClassCastException here.
        val result: PersistantServiceStatusResponse = success.data as PersistantServiceStatusResponse
        // nothing is scheduled when the response carries no error flag
        val error = result.error ?: return
        // A true error flag retries the status call instead of ending the flow.
        if (error) {
            lifecycleScope.launch {
                delay(1000)
                viewModel.getPersistanceServiceStatusApi(
                    mainViewModel.requestId,
                    mainViewModel.authToken
                )
            }
        } else {
            // let returns the launched Job, which is never null, so the run block below runs only
            // when endPersistentWaitTime itself is null.
            result.endPersistentWaitTime?.let { endPersistentWaitTime ->
                if (!endPersistentWaitTime) {
                    lifecycleScope.launch {
                        delay(1000)
                        viewModel.getPersistanceServiceStatusApi(
                            mainViewModel.requestId,
                            mainViewModel.authToken
                        )
                    }
                } else {
                    lifecycleScope.launch {
                        delay(1000)
                        viewModel.getData(mainViewModel.requestId)
                    }
                }
            } ?: run {
                // Compared with true, so a null continuePolling counts as false and ends polling
                // with getData.
                if (result.continuePolling == true) {
                    lifecycleScope.launch {
                        delay(1000)
                        viewModel.getPersistanceServiceStatusApi(
                            mainViewModel.requestId,
                            mainViewModel.authToken
                        )
                    }
                } else {
                    lifecycleScope.launch {
                        delay(1000)
                        viewModel.getData(mainViewModel.requestId)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = Navigation.findNavController(view)
    }
}
