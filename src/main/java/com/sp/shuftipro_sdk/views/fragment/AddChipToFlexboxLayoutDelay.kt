/*
 * Waits half a second, then runs the fragment's hide/show rule check for the given question and
 * page with both view maps.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.models.eddModel.Page
import com.sp.shuftipro_sdk.models.eddModel.Question
import kotlinx.coroutines.delay

private suspend fun EddFragment.addChipToFlexboxLayoutDelay(
    viewsByKey: HashMap<String, Boolean>,
    question: Question,
    page: Page,
    questionViewMap: HashMap<String, View>
) {
    delay(500)
    checkHideShowRuleAppliedOrNot(viewsByKey, question, page, questionViewMap)
}
