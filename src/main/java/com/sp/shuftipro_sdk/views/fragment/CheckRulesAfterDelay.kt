/*
 * Waits 100 ms, then re-runs the fragment's hide/show rule check for the given question and page,
 * using the map held in the shared reference.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.models.eddModel.Page
import com.sp.shuftipro_sdk.models.eddModel.Question
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

private suspend fun EddFragment.checkRulesAfterDelay(
    pageMap: Ref.ObjectRef<HashMap<String, Boolean>>,
    question: Question?,
    page: Page
) {
    delay(100L)
    checkHideShowRuleAppliedOrNot(pageMap.element, question!!, page, questionViewMap)
}
