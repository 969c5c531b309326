/*
 * Click handler that opens the checklist drop-down for a checklist question. It passes the field's
 * chip layout, the question, its option map, the page and the fragment's question view map to
 * setCheckDropDownList, just as FirstChecklistDropDownClick does.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.databinding.EddItemChecklistFieldBinding
import com.sp.shuftipro_sdk.models.eddModel.Page
import com.sp.shuftipro_sdk.models.eddModel.Question

internal class SecondChecklistDropDownClick(
    private val fragment: EddFragment,
    private val binding: EddItemChecklistFieldBinding,
    private val question: Question,
    private val optionMap: HashMap<String, Boolean>,
    private val page: Page
) : (View) -> Unit {
    override fun invoke(view: View) {
        val chipGroupSelectedChip = binding.chipLayout
        fragment.setCheckDropDownList(
            chipGroupSelectedChip,
            question,
            optionMap,
            page,
            fragment.questionViewMap
        )
    }
}
