/*
 * Builds a Document by hand for Gson, turning each string field that is absent or JSON null into
 * an empty string and handing the nested name object to the context.
 */
package com.sp.shuftipro_sdk.models.serviceOCRModel

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class DocumentSerializer: JsonDeserializer<Document> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Document {
        // A null json leaves jsonObject null, so every string below becomes empty, while a
        // non-object element makes asJsonObject throw.
        val jsonObject = json?.asJsonObject

        // For {"dob": null, "gender": 5}, dateOfBirth becomes "" and gender becomes "5", because a
        // number primitive is read as its string form.
        val dateOfBirth = jsonObject?.get("dob")?.takeUnless { it.isJsonNull }?.asJsonPrimitive?.asString ?: ""
        val expiryDate = jsonObject?.get("expiry_date")?.takeUnless { it.isJsonNull }?.asJsonPrimitive?.asString ?: ""
        val issueDate = jsonObject?.get("issue_date")?.takeUnless { it.isJsonNull }?.asJsonPrimitive?.asString ?: ""
        val documentNumber = jsonObject?.get("document_number")?.takeUnless { it.isJsonNull }?.asJsonPrimitive?.asString ?: ""
        val gender = jsonObject?.get("gender")?.takeUnless { it.isJsonNull }?.asJsonPrimitive?.asString ?: ""
        val fullAddress = jsonObject?.get("full_address")?.takeUnless { it.isJsonNull }?.asJsonPrimitive?.asString ?: ""
        // With a null context, name is null instead of a default Name().
        val name = context?.deserialize<Name>(jsonObject?.get("name")?.takeUnless { it.isJsonNull }?.asJsonObject, Name::class.java)

        // The arguments are positional, so they must follow Document's constructor order: name,
        // dob, expiry, issue, number, gender, address.
        return Document(name,dateOfBirth,expiryDate,issueDate,documentNumber,gender,fullAddress)
    }
}
