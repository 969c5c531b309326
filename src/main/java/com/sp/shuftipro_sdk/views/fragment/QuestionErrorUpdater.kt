/*
 * Suspending callable that updates one EddFragment question's error display. When the shared flag
 * is false, it delegates to the fragment's IfRequiredFieldIsEmpty with the shared view queue. When
 * the flag is true, it hides the error text and, for input-like question types, restores the
 * field's normal rounded background. The Ref wrappers let the caller change the flag and queue
 * after construction.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import android.widget.TextView
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.eddModel.Question
import com.yabimoney.R
import java.util.Queue
import kotlin.jvm.internal.Ref

class QuestionErrorUpdater(
    private val flagRef: Ref.BooleanRef,
    private val fragment: EddFragment,
    private val layout: View,
    private val question: Question,
    private val queueRef: Ref.ObjectRef<Queue<View>>
) {
    suspend operator fun invoke() {
        // Read at invoke time, so the caller's latest value decides the branch.
        if (!flagRef.element) {
            fragment.IfRequiredFieldIsEmpty(layout, question, queueRef.element)
            return
        }

        layout.findViewById<TextView>(R.id.error_text)!!.visibility = View.GONE

        // Other question types only get their error text hidden; their background is left
        // unchanged.
        when (question.questionType) {
            "textarea",
            "number",
            "datetime",
            "select",
            "multi_select",
            "text",
            "email",
            "float",
            "countries_list" -> {
                layout.findViewById<TextView>(R.id.edd_question_filed)!!.apply {
                    background = AppColors.createRoundedRectangleDrawable(
                        AppColors.strokeColor,
                        AppColors.backGroundColor,
                        10f,
                    )
                }
            }
        }
    }
}
