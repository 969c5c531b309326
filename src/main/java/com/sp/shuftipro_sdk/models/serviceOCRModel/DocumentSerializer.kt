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
        // A null element yields a Document with empty strings and a null name.
        val jsonObject = json?.asJsonObject

        // Missing keys become an empty string, not the class's null default.
        val dateOfBirth = jsonObject?.getAsJsonPrimitive("dob")?.asString ?: ""
        val expiryDate = jsonObject?.getAsJsonPrimitive("expiry_date")?.asString ?: ""
        val issueDate = jsonObject?.getAsJsonPrimitive("issue_date")?.asString ?: ""
        val documentNumber = jsonObject?.getAsJsonPrimitive("document_number")?.asString ?: ""
        val gender = jsonObject?.getAsJsonPrimitive("gender")?.asString ?: ""
        val fullAddress = jsonObject?.getAsJsonPrimitive("full_address")?.asString ?: ""
        // Null when the context or the "name" object is absent.
        val name = context?.deserialize<Name>(jsonObject?.getAsJsonObject("name"), Name::class.java)

        // Arguments are positional and must follow Document's constructor order.
        return Document(name,dateOfBirth,expiryDate,issueDate,documentNumber,gender,fullAddress)
    }
}
