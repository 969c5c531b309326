/*
 * Checks colour config, JSON-to-map conversion and phrase lookup in SPUtils. Each test builds its
 * input through Gson the way the host's data arrives, calls SPUtils, and compares against the
 * shared AppColors fields or the returned values.
 */
package com.sp.shuftipro_sdk.utilities

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sp.shuftipro_sdk.models.AppColors
import com.sp.shuftipro_sdk.models.ShuftiConfigDTO
import com.sp.shuftipro_sdk.models.shuftiproModel.verificationDataModel.Translations
import com.yabimoney.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SPUtilsTest {

    @Test
    fun configColoursAreAppliedByTheirForm() {
        val context = RuntimeEnvironment.getApplication()
        // Gson reads the host's config: strings must be hex colours, anything else keeps the
        // current colour, and a missing primary button colour falls back to its resource colour.
        val config = Gson().fromJson(
            """{"heading_color":"#112233","button_secondary_color":"blue","corner_radius":8}""",
            ShuftiConfigDTO::class.java
        )
        // With no primary button colour set, setAppColors takes the fallback path for it.
        config.buttonPrimaryColor = null
        // The rejected value "blue" must leave this field exactly as it was, so its value is
        // captured before the call.
        val secondaryBefore = AppColors.buttonSecondaryColor
        // The field is seeded with a resource id. The assertion below expects the field to end up
        // holding the colour that id resolves to.
        AppColors.buttonPrimaryColor = R.color.buttonPrimaryColor

        SPUtils.setAppColors(config, context)

        assertEquals(Color.parseColor("#112233"), AppColors.headingColor)
        assertEquals(secondaryBefore, AppColors.buttonSecondaryColor)
        assertEquals(ContextCompat.getColor(context, R.color.buttonPrimaryColor), AppColors.buttonPrimaryColor)
        // The JSON integer 8 ends up as the float 8f.
        assertEquals(8f, AppColors.cornerRadius)
        assertTrue(SPUtils.isHexColor("#1a2B3c"))
        // Without a leading '#', the string is not taken as a hex colour, whatever its digits.
        assertFalse(SPUtils.isHexColor("1a2b3c"))
    }

    @Test
    fun jsonTextBecomesAMapOrIsKeptWhenUnreadable() {
        val map = SPUtils.jsonToHashMap("""{"event":"verification.accepted","count":2}""")
        assertEquals("verification.accepted", map["event"])
        // Numbers come back as Double, so 2 is read as 2.0.
        assertEquals(2.0, map["count"])

        // Text that cannot be parsed is not thrown. It comes back under the single key
        // "exception".
        assertEquals(mapOf("exception" to "not json"), SPUtils.jsonToHashMap("not json"))
    }

    @Test
    fun phrasesAreLookedUpByIdWithTheirFallbacks() {
        val translations: List<Translations> = Gson().fromJson(
            """[{"phrase_id":"12","translation":"Document &amp; ID"},{"phrase_id":"278","translation":""}]""",
            object : TypeToken<List<Translations>>() {}.type
        )

        // The entity `&amp;` is unescaped and a trailing space is appended.
        assertEquals("Document & ID ", SPUtils.fetchPhraseAgainstID(translations, "12"))
        // The text key "document" resolves to the same phrase, id 12.
        assertEquals("Document & ID ", SPUtils.getTranslationFromText("document", translations))
        // An empty translation for id 278 falls back to "Retry".
        assertEquals("Retry", SPUtils.fetchPhraseAgainstID(translations, "278"))
        // An unknown id gives a single space, while the NonSpace variant gives an empty string.
        assertEquals(" ", SPUtils.fetchPhraseAgainstID(translations, "999"))
        assertEquals("", SPUtils.fetchPhraseAgainstIDNonSpace(translations, "999"))
    }
}
