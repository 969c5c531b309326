package com.sp.shuftipro_sdk.views.fragment

import android.widget.RadioGroup
import com.sp.shuftipro_sdk.databinding.EddItemRadioButtonFieldBinding
import com.sp.shuftipro_sdk.models.eddModel.Page
import com.sp.shuftipro_sdk.models.eddModel.Question
import kotlin.jvm.internal.Ref

/**
 * Forwards every checked change to EddFragment.onRadioOptionChecked. selectedOption is a shared
 * Ref, so changes made through it are seen by later calls.
 */
class EddRadioChangeListener(
    val binding: EddItemRadioButtonFieldBinding,
    val question: Question,
    val fragment: EddFragment,
    val answers: HashMap<String, Any?>,
    val page: Page,
    val answerMap: HashMap<String, Any?>,
    val selectedOption: Ref.ObjectRef<String?>
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        EddFragment.onRadioOptionChecked(
            binding = binding,
            question = question,
            fragment = fragment,
            answers = answers,
            page = page,
            answerMap = answerMap,
            selectedOption = selectedOption,
            group = group,
            checkedId = checkedId
        )
    }
}
