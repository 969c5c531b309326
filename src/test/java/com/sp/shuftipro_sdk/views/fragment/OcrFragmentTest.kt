/*
 * Uploads a generated passport image, then fills in the OCR form that follows it. The document
 * fields in the request (name, date of birth and number) are what the form is expected to show. An
 * emptied first name must block sending. After the first name is refilled and the date of birth is
 * marked N/A, the record at the server changes from the uploaded proof to the form's values. The
 * kyb service in the request is what the flow must reach next.
 */
package com.sp.shuftipro_sdk.views.fragment

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.sp.shuftipro_sdk.databinding.FragmentProofUploadBinding
import com.yabimoney.R
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * A document request with OCR fields: once the uploaded proof is accepted, the OCR form shows what
 * was read; a field left empty shows its error and sends nothing; its edited fields go to the
 * server, an N/A field as null, and the flow goes on to the next service.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrFragmentTest {
    @Test
    fun theEditedFormWithAnNaFieldReachesTheServer() {
        // allow_na_ocr_inputs "1" is what makes allowNa true on the form, which is checked below.
        val flow = ScreenFlow("""{"reference":"ref-ocr-${System.nanoTime()}","country":"GB","allow_na_ocr_inputs":"1","document":{"supported_types":["passport"],
            "allow_online":"0","verification_mode":"image_only","name":{"first_name":"Jane","last_name":"Doe"},"dob":"1990-01-02","document_number":"X1234567"},"kyb":{}}""")
        val request = flow.server
        val upload = flow.reach(R.id.uploadFragment, UploadFragment::class.java)
        // A resolvable activity for ACTION_PICK is registered, so the upload button finds a picker
        // to start.
        shadowOf(flow.activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "picker"; name = "Picker" } })
        val image = BufferedImage(96, 64, BufferedImage.TYPE_INT_RGB)
        // The image is a checkerboard of 8-pixel squares in two greys.
        for (x in 0 until 96) for (y in 0 until 64) image.setRGB(x, y, if ((x / 8 + y / 8) % 2 == 0) 0x3C3C3C else 0xC8C8C8)
        flow.tap(DataBindingUtil.getBinding<FragmentProofUploadBinding>(upload.requireView())!!.btnUpload)
        flow.pick("passport.png", "image/png", ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray())
        flow.tap(DataBindingUtil.getBinding<FragmentProofUploadBinding>(upload.requireView())!!.btnContinue)

        val ocr = flow.reach(R.id.OcrFragment, OcrFragment::class.java)
        with(ocr.ocrFormBinding) {
            // The document number appearing in its field marks that the read values have been
            // filled in.
            flow.until("the read fields") { etDocNumField.text.toString() == "X1234567" }
            etNameFirstField.setText("")
            // With the first name empty, its hint turns to the error colour. The record still has
            // its "proof" key, so the form was not sent.
            flow.tap(btnNext)
            assertEquals(ContextCompat.getColor(ocr.requireContext(), R.color.sp_error_color), etNameFirstField.currentHintTextColor)
            assertTrue(request.submitted("document")!!.has("proof"))
            etNameFirstField.setText("Janet")
            assertEquals(true, allowNa)
            switchDob.performClick()
            flow.tap(btnNext)
        }
        // A record without a "proof" key is taken as the form's submission, which replaced the
        // upload's record.
        flow.until("the edited form at the server") { request.submitted("document")?.has("proof") == false }
        val sent = request.submitted("document")!!
        assertEquals("Janet", sent.getAsJsonObject("name")["first_name"].asString)
        assertEquals("X1234567", sent["document_number"].asString)
        assertTrue(sent["dob"].isJsonNull)
        flow.reach(R.id.kybFragment, KybCountryFragment::class.java)
    }
}
