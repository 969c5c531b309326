/*
 * Turns a request JSON object with snake_case keys into a ShuftiRequestDTO. Each scalar key is
 * read as a primitive, and a fixed default is substituted when the key is absent. Nested sections
 * are handed back to the Gson context for their own DTO types. Gson calls deserialize once per
 * request object, so no state is kept between calls.
 */
package com.sp.shuftipro_sdk.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ShuftiRequestDeserializer : JsonDeserializer<ShuftiRequestDTO> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ShuftiRequestDTO {
        // The input must be a JSON object; asJsonObject throws IllegalStateException for arrays,
        // primitives or JSON null, so no partial DTO is ever built.
        val jsonObject = json.asJsonObject

        // Most flags stay strings such as "1" or "0", and only demo_app is read as a boolean. For
        // example, {"reference":"abc"} yields language "en", verificationMode "image_only",
        // allowOnline "1", showConsent "0" and an empty country. When context is null, every
        // nested section (face, document, address, consent and the rest) comes out null regardless
        // of the JSON.
        return ShuftiRequestDTO(
            reference = jsonObject.getAsJsonPrimitive("reference")?.asString ?: "",
            country = jsonObject.getAsJsonPrimitive("country")?.asString ?: "",
            demoApp = jsonObject.getAsJsonPrimitive("demo_app")?.asBoolean ?: false,
            language = jsonObject.getAsJsonPrimitive("language")?.asString ?:"en",
            email = jsonObject.getAsJsonPrimitive("email")?.asString ?:"",
            callbackUrl = jsonObject.getAsJsonPrimitive("callback_url")?.asString ?:"",
            redirectUrl = jsonObject.getAsJsonPrimitive("redirect_url")?.asString ?:"",
            verificationMode = jsonObject.getAsJsonPrimitive("verification_mode")?.asString ?:"image_only",
            allowOnline = jsonObject.getAsJsonPrimitive("allow_online")?.asString ?:"1",
            allowOffline = jsonObject.getAsJsonPrimitive("allow_offline")?.asString ?:"1",
            showConsent = jsonObject.getAsJsonPrimitive("show_consent")?.asString ?:"0",
            allowNaOcrInputs = jsonObject.getAsJsonPrimitive("allow_na_ocr_inputs")?.asString ?:"0",
            declineOnSingleStep = jsonObject.getAsJsonPrimitive("decline_on_single_step")?.asString ?:"1",
            showPrivacyPolicy = jsonObject.getAsJsonPrimitive("show_privacy_policy")?.asString ?:"1",
            showResults = jsonObject.getAsJsonPrimitive("show_results")?.asString ?:"1",
            showFeedbackForm = jsonObject.getAsJsonPrimitive("show_feedback_form")?.asString ?:"1",
            allowRetry = jsonObject.getAsJsonPrimitive("allow_retry")?.asString ?:"1",
            manualReview = jsonObject.getAsJsonPrimitive("manual_review")?.asString ?:"0",
            enhancedOriginalityChecks = jsonObject.getAsJsonPrimitive("enhanced_originality_checks")?.asString ?:"0",
            ttl = jsonObject.getAsJsonPrimitive("ttl")?.asString ?:"",

            face = context?.deserialize(jsonObject.getAsJsonObject("face"), ShuftiFaceDTO::class.java),
            document = context?.deserialize(
                jsonObject.getAsJsonObject("document"),
                ShuftiDocumentDTO::class.java
            ),
            documentTwo = context?.deserialize(
                jsonObject.getAsJsonObject("document_two"),
                ShuftiDocumentTwoDTO::class.java
            ),
            address = context?.deserialize(
                jsonObject.getAsJsonObject("address"),
                ShuftiAddressDTO::class.java
            ),
            consent = context?.deserialize(
                jsonObject.getAsJsonObject("consent"),
                ShuftiConsentDTO::class.java
            ),

            backgroudChecks = context?.deserialize(
                jsonObject.getAsJsonObject("background_checks"),
                ShuftiBackgroundCheckDTO::class.java
            ),
            phone = context?.deserialize(
                jsonObject.getAsJsonObject("phone"),
                ShuftiBackgroundCheckDTO::class.java
            ),
            emails = context?.deserialize(
                jsonObject.getAsJsonObject("email_verify"),
                ShuftiBackgroundCheckDTO::class.java
            ),

            initiatedSource = jsonObject.getAsJsonPrimitive("initiated_source")?.asString ?:"",
            initiatedSourceVersion = jsonObject.getAsJsonPrimitive("initiated_source_version")?.asString ?:""
        )
    }
}
