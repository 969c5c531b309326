package com.sp.shuftipro_sdk.views.fragment

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.google.android.material.slider.Slider
import com.sp.shuftipro_sdk.views.fragment.ScreenHost.idle
import com.sp.shuftipro_sdk.views.fragment.ScreenHost.waitUntil
import com.yabimoney.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The questionnaire: a required field left empty shows its error; answers are saved and submitted. */
@RunWith(RobolectricTestRunner::class)
class EddFragmentTest {
    private val questions = """[
        {"unique_key":"occupation","question_name":"Occupation","question_type":"text","is_required":true},
        {"unique_key":"income","question_name":"Income","question_type":"radio","is_required":true,
         "options":[{"name":"Salary","option_hash_id":"o1"},{"name":"Business","option_hash_id":"o2"}]},
        {"unique_key":"years","question_name":"Years","question_type":"range","is_required":false,"start_range":1,"end_range":10},
        {"unique_key":"statement","question_name":"Statement","question_type":"file","is_required":false}]"""

    @Test
    fun requiredFieldErrorThenAnswersAreSavedAndSubmitted() {
        val (fragment, _, request) = ScreenHost.open<EddFragment>(
            """{"reference":"ref-edd-1","questionnaire":{"questionnaires":[{"title":"About you","questions":$questions}]}}"""
        )
        waitUntil("the questions are shown") { fragment.questionViewMap.size == 4 }
        val views = fragment.questionViewMap

        fragment.binding.btnTryAgain.performClick()
        idle()
        assertEquals(View.VISIBLE, views["occupation"]!!.findViewById<View>(R.id.error_text)!!.visibility)
        assertTrue(!request.has("questionnaire"))

        ScreenHost.find(views["occupation"]!!, EditText::class.java)!!.setText("Engineer")
        ScreenHost.find(views["income"]!!, RadioButton::class.java)!!.performClick()
        ScreenHost.find(views["years"]!!, Slider::class.java)!!.value = 5f
        idle()
        fragment.binding.saveProgress.performClick()
        waitUntil("the progress is saved") { request.submitted("questionnaire")?.toString()?.contains("Engineer") == true }

        fragment.binding.btnTryAgain.performClick()
        waitUntil("the answers are submitted") { request.submitted("questionnaire")?.toString()?.contains("Salary") == true }
    }
}
