/*
 * Waits half a second, then goes through each visible question on the page. For every page rule
 * that lists that question, it checks the rule's conditions against all of the page's questions.
 * Hide and show rules pass the result to checkHideRule or checkShowRule, together with the view
 * map and the rule-applied map held in the Ref. Jump and skip rules pass it to checkJumpRule or
 * checkSkipRule with the two navigation flags. Rules of any other type do nothing.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import com.sp.shuftipro_sdk.models.eddModel.Page
import com.sp.shuftipro_sdk.utilities.SPUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

private const val TAG = "EddFragment"

internal suspend fun EddFragment.checkHideShowRuleAppliedOrNot(page: Page, viewsByKey: HashMap<String, View>, ruleAppliedMapRef: Ref.ObjectRef<HashMap<String, Boolean>>) {
    delay(500)
    var isJumpNavigated = false
    var isSkipNavigated = false
    // A page with null questions does nothing; null entries in the list are skipped.
    page.questions?.forEach { question ->
        question?.let { q ->
            val selectedQuestion = viewsByKey[q.uniqueKey]

            // Hidden questions, and keys with no view in the map, do not set off any rule.
            if (selectedQuestion?.visibility == View.VISIBLE) {
                // When the page has no rules, return@let ends only this question's block, and the
                // loop moves on to the next question.
                for (rule in page.pageRules ?: return@let) {
                    // Empty list handed on to the jump/skip checks
                    val matchingQuestions = arrayListOf<Page>()

                    // Check whether this question takes part in the rule
                    val matchingQuestion = rule.questions?.firstOrNull { rQuestion ->
                        rQuestion.uniqueKey == q.uniqueKey
                    }
                    // The rule is tested only from a question it names. For example, with q1
                    // visible and a "hide" rule over [q1, q2], evaluateConditions runs on [q1, q2]
                    // against page.questions, and its result goes to checkHideRule.
                    if (matchingQuestion != null) {
                        when (rule.ruleType) {
                            "hide", "show" -> {
                                rule.questions?.let {
                                    val matchedAny: Boolean = evaluateConditions(it, page.questions)
                                    when (rule.ruleType) {
                                        "hide" -> {
                                            // The map is read from the Ref when the call is made,
                                            // so the callee gets whatever map the caller has
                                            // stored there at that moment.
                                            checkHideRule(matchedAny, rule, viewsByKey, ruleAppliedMapRef.element)

                                        }

                                        "show" -> {
                                            checkShowRule(matchedAny, rule, viewsByKey, ruleAppliedMapRef.element)
                                        }

                                        else -> {
                                            SPUtils.printLog(TAG,"Else Condition of Hide/Show Rule")
                                        }
                                    }
                                }
                            }

                            "jump", "skip" -> {
                                rule.questions?.let {
                                    val matchedAny: Boolean = evaluateConditions(it, page.questions)
                                    when (rule.ruleType) {
                                        "jump" -> {
                                            checkJumpRule(matchedAny, isJumpNavigated, matchingQuestions, page, rule, isSkipNavigated)
                                        }
                                        "skip" -> {
                                            checkSkipRule(matchedAny, isSkipNavigated, matchingQuestions, page, rule, isJumpNavigated)

                                        }
                                        else -> {
                                            SPUtils.printLog(TAG,"Else condition of Skip/Jump Rule")
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }}
