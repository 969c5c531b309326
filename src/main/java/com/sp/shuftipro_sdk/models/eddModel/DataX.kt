/*
 * Describes one questionnaire and its Page list; only pages is a var, so it can be reassigned
 * after parsing.
 */
package com.sp.shuftipro_sdk.models.eddModel

import com.google.gson.annotations.SerializedName

/**
 * description and weightage are Any?, so Gson fills them with whatever JSON shape arrives, such as
 * a string, number, map or list.
 */
data class DataX(
    @SerializedName("at_least_one_question")
    val atLeastOneQuestion: Boolean? = null,
    @SerializedName("description")
    val description: Any? = null,
    @SerializedName("pages")
    var pages: List<Page>? = null,
    @SerializedName("questionnaire_hash")
    val questionnaireHash: String? = null,
    @SerializedName("questionnaire_title")
    val questionnaireTitle: String? = null,
    @SerializedName("weightage")
    val weightage: Any? = null
) {
    override fun toString(): String =
        "DataX(atLeastOneQuestion=$atLeastOneQuestion, description=$description, pages=$pages, questionnaireHash=$questionnaireHash, questionnaireTitle=$questionnaireTitle, weightage=$weightage)"
}
