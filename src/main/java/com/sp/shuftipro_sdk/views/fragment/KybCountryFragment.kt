/*
 * Runs a business-verification screen: a searchable country list plus company name and
 * registration number fields, checked locally and then posted for validation. onCreateView reads
 * the pending step held by the activity-wide MainViewModel to decide which binding flags are on,
 * builds the list adapter and wires the text watchers. A country pick arrives through
 * onKybCountryNameSelected and is stored in selectedCountryCode. The next button validates the
 * fields, posts a payload through OcrViewModel, and the ocrResult observer maps Loading, Success
 * and Error onto the wait flags, socket events and moving to the next screen.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.adapters.BindingAdapter
import com.sp.shuftipro_sdk.adapters.KybCountryAdapter
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentKybCountryBinding
import com.sp.shuftipro_sdk.listener.KybCountryNameListener
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.DataClass
import com.sp.shuftipro_sdk.models.OcrRequestResponse
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.KybCountryLable
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.OcrViewModel
import com.sp.shuftipro_sdk.viewModels.SocketJsonEmitter
import com.sp.shuftipro_sdk.views.ExceptionJsonSerializer
import com.yabimoney.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

private val TAG = KybCountryFragment::class.java.simpleName

class KybCountryFragment :BaseFragment(),KybCountryNameListener{
    /**
     * Scoped to the activity, so pendingSteps, translationKeys, requestId and authToken are state
     * shared with other screens; the OcrViewModel below is scoped to this fragment and only
     * carries the posting call and its result.
     */
    val mainViewModel by lazy { ViewModelProvider(requireActivity())[MainViewModel::class.java] }
    private val viewModel by lazy {  ViewModelProvider(this)[OcrViewModel::class.java] }
    /**
     * Holds the outcome of the most recent validateTextField call only, not of all fields
     * together, so the order in which the click handler validates fields decides what it means.
     */
    var inputValid : Boolean = true
    /**
     * Stays empty until a country is picked; while empty, the payload has no country property and
     * a back press ends the flow.
     */
    var selectedCountryCode : String = ""
    /**
     * Set inside the try in onCreateView; if the country list is null, the !! there throws before
     * searchBarFilter runs, so the filter watcher that reads this field is never attached.
     */
    lateinit var countriesAdapter:KybCountryAdapter

    /**
     * Inflated once with no parent, so one binding and root view serve this fragment instance;
     * onCreateView returns that root.
     */
    val countryBinding by lazy {
        DataBindingUtil.inflate<FragmentKybCountryBinding>(layoutInflater, R.layout.fragment_kyb_country, null, false)
    }

    /**
     * A field fails when its trimmed text is shorter than 4 characters: "AB1 " trims to "AB1",
     * length 3, and fails, while "ABCD" passes. A failure shows the disclaimer flag for the
     * registration number field and the hint flag for any other field; a pass clears the same
     * flag.
     */
    private fun validateTextField(view: EditText, message: String?) {
        var customErrorDrawable = ContextCompat.getDrawable(requireActivity(),
            R.drawable.baseline_error_outline_24
        )
        if (customErrorDrawable != null) {
            customErrorDrawable.setBounds(0, 0, customErrorDrawable.intrinsicWidth, customErrorDrawable.intrinsicHeight)
        }
        if (view.text.toString().trim().length < 4) {
            view.setHintTextColor(resources.getColor(R.color.sp_error_color))
            // The failing field gets a red stroke; the passing branch below restores the theme
            // stroke colour.
            BindingAdapter.setCustomBackGround(view, Color.parseColor("#EF5350"), AppColors.backGroundColor,null)
            ViewCompat.setFocusedByDefault(view, true)
            inputValid = false
            if (view.id == countryBinding.etCompanyRegistrationNumber.id) {
                countryBinding.isDisclaimerShown = true
            } else {
                countryBinding.isHintShown = true
            }
        } else {
            if (view.id == countryBinding.etCompanyRegistrationNumber.id) {
                countryBinding.isDisclaimerShown = false
            } else {
                countryBinding.isHintShown = false
            }
            BindingAdapter.setCustomBackGround(view, AppColors.strokeColor, AppColors.backGroundColor,null)
            view.error = null
            inputValid = true
        }
    }

    fun bindLabels(){
       // The string template turns a null current service name into the text "null" before the
       // lookup.
       val selectedType=  SPUtils.getSelectedType(mainViewModel.pendingSteps, "${mainViewModel.currentServiceNameLiveData.value}")
        mainViewModel.setTranslatedText(selectedType)
        countryBinding.headerText.text = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "7647")
        countryBinding.thirdEditText.hint = SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "1326")

    }

    /**
     * Must run after isLabelShown and isPrimaryBlockShown are set, because each field watcher is
     * attached only if its flag is already true.
     */
    fun searchBarFilter(){
        countryBinding.thirdEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Throws if the adapter returns no filter; the exception is caught by the try in
                // onCreateView only on this first call, not when the user types.
                countriesAdapter.getFilter()!!.filter(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        if (countryBinding.isLabelShown == true) {
            countryBinding.etCompanyName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // More than 3 characters matches the minimum of 4 in validateTextField; these
                    // watchers only clear an error while typing and never raise one.
                    if(s.toString().length>3){
                        countryBinding.isHintShown = false
                        BindingAdapter.setCustomBackGround(countryBinding.etCompanyName,
                            AppColors.strokeColor, AppColors.backGroundColor,null)
                    }

                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        }

        if(countryBinding.isPrimaryBlockShown == true) {
            countryBinding.etCompanyRegistrationNumber.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if(s.toString().length>3){
                        countryBinding.isDisclaimerShown = false
                        BindingAdapter.setCustomBackGround(countryBinding.etCompanyRegistrationNumber,
                            AppColors.strokeColor, AppColors.backGroundColor,null)
                    }

                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        }
    }

    /**
     * A new pick clears both fields and both error flags, so text typed for the previous country
     * is discarded; setText("") also fires the watchers, but an empty string is too short to
     * change anything.
     */
    override fun onKybCountryNameSelected(countryName: KybCountryLable) {
        selectedCountryCode = countryName.isoCode
        countryBinding.isSecondaryBlockShown = false
        countryBinding.isHintShown = false
        countryBinding.isDisclaimerShown = false
        if (countryBinding.isLabelShown == true) {
            countryBinding.etCompanyName.setText("")
            BindingAdapter.setCustomBackGround(countryBinding.etCompanyName,
                AppColors.strokeColor, AppColors.backGroundColor,null)
        }
        if(countryBinding.isPrimaryBlockShown == true) {
            countryBinding.etCompanyRegistrationNumber.setText("")
            BindingAdapter.setCustomBackGround(countryBinding.etCompanyRegistrationNumber,
                AppColors.strokeColor, AppColors.backGroundColor,null)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        SocketIOManager.setCurrentScreen("KybScreen")
        // Shows the shared loader as soon as this view is built.
        mainViewModel.showLoaderLiveData.value = true

        // When the pending step already carries a country, the secondary block starts hidden.
        if (mainViewModel.pendingSteps.kybView?.kybCountry != null) {
            countryBinding.isSecondaryBlockShown = false
        } else {
            countryBinding.isSecondaryBlockShown = true
        }

        // If requiredInputs itself is null, both comparisons are null != "", which is true, so
        // both fields are shown.
        val requiredInput = mainViewModel.pendingSteps.kybView?.requiredInputs
        // a field counts as required unless its value is an empty string
        val isCompanyNameRequired = requiredInput?.companyName != ""
        val isCompanyRegistrationNumberRequired =  requiredInput?.companyRegistrationNumber != ""

        countryBinding.isLabelShown = isCompanyNameRequired
        countryBinding.isPrimaryBlockShown = isCompanyRegistrationNumberRequired
        SPUtils.printLog(TAG, "${countryBinding.isLabelShown}")
        SPUtils.printLog(TAG, "${countryBinding.isPrimaryBlockShown}")

        // The wait and error flags are reset on each view creation because the binding object
        // outlives the view.
        countryBinding.isOptionalFieldShown = false
        countryBinding.isDisclaimerShown = false
        countryBinding.isHintShown = false
        countryBinding.appColors = AppColors
        countryBinding.viewModel = mainViewModel
        try {
            val jsonArray = mainViewModel.pendingSteps.kybView?.kybCountryLableList
             countriesAdapter = KybCountryAdapter(requireContext(), jsonArray!!.filterNotNull(), this)
            countryBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                itemAnimator = DefaultItemAnimator()
                adapter = countriesAdapter
            }
            searchBarFilter()
            bindLabels()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Loading turns both wait flags on, Error turns them off at once, and Success advances
        // first and turns them off 2000 ms later.
        viewModel.ocrResult.observe(viewLifecycleOwner) { result ->
            SPUtils.printLog(TAG, result.toString())
            when (result) {
                is ShuftiResult.Success<*> -> {
                    // Serializes the response with Gson and emits it on the socket under the given
                    // event code.
                    SocketJsonEmitter.emitJson(JSONObject(Gson().toJson(result.data)), SocketIOManager, "SPMOB54")
                    mainViewModel.nextScreenService(false)
                    SPUtils.printLog(TAG, "${(result.data as OcrRequestResponse).message}")
                    // Launched on the fragment's lifecycleScope, so the delayed reset is cancelled
                    // if the fragment is destroyed within the 2000 ms.
                    lifecycleScope.launch {
                        delay(2000)
                        countryBinding.isOptionalFieldShown = false
                        mainViewModel.isPleaseWaitLiveData.value = false
                    }
                }
                is ShuftiResult.Error -> {
                    countryBinding.isOptionalFieldShown = false
                    mainViewModel.isPleaseWaitLiveData.value = false
                    val exception=result.exception
                    SocketJsonEmitter.emitJson(JSONObject(ExceptionJsonSerializer.toJson(exception)), SocketIOManager, "SPMOB54")
                    // An error advances to the next screen only when both the config flag and the
                    // demo flag are true; otherwise the user stays here and can retry.
                    if(DataClass.configObject.demoAppRequest && DataClass.demoApp){
                        mainViewModel.nextScreenService(false)
                    }
                    SPUtils.printLog(TAG, "${result.exception.message}")
                }

                is ShuftiResult.Loading<*> -> {
                    countryBinding.isOptionalFieldShown = true
                    mainViewModel.isPleaseWaitLiveData.value = true
                }
            }
        }
        // The callback is bound to viewLifecycleOwner, so it is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,backPressCallBack)
        // Ties the blurring of mainContainer to state held in the shared view model.
        SPUtils.observeBlurringView(viewLifecycleOwner,countryBinding.mainContainer,mainViewModel)

        // Only logs the sheet state while the fragment is attached; it does not change the screen.
        mainViewModel.ocrResultLiveData.observe(viewLifecycleOwner) { isSheetOpened ->
            if (isAdded) {
                SPUtils.printLog(TAG, "sheet status$isSheetOpened")
            }
        }
        // on continuation
        countryBinding.btnNext.setSafeOnClickListener(1000){
            // Builds {"kyb": {company_registration_number, company_name, country?}, "request_id",
            // "source": "user"}; both field texts are sent even when a field is hidden, and the
            // post happens only when both network checks pass, otherwise the click does nothing
            // further.
            fun sendApiForValidation(){
                val country=JsonObject().apply {
                    addProperty("company_registration_number", countryBinding.etCompanyRegistrationNumber.text.toString())
                    addProperty("company_name", countryBinding.etCompanyName.text.toString())
                    if (selectedCountryCode.isNotEmpty()){
                        addProperty("country", selectedCountryCode)
                    }
                }
                val payLoad=JsonObject().apply {
                    add("kyb",country)
                    addProperty("request_id",mainViewModel.requestId)
                    addProperty("source","user")
                }
                if (SPUtils.isNetworkAvailable(requireContext()) && SPUtils.doesNetworkHasInternet()) viewModel.postOcrFields(payLoad,mainViewModel.authToken)
            }


            // The fetched phrase is passed to each validateTextField call.
            var message=SPUtils.fetchPhraseAgainstID(mainViewModel.translationKeys, "722")
            if (countryBinding.isLabelShown == true){
                validateTextField(countryBinding.etCompanyName, message)
            }


            // If the company name just failed, the registration number is still checked so its
            // error shows too, and then the handler returns before any request.
            if (countryBinding.isPrimaryBlockShown == true){
                val view =  countryBinding.etCompanyRegistrationNumber
                if (inputValid) {
                    validateTextField(view, message)
                } else {
                    // company name already failed, so no request is sent
                    validateTextField(view, message)
                    return@setSafeOnClickListener
                }
            }

            // At this point inputValid reflects the last field checked: the registration number
            // when it is shown, otherwise the company name.
            if (inputValid) {
                sendApiForValidation()
            }
        }
        return countryBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Created enabled, and added to the dispatcher against the view lifecycle in onCreateView.
     */
    private val backPressCallBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The block runs only while the fragment is attached to its activity.
            activity?.run {
              // With a country chosen and the secondary block hidden, the first back press only
              // shows the block again; any other back press sets isCompleteLiveData to true.
              if(countryBinding.isSecondaryBlockShown == false && selectedCountryCode.isNotEmpty()){
                  countryBinding.isSecondaryBlockShown = true
              }else{
                  mainViewModel.isCompleteLiveData.value = true
              }
            }
        }
    }

}
