/*
 * Shows a dialog explaining where the one-time code was sent. It builds an HTML line from a phrase
 * looked up by ID in the view model's phrases, followed by the fragment's contact. The contact is
 * masked as an email or by its middle characters, depending on email mode. The dialog layout is
 * bound to the app colours, the shared view model and the email flag.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.sp.shuftipro_sdk.databinding.SpDialogOtpInstructionBinding
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.utilities.SPUtils
import com.sp.shuftipro_sdk.utilities.setSafeOnClickListener
import com.yabimoney.R
import java.util.Objects

class OtpInstructionDialogClick(
    private val fragment: PhoneFragment
) :(View)-> Unit {
    override fun invoke(p1: View) {
        val ctx: Context = fragment.requireActivity()
        var maskedNumber = ""
        // The empty initial value is always replaced; the masked contact is wrapped in bold tags
        // that Html.fromHtml renders below.
        maskedNumber = if (fragment.binding.isEmail == true) {
            SPUtils.fetchPhraseAgainstID(
                fragment.mainViewModel.phrases,
                "3880"
            ) + "<b>" + SPUtils.maskEmail(
                fragment.maskedContact
            ) + "</b>"
        } else {
            SPUtils.fetchPhraseAgainstID(
                fragment.mainViewModel.phrases,
                "3884"
            ) + "<b>" + SPUtils.maskMiddleChars(
                fragment.maskedContact
            ) + "</b>"
        }

        val builder = Dialog(ctx)
        val binding = DataBindingUtil.inflate<SpDialogOtpInstructionBinding>(
            LayoutInflater.from(ctx),
            R.layout.sp_dialog_otp_instruction,
            null,
            false
        )
        binding.colors = AppColors
        binding.viewModel = fragment.mainViewModel
        binding.flag = fragment.binding.isEmail
        builder.setContentView(binding.root)
        // With cancelling off, back presses and outside taps leave the dialog open, so the cross
        // icon is the only way to close it.
        builder.setCancelable(false)
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        Objects.requireNonNull(builder.window)
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tertiaryText.text = Html.fromHtml(maskedNumber)
        builder.show()
        // The close listener is attached after show and receives 1000 as its click interval.
        binding.crossIcon.setSafeOnClickListener(
            1000,
            onSafeClick = PhoneFragmentOtpInstructionDialogClick(
                builder
            )
        )
    }
}
