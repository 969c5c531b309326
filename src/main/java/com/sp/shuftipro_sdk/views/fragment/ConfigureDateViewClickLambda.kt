/*
 * Handles a click on a date field by opening a date picker whose chosen date is handled by
 * ConfigureDateViewDateSetLambda for this binding and question.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.databinding.EddItemTextFieldBinding
import com.sp.shuftipro_sdk.models.eddModel.Question
import com.sp.shuftipro_sdk.utilities.SPUtils

internal class ConfigureDateViewClickLambda(private val fragment: EddFragment, private val binding: EddItemTextFieldBinding, private val question: Question) : (View) -> Unit {
    override fun invoke(it: View) {
        SPUtils.showDatePicker(fragment.requireActivity(),ConfigureDateViewDateSetLambda(binding, question, fragment)
        )
    }

}
