/*
 * Handles a label picked from a single-select drop-down bottom sheet. It looks the label up in the
 * shared option map, stores that option's hash id as the question's answer, shows the label in the
 * drop-down, hides the field's error text and restores its normal background. It also marks the
 * question valid and removes it from the fragment's invalid-question list, so later page
 * validation no longer flags it, and then it closes the sheet.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.eddModel.Option
import com.sp.shuftipro_sdk.models.eddModel.Question
import com.yabimoney.R
import kotlin.jvm.internal.Ref

internal class DropDownSelectionHandler(
    private val optionsRef: Ref.ObjectRef<Any>,
    private val dropDownView: Any,
    private val question: Question,
    private val fragment: EddFragment,
    private val dialog: BottomSheetDialog
) : (String) -> Unit {
    override fun invoke(selectedText: String) {
        val option = (optionsRef.element as HashMap<*, *>)[selectedText] as Option?
        option?.let {
            // A label missing from the map, or an option with no hash id, leaves the previous
            // answer unchanged, but the field is still marked valid below.
            it.optionHashId?.let { hashId -> question.answer = hashId }
        }
        val dropDown = dropDownView as AutoCompleteTextView
        dropDown.setText(selectedText)
        val parent = dropDown.parent as LinearLayout
        val errorText = parent.findViewById<TextView>(R.id.error_text)!!
        errorText.text = "This Field is Required"
        errorText.visibility = View.GONE
        question.isvalid = true
        fragment.invalidQuestions.remove(question)
        dropDown.background = AppColors.createRoundedRectangleDrawable(
            AppColors.strokeColor,
            AppColors.backGroundColor,
            10f,
        )
        dialog.dismiss()
    }

}
