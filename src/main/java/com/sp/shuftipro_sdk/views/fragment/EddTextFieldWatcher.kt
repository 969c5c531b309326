/*
 * Reacts to each edit of a form text field. It first runs validation for the question's type and
 * then re-evaluates the page's hide/show rules, so dependent questions follow the new text. The
 * validation itself lives in the fragment; this watcher only chooses which fragment method to
 * call, based on the field type and the required flag.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.text.Editable
import android.text.TextWatcher
import com.sp.shuftipro_sdk.databinding.EddItemTextFieldBinding
import com.sp.shuftipro_sdk.models.eddModel.Page
import com.sp.shuftipro_sdk.models.eddModel.Question
import com.sp.shuftipro_sdk.utilities.SPUtils

private const val TAG = "EddFragment"

class EddTextFieldWatcher(
    private val question: Question,
    private val requiredFlag: Boolean,
    private val fieldType: String,
    private val fragment: EddFragment,
    private val binding: EddItemTextFieldBinding,
    private val optionMap: HashMap<String, Boolean>,
    private val page: Page
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Required-field validation needs both a non-null isRequired and the requiredFlag passed
        // in; otherwise only email questions are checked, through a separate email method.
        if (question.isRequired != null && requiredFlag) {
            // Text, number and float share one handler and textarea uses another; unknown types
            // skip validation but still reach the rule check below.
            when (fieldType) {
                "email" -> {
                    fragment.handleEmailTextChange(
                        s, binding, question
                    )
                }

                "text" -> {
                    fragment.textFloatNumberTextChange(s, binding, question)
                }

                "number" -> {
                    fragment.textFloatNumberTextChange(s, binding, question)
                }

                "float" -> {
                    fragment.textFloatNumberTextChange(s, binding, question)
                }

                "textarea" -> {
                    fragment.textFieldTextChange(s, binding, question)
                }

                else -> {

                }
            }
        } else {
            // This branch is chosen by question.questionType, not by the fieldType given to the
            // watcher.
            if (question.questionType == "email") {
                fragment.handleEmailInCaseOfTextChange(
                    s, binding, question
                )
            }
        }

        SPUtils.printLog(TAG, "onTextChanged: $s")

        // Rules are rechecked on every change, whichever validation branch ran.
        fragment.checkHideShowRuleAppliedOrNot(
            optionMap, question, page, fragment.questionViewMap

        )
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
