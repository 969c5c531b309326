/*
 * Models one questionnaire question that Gson reads from and writes to JSON, where each
 * SerializedName annotation gives the JSON key for its property. Along with the fields read from
 * the server, it holds answer state that client code fills in and changes. The mutable fields are
 * selectedOptions, answer, iso, isvalid and ruleApplied. isvalid and ruleApplied have no
 * annotation, so Gson uses their Kotlin property names as keys.
 */
package com.sp.shuftipro_sdk.models.eddModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Gson can use
 * it, so a missing key keeps the default below. Examples are startRange 1, endRange 100, isHeading
 * false and answer as an empty string. A key that is present but null sets the property to null.
 */
data class Question(
    @SerializedName("description"                   ) val description               : String?          = null,
    @SerializedName("description_image"             ) val descriptionImage          : String?          = null,
    @SerializedName("description_image_url"         ) val descriptionImageUrl       : String?          = null,
    @SerializedName("end_range"                     ) val endRange                  : Int?=100,
    @SerializedName("implemented_button_style"      ) val implementedButtonStyle    : Boolean?         = null,
    @SerializedName("is_heading"                    ) val isHeading                 : Boolean?=false,
    @SerializedName("is_kyc"                        ) val isKyc                     : Boolean?         = null,
    @SerializedName("is_required"                   ) val isRequired                : Boolean?         = null,
    @SerializedName("journey_details"               ) val journeyDetails            : Any?             = null,
    @SerializedName("options"                       ) val options                   : List<Option>?    = null,
    @SerializedName("selectedOptions"               ) var selectedOptions        : List<Option>?    = null,
    @SerializedName("question_hash_id"              ) val questionHashId            : String?          = null,
    @SerializedName("question_name"                 ) val questionName              : String?          = null,
    @SerializedName("question_rule"                 ) val questionRule              : Any?             = null,
    @SerializedName("question_type"                 ) val questionType              : String?          = null,
    @SerializedName("start_range"                   ) val startRange                : Int?=1,
    @SerializedName("unique_key"                    ) val uniqueKey                 : String?          = null,
    @SerializedName("upload_max_file"               ) val uploadMaxFile             : Int?         = null,
    @SerializedName("answer"                        ) var answer                    : Any?         = "",
    @SerializedName("iso"                           ) var iso                       : String?         = null,
    var isvalid                    : Boolean         = true,
    var ruleApplied: PageRule? = null

)
