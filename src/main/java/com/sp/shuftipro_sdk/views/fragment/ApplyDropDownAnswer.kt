/*
 * Waits 300 ms, then finds the option whose optionHashId, as a string, equals the question's
 * answer and puts its name in the dropdown; with no answer or no match the text is left as it is.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.databinding.EddItemDropdownFieldBinding
import com.sp.shuftipro_sdk.models.eddModel.Question
import kotlinx.coroutines.delay

private suspend fun applyDropDownAnswer(
    question: Question,
    binding: EddItemDropdownFieldBinding
) {
    delay(300)
    question.answer?.let { answerId ->
        question.options?.find { it.optionHashId.toString() == answerId }
            ?.let { matchedOption ->
                binding.dropdownInput.setText(matchedOption.name.toString())
            }
    }
}
