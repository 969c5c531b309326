/*
 * Turns a slider value change into a call to EddFragment.onRangeValueChanged, passing the captured
 * state plus the slider, new value and fromUser.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.google.android.material.slider.Slider
import com.sp.shuftipro_sdk.databinding.EddItemRangeBinding
import com.sp.shuftipro_sdk.models.eddModel.Page
import com.sp.shuftipro_sdk.models.eddModel.Question
import kotlin.jvm.internal.Ref

/**
 * flag is a Ref.BooleanRef box, so its value is shared with every other holder of the same box.
 */
class EddRangeChangeListener(
    val flag: Ref.BooleanRef,
    val question: Question,
    val binding: EddItemRangeBinding,
    val fragment: EddFragment,
    val answers: HashMap<String, Boolean>,
    val page: Page
) : Slider.OnChangeListener {
    override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        EddFragment.onRangeValueChanged(
            flag,
            question,
            binding,
            fragment,
            answers,
            page,
            slider,
            value,
            fromUser
        )
    }
}
