/*
 * Runs a screen that takes an email address or a phone number, sends a one-time code to it and
 * checks the code the user types back. onCreateView wires LiveData observers: when the shared
 * ocrResultLiveData becomes false, it runs defalutValue, clickListeners and observeIsEmail. A
 * successful sendCodeResult replaces the input form with otpLength code boxes and starts a
 * 60-second resend timer. Each edit to a box calls onOtpBoxCompleteListener, which requests
 * verification once every box is filled. verifyResult successes go to verifyCodeSuccessHandle,
 * which either moves the shared flow on or shows an error and resets the boxes.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sp.shuftipro_sdk.adapters.PhoneNumberAdapter
import com.sp.shuftipro_sdk.base.BaseFragment
import com.sp.shuftipro_sdk.databinding.FragmentBottomSheetDialogCountryBinding
import com.sp.shuftipro_sdk.databinding.FragmentPhoneBinding
import com.sp.shuftipro_sdk.databinding.SpDialogPhoneEmailInstructionBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.models.VerifyOtpResponse
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.SocketIOManager
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.sp.shuftipro_sdk.viewModels.MainViewModel
import com.sp.shuftipro_sdk.viewModels.PhoneViewModel
import com.yabimoney.R

import org.json.JSONObject

private val TAG = PhoneFragment::class.java.simpleName

class PhoneFragment : BaseFragment() {
    /**
     * Scoped to the activity, so requestId, authToken, currentService, services and phrases are
     * the values shared with the other screens of the flow.
     */
    val mainViewModel by lazy {
        ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }
    /**
     * Scoped to this fragment, so its send, verify and decline results belong to this screen only.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[PhoneViewModel::class.java]
    }

    /**
     * Because it is lazy, the same binding and root view are returned if onCreateView runs again
     * for this fragment object.
     */
    val binding: FragmentPhoneBinding by lazy {
        DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_phone, null, false
        )
    }
    /**
     * Holds the running resend countdown. The resend and retake buttons cancel it, and onDestroy
     * and onDestroyView cancel it too.
     */
    internal var cTimer: CountDownTimer? = null
    /**
     * showOtpForm hides btnRetake when this is above 1.0.
     */
    internal var sizeFactor: Float = 1.0f

    /**
     * Email text typed by the user. It is updated only when clickListeners ran in email mode, and
     * sendCode uses it as the email contact.
     */
    internal var lastInput = ""
    /**
     * Phone digits without the dialling prefix. Callers send countryCode + phoneNumber, so "+1"
     * and "5551234" become "+15551234".
     */
    internal var phoneNumber = ""

    /**
     * Sets both how many boxes createDynamicOtpBox builds and the length a code must reach before
     * verification starts.
     */
    internal var otpLength = 0

    internal var countryCode: String = ""
    internal var maskedContact: String = ""
    /**
     * While true, onOtpBoxCompleteListener does not call verifyCode. verifyCodeSuccessHandle sets
     * it back to false.
     */
    internal var verifyInProgress = false
    /**
     * Time of the last non-error verify success. It starts at 0, so the first success is always
     * far more than 3000 ms later and goes ahead.
     */
    private var lastVerifyTime = 0L
    internal var countryDialog: BottomSheetDialog? = null
    internal var countryAdapter: PhoneNumberAdapter? = null
    /**
     * Must be assigned before clearCountryFilter reads it, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var dialogBinding:
            FragmentBottomSheetDialogCountryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy properties here creates both view models before onCreateView attaches
        // observers to them.
        mainViewModel
        viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        SPUtils.printLog(TAG, "oncreateView")

        SPUtils.observeBlurringView(viewLifecycleOwner, binding.mainContainer, mainViewModel)

        // The setup runs only for an exact false value. Null or true leaves the form unset.
        mainViewModel.ocrResultLiveData.observe(viewLifecycleOwner) { isPopupShown ->
            if (isPopupShown == false) {
                defalutValue()
                clickListeners()
                observeIsEmail()
            }
        }
        viewModel.ocrResult.observe(viewLifecycleOwner) {
            SPUtils.printLog(TAG, "post ocr api response")
            PhoneFragmentPostOcrObserver(this)(it)
        }
        // distinctUntilChanged drops a result equal to the previous one, so a repeated emission
        // does not rebuild the boxes or restart the timer.
        viewModel.sendCodeResult.distinctUntilChanged().observe(viewLifecycleOwner) { result ->
            PhoneFragmentSendCodeObserver(this)(result)
            if (result is ShuftiResult.Success) {
                // Removing the old boxes first keeps a resend from adding a second set after the
                // first.
                binding.flexLayout.removeAllViews()
                showOtpForm(if (binding.isEmail == true) lastInput else countryCode + phoneNumber)
                createDynamicOtpBox()
                autoCaptureTimer()
            }
        }
        // Only successes are handled here. Their data must be a VerifyOtpResponse, or the cast
        // throws.
        viewModel.verifyResult.distinctUntilChanged().observe(viewLifecycleOwner) { result ->
            if (result is ShuftiResult.Success) {
                verifyCodeSuccessHandle(ShuftiResult.Success(result.data as VerifyOtpResponse))
            }
        }
        viewModel.declineResult.observe(viewLifecycleOwner) {
            SPUtils.printLog(TAG, "decline request response")
            DeclineRequestObserver(this)(it)
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        SPUtils.printLog(TAG, "ondestroy")
        if (cTimer != null) {
            cTimer?.cancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        SPUtils.printLog(TAG, "ondestroyView")
        // The view can be destroyed while the fragment lives on, for example on the back stack, so
        // the timer is stopped here as well as in onDestroy.
        if (cTimer != null) {
            cTimer?.cancel()
        }
    }

    /**
     * Hides the resend link and shows the timer row, then swaps them back after 60 seconds. onTick
     * is empty, so nothing changes between the start and the end.
     */
    internal fun autoCaptureTimer() {
        binding.tvResend.visibility = View.GONE
        binding.llTimer.visibility = View.VISIBLE
        cTimer = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                binding.llTimer.visibility = View.GONE
                binding.tvResend.visibility = View.VISIBLE
            }
        }
        cTimer?.cancel()
        cTimer?.start()
    }

    internal fun clickListeners() {
        // Shows the country sheet that observeIsEmail built, with its colours, list and cross button.
        binding.codeSelection.setSafeOnClickListener(1000, ShowCountryDialogClick(this))
        // Resends to the same contact after clearing the boxes. A new form and timer appear only
        // when sendCodeResult next reports success.
        binding.tvResend.setSafeOnClickListener(1000) {
            cTimer?.cancel()
            clearOtpFields()
            val isEmail = binding.isEmail == true
            sendCode(if (isEmail) lastInput else countryCode + phoneNumber, isEmail)
        }
        // Sends the first code to the email or the prefixed phone number, whichever
        // binding.isEmail selects.
        binding.processedBtn.setSafeOnClickListener(1000) {
            val isEmail = binding.isEmail == true
            sendCode(if (isEmail) lastInput else countryCode + phoneNumber, isEmail)
        }
        // Goes back to the contact input form and drops the code boxes.
        binding.btnRetake.setSafeOnClickListener(1000) {
            cTimer?.cancel()
            binding.flexLayout.removeAllViews()
            binding.isInputVisible = true
        }
        // Only one field gets a listener, chosen by binding.isEmail at the moment clickListeners
        // runs.
        if (binding.isEmail == true) {
            binding.etEmail.addTextChangedListener(afterTextChanged = { text ->
                lastInput = text.toString()
            })
        } else {
            binding.etPhoneNumber.addTextChangedListener(afterTextChanged = { text ->
                phoneNumber = text.toString()
            })
        }
    }

    /**
     * Each box is an item_otp ConstraintLayout whose first child is the EditText. disableEnable,
     * onOtpBoxCompleteListener and clearOtpFields rely on flexLayout holding only these boxes, in
     * index order.
     */
    internal fun createDynamicOtpBox() {
        for (index in 0 until otpLength) {
            val otpBox = requireActivity().layoutInflater.inflate(R.layout.item_otp, null)
            val otpField = (otpBox as ConstraintLayout).getChildAt(0) as EditText
            val params = otpField.layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                // setMargins takes pixels, so the gap is 20 px whatever the screen density.
                params.setMargins(20, 20, 20, 20)
                otpField.layoutParams = params
            }
            binding.flexLayout.addView(otpBox)
            otpField.background = AppColors.createRoundedRectangleDrawable(
                AppColors.strokeColor,
                AppColors.backGroundColor,
                10.0f
            )
            otpField.setTextColor(AppColors.bodySubTitleTextColor)
            // Runs on every change, including deletions, so the verify state is checked again
            // after each keystroke. With 6 boxes, typing into index 5 does not move focus, because
            // 6 < 6 is false.
            otpField.addTextChangedListener(afterTextChanged = { text ->
                // Move on to the next box once a digit was typed
                if (text?.length == 1 && index + 1 < otpLength) {
                    binding.flexLayout.getChildAt(index + 1).requestFocus()
                }
                onOtpBoxCompleteListener()
            })
            otpField.setOnKeyListener { v, keyCode, event ->
                handleOtpKey(otpField, index, this, v, keyCode, event)
            }
            otpField.setOnFocusChangeListener { v, hasFocus ->
                updateOtpBoxFocus(otpField, v, hasFocus)
            }
        }
        // Puts the cursor in the first box so typing can start at once.
        binding.flexLayout.getChildAt(0).requestFocus()
    }

    internal fun defalutValue() {
        mainViewModel.showHeader.value = true
        // Email mode comes from the current service name here. observeIsEmail may later overwrite
        // it from isEmailService.
        binding.isEmail = mainViewModel.currentService.value == "email_verify"
        binding.isError = false
        binding.isInputVisible = true
        binding.isVerifyEnabled = false
        binding.viewModel = mainViewModel
        binding.colors = AppColors
    }

    /**
     * Locks or unlocks every code box together with the resend link.
     */
    internal fun disableEnable(enabled: Boolean) {
        val flexLayout = binding.flexLayout
        for (i in 0 until flexLayout.childCount) {
            val otpField = (flexLayout.getChildAt(i) as ConstraintLayout).getChildAt(0) as EditText
            otpField.isEnabled = enabled
            binding.tvResend.isEnabled = enabled
        }
    }

    internal fun handleDeclineCasewithResend(attempts: String) {
        // Only the exact string "3" triggers a decline, so "2" or "03" does nothing. The decline
        // type follows binding.isEmail.
        if (attempts == "3") {
            if (binding.isEmail == true) {
                viewModel.declineRequest("email_decline", mainViewModel.requestId)
            } else {
                viewModel.declineRequest("phone_decline", mainViewModel.requestId)
            }
        }
    }

    internal fun observeIsEmail() {
        mainViewModel.isEmailService.distinctUntilChanged().observe(viewLifecycleOwner) { isEmail ->
            binding.isEmail = isEmail
            PhoneFragmentObserveIsEmail(this)(isEmail)
        }
    }

    /**
     * Joins the boxes in order. With 6 boxes holding "1","2","","4","5","6", the result is
     * "12456", length 5, so the verify button stays disabled. A full code enables it, starts
     * verification with the email or phone action name, and hides the keyboard.
     */
    internal fun onOtpBoxCompleteListener() {
        val flexLayout = binding.flexLayout
        var otp = ""
        for (i in 0 until flexLayout.childCount) {
            val otpField = (flexLayout.getChildAt(i) as ConstraintLayout).getChildAt(0) as EditText
            otp += otpField.text
        }
        if (otpLength == otp.length) {
            binding.isVerifyEnabled = true
            SPUtils.setBackgroundViewGradient(true, binding.llVerify, requireActivity())
            if (!verifyInProgress) {
                SPUtils.printLog(TAG, "otp box change listener")
                if (binding.isEmail == true) {
                    viewModel.verifyCode(mainViewModel.requestId, otp, "verify_email_code")
                } else {
                    viewModel.verifyCode(mainViewModel.requestId, otp, "verify_code")
                }
            }
            val currentFocus = requireActivity().currentFocus
            if (currentFocus != null) {
                SPUtils.hideKeyboard(requireActivity(), currentFocus)
            }
        } else {
            SPUtils.setBackgroundViewGradient(false, binding.llVerify, requireActivity())
            binding.isVerifyEnabled = false
        }
    }

    /**
     * Builds {"request_id": id, "source": "user", <currentService>: {"email" or "phone_number":
     * contact}}. It calls validateInput on the contact before sending with the auth token.
     */
    internal fun sendCode(contact: String, isEmail: Boolean) {
        val payload = JsonObject()
        val details = JsonObject()
        if (isEmail) {
            details.addProperty("email", contact)
        } else {
            details.addProperty("phone_number", contact)
        }
        payload.addProperty("request_id", mainViewModel.requestId)
        payload.addProperty("source", "user")
        payload.add(mainViewModel.currentService.value, details)
        viewModel.validateInput(contact)
        viewModel.sendCode(payload, mainViewModel.authToken)
    }

    internal fun showOtpForm(contact: String) {
        if (sizeFactor > 1.0f) {
            binding.btnRetake.visibility = View.GONE
        }
        // The masked form is the one shown on screen and kept in maskedContact.
        val masked = if (binding.isEmail == true) {
            SPUtils.maskEmail(contact)
        } else {
            SPUtils.maskMiddleChars(contact)
        }
        binding.isInputVisible = false
        SocketIOManager.saveLog("SPMOB85", "current service: " + mainViewModel.currentService.value)
        // Shows phrase 1196, then two line breaks, then the masked contact in bold.
        binding.tvOtpMessage.text = Html.fromHtml(
            SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "1196") + " <br><br><b>" + masked + "</b>"
        )
        maskedContact = masked
    }

    /**
     * Handles three outcomes. A non-null event shows the loader and moves on. An error of false
     * may step back, then moves on. An error of true shows phrase 3044 and resets the boxes. A
     * null error with no event does nothing.
     */
    internal fun verifyCodeSuccessHandle(success: ShuftiResult.Success<VerifyOtpResponse>) {
        verifyInProgress = false
        SocketIOManager.saveLog("SPMOB46", JSONObject(Gson().toJson(success.data)).toString())
        if (success.data.event != null) {
            mainViewModel.loaderState.postValue("SHOW_VERIFICATION_LOADING")
            mainViewModel.setVerifying(true)
            mainViewModel.loaderDelay = 1000L
            // The server has decided the phone: the flow goes on as after a verified code.
            mainViewModel.proceedNext(false)
        } else {
            val error = success.data.error
            if (error != null) {
                if (!error) {
                    // Clearing the flag means the same response object, if handled again, falls
                    // into the case that does nothing.
                    success.data.error = null
                    try {
                        val count = mainViewModel.currentServiceIndex.value
                        if (count != null) {
                            // For email_verify, the screen steps back unless the service two
                            // places before the current index is "questionnaire". For example,
                            // with index 3 and services[1] == "questionnaire", it stays. With an
                            // index of 1 or less, it always steps back.
                            if (count > 1) {
                                if (mainViewModel.services[count - 2] != "questionnaire"
                                    && mainViewModel.currentService.value == "email_verify"
                                ) {
                                    findNavController().navigateUp()
                                }
                            } else if (mainViewModel.currentService.value == "email_verify") {
                                findNavController().navigateUp()
                            }
                        }
                    } catch (e: Exception) {
                        // A failed lookup or navigation is only logged, and the flow still goes on
                        // to the proceed step below.
                        SPUtils.printLog(TAG, e.message.toString())
                    }
                    val currentTimeMillis = System.currentTimeMillis()
                    // Ignore a second success that arrives within 3 seconds of the previous one
                    if (currentTimeMillis - lastVerifyTime < 3000L) {
                        SPUtils.printLog(TAG, "Difference: " + (currentTimeMillis - lastVerifyTime))
                        SPUtils.printLog(TAG, "Skip")
                    } else {
                        mainViewModel.proceedNext(false)
                    }
                    // Updated even when the success is skipped. Successes at 10000, 12000 and
                    // 14000 ms all fall inside 3000 ms of the one before, so the last two are both
                    // ignored.
                    lastVerifyTime = currentTimeMillis
                } else {
                    // Wrong code: the boxes and resend link are unlocked, the error is shown, and
                    // entry starts again from the first box.
                    disableEnable(true)
                    binding.tvError.text = SPUtils.fetchPhraseAgainstID(mainViewModel.phrases, "3044")
                    binding.isError = true
                    clearOtpFields()
                    binding.flexLayout.getChildAt(0).requestFocus()
                }
            }
        }
    }

    companion object {
        private fun onDialogCancel(dialog: DialogInterface) {
        }

        fun clearCountryFilter(fragment: PhoneFragment,dialog: DialogInterface) {
            // Clear the search text
            fragment.dialogBinding.searchEditText.setText("")
        }
        @JvmStatic
        fun onDialogDismiss(dialogInterface: DialogInterface) {
        }
        @JvmStatic
        fun onDialogShow(dialogInterface: DialogInterface) {
        }
        /**
         * Uses the theme colour for the focused border and the stroke colour otherwise, with the
         * same 10f radius that createDynamicOtpBox uses.
         */
        private fun updateOtpBoxFocus(otpField: EditText, containerView: View, hasFocus: Boolean) {
            val cornerRadius = 10f
            if (hasFocus) {
                otpField.setSelection(otpField.text.length) // Move cursor to end
                otpField.background = AppColors.createRoundedRectangleDrawable(
                    AppColors.themeColor, // Focus color
                    AppColors.backGroundColor, // Background
                    cornerRadius
                )
            } else {
                otpField.background = AppColors.createRoundedRectangleDrawable(
                    AppColors.strokeColor, // Default color
                    AppColors.backGroundColor,
                    cornerRadius
                )
            }
        }
        /**
         * Returns true only when a backspace in an empty box moves focus back. Every other key
         * returns false.
         */
        private fun handleOtpKey(otpField: EditText, index: Int, fragment: PhoneFragment, v: View, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && event?.action == KeyEvent.ACTION_DOWN && otpField.text.toString().isEmpty()) {
            // Move focus to the previous field when backspace is pressed
            val previousIndex = index - 1
            if (previousIndex >= 0) {
                val prevOtpField = fragment.binding.flexLayout.getChildAt(previousIndex)
                prevOtpField.requestFocus()
                return true // Consume the event
            }
        }
        // Replace the existing digit with the pressed one
           if (otpField.text.toString().isNotEmpty() && keyCode in 7..16) {
               val actualKeyCode = keyCode - 7
               otpField.setText(actualKeyCode.toString())
               otpField.setSelection(otpField.text.length)
           }

        return false // Let other keys be handled normally
    }
    }

    /**
     * The dialog cannot be cancelled, so the cross icon is the only way to close it. The
     * transparent window background lets the layout's own shape show.
     */
    fun showInstructionDialog(context: FragmentActivity) {
        val dialog = Dialog(context)
        val sheetView: SpDialogPhoneEmailInstructionBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sp_dialog_phone_email_instruction, null, false)
        sheetView.colors = AppColors
        sheetView.viewModel = mainViewModel
        sheetView.flag = binding.isEmail
        dialog.setContentView(sheetView.root)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        sheetView.crossIcon.setSafeOnClickListener(1000) { dialog.dismiss() }
    }
    /**
     * Clearing each filled box fires its text listener, which disables the verify button again.
     */
    fun clearOtpFields() {
        val flexLayout = binding.flexLayout
        for (i in 0 until flexLayout.childCount) {
            val otpField = (flexLayout.getChildAt(i) as ConstraintLayout).getChildAt(0) as EditText
            otpField.text?.clear() // Clear the content of each field
            otpField.clearFocus() // Remove focus from the field
        }
        // The safe call tolerates an empty flexLayout, for example before any boxes exist.
        binding.flexLayout.getChildAt(0)?.requestFocus()
    }

}
