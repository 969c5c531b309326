/*
 * Turns a radio group check change into a call to EddFragment.onRadioOptionChecked, passing the
 * state captured at construction together with the group and checked id.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.widget.RadioGroup
import android.view.View
import com.sp.shuftipro_sdk.databinding.EddItemRadioButtonFieldBinding
import com.sp.shuftipro_sdk.models.eddModel.Option
import com.sp.shuftipro_sdk.models.eddModel.Page
import com.sp.shuftipro_sdk.models.eddModel.Question
import kotlin.jvm.internal.Ref

/**
 * selectedOption is a Ref.ObjectRef box, so the map inside it is shared with every other holder of
 * that box.
 */
class EddRadioChangeListener(
    val binding: EddItemRadioButtonFieldBinding,
    val question: Question,
    val fragment: EddFragment,
    val answers: HashMap<String, Boolean>,
    val page: Page,
    val answerMap: HashMap<String, View>,
    val selectedOption: Ref.ObjectRef<HashMap<String, Option>>
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        EddFragment.onRadioOptionChecked(
            binding,
            question,
            fragment,
            answers,
            page,
            answerMap,
            selectedOption,
            group,
            checkedId
        )
    }
}
