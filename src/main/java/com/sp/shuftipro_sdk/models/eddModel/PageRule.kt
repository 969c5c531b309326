/*
 * Describes one page rule read from JSON: its type, target keys, affected questions, questions to
 * show or hide, and pages to skip.
 */
package com.sp.shuftipro_sdk.models.eddModel

import com.google.gson.annotations.SerializedName

/**
 * showHideQuestions keeps its camelCase JSON key, while every other field maps from a snake_case
 * key.
 */
data class PageRule(
    @SerializedName("jump_to_unique_key")
    var jumpToUniqueKey: String? = "",
    @SerializedName("page")
    var page: String? = "",
    @SerializedName("page_unique_key")
    var pageUniqueKey: String? = "",
    @SerializedName("questions")
    var questions: List<QuestionX>? = emptyList(),
    @SerializedName("rule_type")
    var ruleType: String? = "",
    @SerializedName("showHideQuestions")
    var showHideQuestions: List<ShowHideQuestion>? = emptyList(),
    @SerializedName("show_inner_rule")
    var showInnerRule: Boolean? = false,
    @SerializedName("skip_pages")
    var skipPages: List<SkipPage> = emptyList()
)
