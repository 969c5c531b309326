/*
 * Handles a click on the checklist field by passing its chip layout, the question, the visibility
 * flags, the page and the fragment's questionViewMap to setCheckDropDownList.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.databinding.EddItemChecklistFieldBinding
import com.sp.shuftipro_sdk.models.eddModel.Page
import com.sp.shuftipro_sdk.models.eddModel.Question

internal class ConfigureMultiSelectLambda(private val fragment: EddFragment, private val binding: EddItemChecklistFieldBinding, private val question: Question, private val viewsByKey: HashMap<String, Boolean>, private val page: Page) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.setCheckDropDownList(binding.chipLayout, question, viewsByKey,page, fragment.questionViewMap)
    }

}
