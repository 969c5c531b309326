/*
 * Hosts a WebView that loads the eIDV page for the current request id and uses each page start to
 * steer the verification flow through the activity-scoped MainViewModel. In onPageStarted, the
 * first matching URL check wins. The process URL for the current id, or the configured redirect
 * URL, ends this step: it either fetches the final result or moves to the next service. An
 * external authorize URL is handed to another app and the activity finishes. A process URL
 * carrying a different request id resets the view-model state and refetches. Pressing back marks
 * the whole flow complete.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentEidvBinding
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.yabimoney.R

private const val TAG = "EidvFragment"

class EidvFragment : BaseFragment() {
    /**
     * Inflated without a parent on first access, so the same root view is returned by every
     * onCreateView of this fragment instance.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<FragmentEidvBinding>(
            layoutInflater, R.layout.fragment_eidv, null, false
        )
    }

    /**
     * Scoped to the activity, so requestId, serviceTypes and the LiveData flags are shared with
     * the other screens of the flow.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }

    /**
     * Enabled from the start, so back never pops this screen; it posts completion to the view
     * model asynchronously instead.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mainViewModel.isCompleteLiveData.postValue(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mainViewModel.pleaseWaitLiveData.value = "SHOW_PLEASE_WAIT_LOADING"
        // showRetry stays true until the eIDV page itself finishes loading (see onPageFinished).
        mainViewModel.showRetry = true
        mainViewModel.hideLoader()

        binding.webView.settings.javaScriptEnabled = true
        // Mixed content is never allowed, so plain-http subresources on the https page are
        // blocked.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.loadsImagesAutomatically = true

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                SPUtils.printLog(TAG, "Page started loading: $url")

                // Either URL means the web step is finished for the current request.
                if (url.equals("https://app.shuftipro.com/verification/process/${mainViewModel.requestId}") ||
                    url!!.trimEnd(*charArrayOf()) == DataClass.requestRedirectUrl.trimEnd(*charArrayOf())
                ) {
                    // Example: serviceTypes == ["ekyc_view"] means this web step was the only
                    // service, so the final result is fetched with authToken and reference; any
                    // other list advances to the next service.
                    if (mainViewModel.serviceTypes.size == 1 && mainViewModel.serviceTypes[0] == "ekyc_view") {
                        mainViewModel.isNextLiveData.value = false
                        mainViewModel.isDoneLiveData.value = false
                        mainViewModel.fetchFinalResult(
                            mainViewModel.authToken,
                            DataClass.reference
                        )
                    } else mainViewModel.nextScreenService(false)
                } else if (url.startsWith("https://verify.oneid.uk/authorize")) {
                    // Opened with ACTION_VIEW by whichever app handles the URL, after which the
                    // hosting activity is finished.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    requireActivity().startActivity(intent)
                    requireActivity().finish()
                } else if (url.startsWith("https://app.shuftipro.com/verification/process/")) {
                    val parts = url.split("/")
                    // Example: ".../verification/process/abc123" split on "/" gives "abc123" as
                    // the last segment.
                    val newRequestId = parts[parts.size - 1]
                    // Only a changed id resets state; repeated page starts for the same id do
                    // nothing here.
                    if (mainViewModel.requestId != newRequestId) {
                        mainViewModel.requestId = newRequestId
                        mainViewModel.serviceTypes.clear()
                        mainViewModel.serviceQueue.clear()
                        mainViewModel.requestModel.country = ""
                        DataClass.redirectDocFromEidv = true
                        mainViewModel.isDoneLiveData.value = false
                        mainViewModel.fetchData()
                    }
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (url.equals("https://eidv.shuftipro.com/process/eidv/${mainViewModel.requestId}")) {
                    mainViewModel.showRetry = false
                }
                SPUtils.printLog(TAG, "Page finished loading: $url")
            }

            override fun onReceivedError(
                view: WebView?, request: WebResourceRequest?, error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                SPUtils.printLog(TAG, "Error loading page: ${error?.description}")
            }

            override fun onReceivedSslError(
                view: WebView?, handler: SslErrorHandler?, error: SslError?
            ) {
                SPUtils.printLog("SSL_ERROR", "SSL Certificate error: $error")
                // Any SSL error cancels the load instead of proceeding.
                handler?.cancel()
            }
        }

        // Loaded after the client is set, so the first page start already passes through the
        // checks above.
        binding.webView.loadUrl("https://eidv.shuftipro.com/process/eidv/${mainViewModel.requestId}")

        // Tied to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressCallBack
        )

        return binding.root
    }
}
