/*
 * Builds one page of six questions, one for each question type, and checks the answers as the
 * server holds them through answers(). answers() flattens questionnaires, pages and questions into
 * a map from unique_key to answer. It joins a file answer's list into one bracketed string, which
 * makes "" the sign that no file is attached. The two tests share this setup: the first covers
 * validation, save and submit; the second checks that a file saved with the progress survives the
 * later submission unchanged.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.sp.shuftipro_sdk.adapters.SimpleDropDownAdapter
import com.sp.shuftipro_sdk.databinding.EddItemDropdownFieldBinding
import com.sp.shuftipro_sdk.databinding.EddItemTextFieldBinding
import com.sp.shuftipro_sdk.databinding.EddItemUploadFileBinding
import com.yabimoney.R
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A questionnaire request: a required field left empty shows its error; the answers (an option
 * picked from the select sheet, a date from the date picker), saved (the page left open to taps) and
 * then submitted with a picked file, reach the server, and the flow ends on the accepted result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProofScreensTest.BlankPdfRenderer::class, ProofScreensTest.BlankPdfPage::class])
class EddFragmentTest {
    /**
     * Occupation, income and sector are required. The radio question's answer is expected as its
     * option_hash_id ("o1"), while the select question's answer is expected as the option name
     * ("Finance").
     */
    private val questions = """[
        {"unique_key":"occupation","question_name":"Occupation","question_type":"text","is_required":true},
        {"unique_key":"income","question_name":"Income","question_type":"radio","is_required":true,
         "options":[{"name":"Salary","option_hash_id":"o1"},{"name":"Business","option_hash_id":"o2"}]},
        {"unique_key":"sector","question_name":"Sector","question_type":"select","is_required":true,
         "options":[{"name":"Retail","option_hash_id":"s1"},{"name":"Finance","option_hash_id":"s2"}]},
        {"unique_key":"since","question_name":"Since","question_type":"datetime","is_required":false},
        {"unique_key":"years","question_name":"Years","question_type":"range","is_required":false,"start_range":1,"end_range":10},
        {"unique_key":"statement","question_name":"Statement","question_type":"file","is_required":false}]"""

    /** The answers the server holds, by question; a file answer as its list of data URIs. */
    private fun answers(request: ServerRequest) = request.submitted("questionnaire")!!.getAsJsonArray("questionnaire")
        .flatMap { it.asJsonObject.getAsJsonArray("pages") }.flatMap { it.asJsonObject.getAsJsonArray("questions") }
        .map { it.asJsonObject }.associate { q ->
            q["unique_key"].asString to q["answer"].let { a -> if (a.isJsonArray) a.asJsonArray.joinToString(",", "[", "]") { it.asString.replace("\n", "") } else a.asString }
        }

    @Test
    fun aRequiredFieldLeftEmptyShowsItsErrorThenSavedAndSubmittedAnswersReachTheServer() {
        // System.nanoTime gives every run its own reference.
        val flow = ScreenFlow("""{"reference":"ref-edd-${System.nanoTime()}","country":"GB",
            "questionnaire":{"questionnaires":[{"title":"About you","questions":$questions}]}}""")
        val screen = flow.reach(R.id.eDDFragment, EddFragment::class.java)
        val request = flow.server
        // All six question views must be in questionViewMap before any of them is looked up by
        // key.
        flow.until("the questions") { screen.questionViewMap.size == 6 }
        val views = screen.questionViewMap

        // Submitting with every field empty must show the required fields' errors. No
        // "questionnaire" record may exist at the server yet.
        flow.tap(screen.binding.btnTryAgain)
        assertEquals(View.VISIBLE, views["occupation"]!!.findViewById<View>(R.id.error_text)!!.visibility)
        assertEquals(View.VISIBLE, views["sector"]!!.findViewById<View>(R.id.error_text)!!.visibility)
        assertFalse(request.has("questionnaire"))

        // The sector field opens a sheet of options. Position 1 of its list is "Finance", the
        // second option, and picking it hides the sector error.
        flow.tap(DataBindingUtil.getBinding<EddItemDropdownFieldBinding>(views["sector"]!!)!!.eddQuestionFiled)
        val options = flow.find(ShadowDialog.getLatestDialog().window!!.decorView, RecyclerView::class.java)!!
        flow.tap((options.findViewHolderForAdapterPosition(1) as SimpleDropDownAdapter.ViewHolder).mainContainer)
        assertEquals(View.GONE, views["sector"]!!.findViewById<View>(R.id.error_text)!!.visibility)
        // The date picker's month is zero-based, so updateDate(2020, 0, 15) is 15 January 2020.
        // The server record holds it as "15-01-2020", day first.
        flow.tap(DataBindingUtil.getBinding<EddItemTextFieldBinding>(views["since"]!!)!!.eddQuestionFiled)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(2020, 0, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }

        flow.find(views["occupation"]!!, EditText::class.java)!!.setText("Engineer")
        // The first RadioButton in the income view is "Salary", so the saved answer is its hash id
        // "o1".
        flow.find(views["income"]!!, RadioButton::class.java)!!.performClick()
        // The slider is set to 5f, and its answer is sent as the string "5" without a fraction.
        flow.find(views["years"]!!, Slider::class.java)!!.value = 5f
        flow.tap(screen.binding.saveProgress)
        // Saving alone must create the server record. The loader must then be hidden before the
        // page takes further taps.
        flow.until("the saved progress at the server") { request.has("questionnaire") }
        flow.until("the questionnaire uncovered") { flow.activity.binding.loaderLayout.visibility == View.GONE }
        // No file has been picked yet, so the statement answer is the empty string.
        assertEquals(mapOf("occupation" to "Engineer", "income" to "o1", "sector" to "Finance", "since" to "15-01-2020", "years" to "5",
            "statement" to ""), answers(request))

        // These are minimal PDF bytes. The PdfRenderer shadows in @Config let the screen preview
        // them without real rendering.
        val pdf = "%PDF-1.4\n1 0 obj<<>>endobj\n%%EOF".toByteArray()
        flow.tap(DataBindingUtil.getBinding<EddItemUploadFileBinding>(views["statement"]!!)!!.dottedRectangleContainer)
        flow.pick("statement.pdf", "application/pdf", pdf)
        flow.tap(screen.binding.btnTryAgain)
        // Submitting rewrites the same record. The test waits until the statement answer is no
        // longer empty.
        flow.until("the file at the server") { answers(request)["statement"] != "" }
        // The answer is a one-element list holding a data URI of the exact picked bytes. answers()
        // strips newlines, so a line-wrapped encoding still equals the unwrapped java.util.Base64
        // string.
        assertEquals("[data:application/pdf;base64,${Base64.getEncoder().encodeToString(pdf)}]", answers(request)["statement"])
        assertEquals("verification.accepted", flow.closeResult("verification.accepted")["event"])
    }

    /**
     * A file picked before saving must be in the saved record, and it must still be there
     * unchanged after a submission that picks nothing new.
     */
    @Test
    fun aFileSavedWithTheProgressIsSubmittedAsSaved() {
        val flow = ScreenFlow("""{"reference":"ref-edd-${System.nanoTime()}","country":"GB","questionnaire":{"questionnaires":
            [{"title":"Papers","questions":[{"unique_key":"statement","question_name":"Statement","question_type":"file","is_required":true}]}]}}""")
        val screen = flow.reach(R.id.eDDFragment, EddFragment::class.java)
        flow.until("the question") { screen.questionViewMap.size == 1 }
        val pdf = "%PDF-1.4\n1 0 obj<<>>endobj\n%%EOF".toByteArray()
        // The bracketed form matches how answers() renders a list answer.
        val uri = "[data:application/pdf;base64,${Base64.getEncoder().encodeToString(pdf)}]"
        flow.tap(DataBindingUtil.getBinding<EddItemUploadFileBinding>(screen.questionViewMap["statement"]!!)!!.dottedRectangleContainer)
        flow.pick("statement.pdf", "application/pdf", pdf)
        flow.tap(screen.binding.saveProgress)
        flow.until("the saved progress at the server") { flow.server.has("questionnaire") }
        assertEquals(uri, answers(flow.server)["statement"])
        flow.until("the questionnaire uncovered") { flow.activity.binding.loaderLayout.visibility == View.GONE }

        // Nothing is picked again before this submit. The assertion below requires the saved file
        // to be the one submitted.
        flow.tap(screen.binding.btnTryAgain)
        assertEquals("verification.accepted", flow.closeResult("verification.accepted")["event"])
        assertEquals(uri, answers(flow.server)["statement"])
    }
}
