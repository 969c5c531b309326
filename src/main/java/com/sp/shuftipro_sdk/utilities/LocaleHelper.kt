package com.sp.shuftipro_sdk.utilities

import android.app.Activity
import android.content.res.Configuration
import java.util.Locale

/**
 * Switches the activity's resources and the default locale to the chosen language code.
 */
object LocaleHelper {
    fun setLocale(activity: Activity, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = activity.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
