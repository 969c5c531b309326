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

private const val TAG = "Phone/EmailFragment"

// Observer for the email/phone verification flag: sets up the OTP screen and the country bottom sheet
internal class PhoneFragmentObserveIsEmail(
    private val fragment: PhoneFragment
) : (Boolean?) -> Unit {
    override fun invoke(isEmailVerification: Boolean?) {
        if (isEmailVerification != null) {
            SPUtils.printLog(TAG, "isEmailVerification")
            fragment.binding.isEmail = isEmailVerification
            var emailVerificationDone = false
            if (isEmailVerification) {
                fragment.binding.secondaryButton.visibility = View.GONE
                // With prefilled email data the OTP form opens at once and the code is requested
                // over the "email" channel, skipping manual entry.
                fragment.mainViewModel.W.emailView?.dataToShow?.let { dataToShow ->
                    fragment.showOtpForm(dataToShow)
                    fragment.phoneViewModel.i("email", fragment.mainViewModel.M)
                    emailVerificationDone = true
                }
                fragment.otpLength = 6
            } else {
                // Same as the email branch, but over the "sms" channel and with the phone number
                // taken from the phone config.
                fragment.mainViewModel.W.phoneView?.dataToShow?.let { dataToShow ->
                    fragment.showOtpForm(dataToShow)
                    fragment.binding.secondaryButton.visibility = View.GONE
                    fragment.phoneViewModel.i("sms", fragment.mainViewModel.M)
                    emailVerificationDone = true
                }
                // Requires phoneView whenever this is not email verification; a missing phoneView
                // throws here. The phone code length comes from that config, while email always
                // uses 6 digits.
                fragment.otpLength = fragment.mainViewModel.W.phoneView?.length!!
            }

            // The entry container is shown only when no prefilled value started the OTP step
            // above.
            fragment.binding.showPhoneContainer = !emailVerificationDone
            fragment.mainViewModel.u(true)
            fragment.binding.appColors = AppColors
            SPUtils.setBackgroundViewGradient(false, fragment.binding.llVerify, fragment.requireActivity())
            SPUtils.setBackgroundGradient(false, fragment.binding.processedBtn, fragment.requireActivity())
            fragment.binding.setViewModel(fragment.mainViewModel)

            // OTP form setup
            fragment.lastInput = SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.V, "1467")
            fragment.countryCode = SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.V, "1332")
            fragment.binding.showFooter = false
            // The phrase is wrapped in <u> tags so Html.fromHtml renders it underlined, marking it
            // as a tappable action.
            val underlinedText = "<u>" + SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.V, "547") + "</u>"
            fragment.binding.actionText.text =
                Html.fromHtml(underlinedText)
            val useAdifferentNumber = "<u>" + SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.V, "2338") + "</u>"
            fragment.binding.tvDidNotGetCodeInstruction.text =
                Html.fromHtml(useAdifferentNumber)
            fragment.binding.titleLabel.visibility = View.GONE
            // The country sheet is rebuilt on each call, replacing any earlier dialog and binding
            // held by the fragment.
            fragment.dialogBinding = FragmentBottomSheetDialogCountryBinding.inflate(fragment.layoutInflater)
            fragment.bottomSheetDialog =
                BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogTheme)
            fragment.dialogBinding.colors = AppColors
            fragment.bottomSheetDialog.setContentView(fragment.dialogBinding.root)
            fragment.binding.appColors = AppColors
            fragment.dialogBinding.titleText.text = SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.V, "2410").replaceFirstChar { it.titlecase() }
            fragment.dialogBinding.searchEditText.hint = SPUtils.fetchPhraseAgainstID(fragment.mainViewModel.V, "1076")
            fragment.bottomSheetDialog.setOnShowListener(PhoneSheetShowListener(fragment,3))
            // Taps outside do not close the sheet; it closes through the cross button or the
            // dismiss flows.
            fragment.bottomSheetDialog.setCanceledOnTouchOutside(false)
            fragment.dialogBinding.searchEditText.addTextChangedListener(BottomSheetTextWatcher(fragment))
            fragment.dialogBinding.ivCrossBtn.setSafeOnClickListener(
                1000,
                BottomSheetCrossClickListener(fragment)
            )
            fragment.bottomSheetDialog.setOnShowListener(SheetShowListener(2))
            fragment.bottomSheetDialog.setOnDismissListener(SheetDismissListener(5))
            // Without a phone code list no adapter is attached and the country list stays empty.
            val countryList = fragment.mainViewModel.R.data?.request?.phoneCodeList
            countryList?.let {
                fragment.phoneNumberAdapter =
                    PhoneNumberAdapter(fragment.requireActivity(), it, PhoneCountrySelectedListener(fragment))
                fragment.dialogBinding.countryList.adapter = fragment.phoneNumberAdapter
                with(fragment.dialogBinding.countryList) {
                    adapter = fragment.phoneNumberAdapter
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(fragment.requireContext())
                }
            }

            var firstName = ""
            var lastName = ""
            var phone = "+"
            var email = ""

            // The default values load inside the fragment's lifecycle scope, so the work stops
            // with the fragment's lifecycle.
            fragment.lifecycleScope.launch {
                fetchDefaultValues(fragment, firstName, lastName, phone, email)
            }

            // Reads the flag set at the top of this method, so the log matches the chosen channel.
            if (fragment.binding.isEmail == true) {
                SocketIOManager.saveLog("SPMOB84", "Email Service Screen")
            } else {
                SocketIOManager.saveLog("SPMOB83", "Phone Service Screen")
            }

            fragment.binding.ivPhoneInstruction.setSafeOnClickListener(1000, InstructionClickListener(fragment))
            fragment.binding.ivEmailInstruction.setSafeOnClickListener(1000, EmailInstructionClickListener(fragment))
            fragment.binding.tvDidNotGetCodeInstruction.setSafeOnClickListener(1000, NoCodeInstructionClickListener(fragment))

            // The OTP boxes are built after otpLength is set above, so the box count follows it (6
            // for email).
            fragment.createDynamicOtpBox()
            fragment.clickListeners()
        }
    }
}
