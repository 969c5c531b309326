/*
 * Holds one question condition that Gson fills from snake_case JSON keys through @SerializedName.
 */
package com.sp.shuftipro_sdk.models.eddModel

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so keys missing from the JSON stay null;
 * expectedAnswer is Any? so it takes whatever JSON value type arrives.
 */
data class QuestionX(
    @SerializedName("condition")
    var condition: String? = null,
    @SerializedName("condition_disabled")
    var conditionDisabled: Boolean? = null,
    @SerializedName("expected_answer")
    var expectedAnswer: Any? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("operator")
    var operator: String? = null,
    @SerializedName("options_exist")
    var optionsExist: Boolean? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("unique_key")
    var uniqueKey: String? = null
)
