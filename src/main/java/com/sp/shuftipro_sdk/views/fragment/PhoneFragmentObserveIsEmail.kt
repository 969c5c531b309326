/*
 * Configures PhoneFragment's OTP verification screen once the email-or-phone flag arrives, and
 * does nothing when the flag is null. The flag picks the channel. When pendingSteps already holds
 * the contact for that channel, the OTP form is shown and a code is requested at once; otherwise
 * the phone entry container stays visible. It then writes shared fragment state (otpLength,
 * lastInput, countryCode, countryDialog, dialogBinding, countryAdapter) and mainViewModel.contact,
 * builds the country-picker bottom sheet and fills default values in a coroutine. Finally it logs
 * the screen, wires the click listeners and builds the OTP boxes, after otpLength has been set.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.text.Html
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sp.shuftipro_sdk.adapters.PhoneNumberAdapter
import com.sp.shuftipro_sdk.databinding.FragmentBottomSheetDialogCountryBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.yabimoney.R
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

private const val TAG = "Phone/EmailFragment"

// Observer for the email/phone verification flag: sets up the OTP screen and the country bottom sheet
internal class PhoneFragmentObserveIsEmail(
    private val fragment: PhoneFragment
) : (Boolean?) -> Unit {
    override fun invoke(isEmailVerification: Boolean?) {
        // A null flag means no channel is known yet, so the screen is left untouched.
        if (isEmailVerification != null) {
            SPUtils.printLog(TAG, "isEmailVerification")
            fragment.binding.isEmail = isEmailVerification
            // Becomes true only when the chosen channel already has a contact to show, and it
            // later decides whether the phone entry container is visible.
            var emailVerificationDone = false
            if (isEmailVerification) {
                fragment.binding.btnSkip.visibility = View.GONE
                // The contact is stored in mainViewModel.contact before requestOtp reads it, so
                // the code goes to the address being displayed.
                fragment.mainViewModel.pendingSteps.emailView?.dataToShow?.let { dataToShow ->
                    fragment.showOtpForm(dataToShow)
                    fragment.mainViewModel.contact = dataToShow
                    fragment.viewModel.requestOtp("email", fragment.mainViewModel.contact)
                    emailVerificationDone = true
                }
                // Email codes always use six boxes, whether or not an address was preset.
                fragment.otpLength = 6
            } else {
                fragment.mainViewModel.pendingSteps.phoneView?.dataToShow?.let { dataToShow ->
                    fragment.showOtpForm(dataToShow)
                    fragment.binding.btnSkip.visibility = View.GONE
                    fragment.mainViewModel.contact = dataToShow
                    fragment.viewModel.requestOtp("sms", fragment.mainViewModel.contact)
                    emailVerificationDone = true
                }
                // The phone code length comes from the server step, so this branch needs phoneView
                // and its length to be non-null, since the !! operator throws otherwise.
                fragment.otpLength = fragment.mainViewModel.pendingSteps.phoneView?.length!!
            }

            // Example: a phone flag with phoneView.dataToShow present sets emailVerificationDone
            // to true, so the number entry is hidden and only the OTP form shows.
            fragment.binding.showPhoneContainer = !emailVerificationDone
            fragment.mainViewModel.showHeader.value = true
            fragment.binding.appColors = AppColors
            SPUtils.setBackgroundViewGradient(false, fragment.binding.llVerify, fragment.requireActivity())
            SPUtils.setBackgroundGradient(false, fragment.binding.processedBtn, fragment.requireActivity())
            fragment.binding.setViewModel(fragment.mainViewModel)

            // OTP form setup
            fragment.lastInput = SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.translationKeys, "1467")
            fragment.countryCode = SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.translationKeys, "1332")
            fragment.binding.showFooter = false
            // The translated phrase is wrapped in u tags so that Html.fromHtml renders it
            // underlined.
            val underlinedText = "<u>" + SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.translationKeys, "547") + "</u>"
            fragment.binding.tvResendOption.text =
                Html.fromHtml(underlinedText)
            val useAdifferentNumber = "<u>" + SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.translationKeys, "2338") + "</u>"
            fragment.binding.tvFooterResendTitle.text =
                Html.fromHtml(useAdifferentNumber)
            fragment.binding.tvMainTitle.visibility = View.GONE
            // A new sheet binding and dialog are created on every non-null flag, and countryDialog
            // is the handle that PhoneFragmentConsentDialogObserver dismisses when its status is
            // null.
            fragment.dialogBinding = FragmentBottomSheetDialogCountryBinding.inflate(fragment.layoutInflater)
            val bottomSheetDialog =
                BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogTheme)
            fragment.countryDialog = bottomSheetDialog
            fragment.dialogBinding.colors = AppColors
            bottomSheetDialog.setContentView(fragment.dialogBinding.root)
            fragment.binding.appColors = AppColors
            // replaceFirstChar with titlecase upper-cases only the first character, so a phrase
            // such as "select country" becomes "Select country".
            fragment.dialogBinding.titleText.text = SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.translationKeys, "2410").replaceFirstChar { it.titlecase() }
            fragment.dialogBinding.searchEditText.hint = SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.translationKeys, "1076")
            bottomSheetDialog.setOnShowListener { PhoneFragment.onDialogShow(it) }
            // Tapping outside does not close the sheet, and the cross button routes through
            // DismissBottomSheetClick.
            bottomSheetDialog.setCanceledOnTouchOutside(false)
            fragment.dialogBinding.searchEditText.addTextChangedListener(CountrySearchWatcher(fragment))
            fragment.dialogBinding.ivCrossBtn.setSafeOnClickListener(
                1000,
                DismissBottomSheetClick(fragment)
            )
            bottomSheetDialog.setOnShowListener { PhoneFragment.onDialogShow(it) }
            bottomSheetDialog.setOnDismissListener { PhoneFragment.onDialogDismiss(it) }
            // Without a phoneCodeList in the request, no adapter is attached and the picker list
            // stays empty.
            val countryList = fragment.mainViewModel.verificationDataModel.data?.request?.phoneCodeList
            countryList?.let {
                fragment.countryAdapter =
                    PhoneNumberAdapter(fragment.requireActivity(), it, PhoneFragmentDropDownClick(fragment))
                fragment.dialogBinding.countryList.adapter = fragment.countryAdapter
                with(fragment.dialogBinding.countryList) {
                    adapter = fragment.countryAdapter
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(fragment.requireContext())
                }
            }

            var firstName = ""
            var lastName = ""
            // These locals only supply starting values, and the phone value starts with the plus
            // sign of a dialling code.
            var phone = "+"
            var email = ""

            // Default values are filled inside the fragment's lifecycleScope, so the work is
            // cancelled when the fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                PhoneFragmentSetDefaultValue(fragment, ref(firstName), ref(lastName), ref(phone), ref(email)).run()
            }

            // binding.isEmail was set from the flag above, so this logs which service screen was
            // opened.
            if (fragment.binding.isEmail == true) {
                SocketIOManager.saveLog("SPMOB84", "Email Service Screen")
            } else {
                SocketIOManager.saveLog("SPMOB83", "Phone Service Screen")
            }

            fragment.binding.imgStep1.setSafeOnClickListener(1000, FirstInstructionClick(fragment))
            fragment.binding.imgStep2.setSafeOnClickListener(1000, SecondInstructionClick(fragment))
            fragment.binding.tvFooterResendTitle.setSafeOnClickListener(1000, OtpInstructionDialogClick(fragment))

            // Runs last so that the OTP boxes are built after otpLength has been set for the
            // chosen channel.
            fragment.createDynamicOtpBox()
            fragment.clickListeners()
        }
    }
}

/**
 * Wraps a String in a Kotlin runtime Ref.ObjectRef so that the callee can read and replace the
 * value through a shared mutable holder, and the caller's local variable is not updated by it.
 */
private fun ref(value: String) = Ref.ObjectRef<String>().also { it.element = value }
