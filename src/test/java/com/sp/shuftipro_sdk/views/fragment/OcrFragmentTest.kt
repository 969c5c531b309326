package com.sp.shuftipro_sdk.views.fragment

import com.google.gson.JsonParser
import com.sp.shuftipro_sdk.models.ShuftiResult
import com.sp.shuftipro_sdk.views.fragment.ScreenHost.idle
import com.sp.shuftipro_sdk.views.fragment.ScreenHost.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The OCR form, filled from the proof's OCR result, sends its edited fields; an N/A field goes as null. */
@RunWith(RobolectricTestRunner::class)
class OcrFragmentTest {
    @Test
    fun editedFieldsAndAnNaFieldReachTheServer() {
        val (fragment, _, request) = ScreenHost.open<OcrFragment>(
            """{"reference":"ref-ocr-1","document":{"supported_types":["passport"],
               "name":{"first_name":"Jane","last_name":"Doe"},"dob":"1990-01-02","document_number":"X1234567"}}"""
        ) { viewModel ->
            ScreenHost.uploadDocumentProof(viewModel.requestId)
            val query = JsonParser.parseString("""{"current_retry_service":"document"}""").asJsonObject
            val ocr = ScreenHost.call { ScreenHost.repository.getOCRFields(viewModel.requestId, query, it) }
            viewModel.fetchOcrResponse.value = ShuftiResult.Success(ocr!!)
        }

        with(fragment.ocrFormBinding) {
            assertEquals("X1234567", etDocNumField.text.toString())
            etNameFirstField.setText("Janet")
            switchDob.performClick()
            idle()
            btnNext.performClick()
        }

        waitUntil("the edited form is received") { request.submitted("document")?.has("proof") == false }
        val sent = request.submitted("document")!!
        assertEquals("Janet", sent.getAsJsonObject("name")["first_name"].asString)
        assertEquals("X1234567", sent["document_number"].asString)
        assertTrue(sent["dob"].isJsonNull)
    }
}
