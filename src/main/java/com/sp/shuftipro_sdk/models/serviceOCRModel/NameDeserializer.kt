/*
 * Builds a Name from a JSON object by hand, reading all four name keys. A missing key, a JSON null
 * or a null input gives a null field instead of an error.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

import java.lang.reflect.Type

class NameDeserializer : JsonDeserializer<Name> {
    /**
     * Returns the primitive's text, so a number or boolean comes back as its string form.
     */
    private fun parseNullableString(primitive: JsonPrimitive?): String? {
        return primitive?.takeUnless { it.isJsonNull }?.asString
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Name {
        // Throws if the element is not an object, such as an array.
        val jsonObject = json?.asJsonObject

        return Name(
            parseNullableString(jsonObject?.get("full_name")?.takeUnless { it.isJsonNull }?.asJsonPrimitive),
            parseNullableString(jsonObject?.get("first_name")?.takeUnless { it.isJsonNull }?.asJsonPrimitive),
            parseNullableString(jsonObject?.get("middle_name")?.takeUnless { it.isJsonNull }?.asJsonPrimitive),
            parseNullableString(jsonObject?.get("last_name")?.takeUnless { it.isJsonNull }?.asJsonPrimitive)
        )
    }
}
