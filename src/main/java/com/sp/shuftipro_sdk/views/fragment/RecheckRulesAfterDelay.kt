/*
 * Coroutine body that waits 100 ms and then re-evaluates the page's hide/show rules for the
 * question against its option map. The fragment's question view map is read after the wait, not
 * when this object is built.
 */
package com.sp.shuftipro_sdk.views.fragment

import com.sp.shuftipro_sdk.models.eddModel.Page
import com.sp.shuftipro_sdk.models.eddModel.Question
import kotlinx.coroutines.CoroutineScope

internal class RecheckRulesAfterDelay(
    private val fragment: EddFragment,
    private val optionMap: HashMap<String, Boolean>,
    private val question: Question,
    private val page: Page
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(100)
        fragment.checkHideShowRuleAppliedOrNot(
            optionMap, question, page, fragment.questionViewMap
        )
    }
}
