/*
 * Reacts to a checkbox toggle in a multi-select question. It looks up the option by the check's
 * name, adds it to or removes it from the shared answer and selected-option lists, and writes both
 * lists onto the question. It then refreshes the chips and re-evaluates the hide/show rules. The
 * Ref.ObjectRef holders let the caller and this handler keep working on the same lists across
 * clicks.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.google.android.material.chip.ChipGroup
import com.sp.shuftipro_sdk.models.eddModel.CheckModel
import com.sp.shuftipro_sdk.models.eddModel.Option
import com.sp.shuftipro_sdk.models.eddModel.Page
import com.sp.shuftipro_sdk.models.eddModel.Question
import kotlin.jvm.internal.Ref

class MultiSelectListHandler(
    private val optionMap: Ref.ObjectRef<HashMap<String, Option>>,
    private val question: Question,
    private val selectedOptions: Ref.ObjectRef<MutableList<Option>>,
    private val answers: Ref.ObjectRef<MutableList<String>>,
    private val fragment: EddFragment,
    private val chipGroup: Any?,
    private val viewMap: HashMap<String, Boolean>,
    private val page: Page,
    private val pageViewMap: HashMap<String, View>
) : Function1<CheckModel, Unit> {

    override fun invoke(clickedCheck: CheckModel) {
        // An unknown name leaves the lists unchanged, but the question update, the chip refresh
        // and the rule check below still run.
        val option = optionMap.element[clickedCheck.name]
        option?.let {
            if (clickedCheck.isChecked) {
                answers.element.add(it.optionHashId.toString())
                selectedOptions.element.add(it)
            } else {
                // remove drops only the first matching hash id string, so an id added twice needs
                // two unchecks to disappear.
                answers.element.remove(it.optionHashId.toString())
                selectedOptions.element.remove(it)
            }
        }
        question.selectedOptions = selectedOptions.element
        question.answer = answers.element

        // chipGroup is typed Any? and cast here, so it must already be a ChipGroup when a click
        // arrives.
        fragment.addChipToFlexboxLayout(clickedCheck, chipGroup as ChipGroup, viewMap, question, page, pageViewMap)
        fragment.checkHideShowRuleAppliedOrNot(viewMap, question, page, pageViewMap)
    }
}
