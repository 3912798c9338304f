package com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    // Wraps a screen's base context in the language that LanguageScreen stored
    fun setLocale(context: Context): Context {
        val locale = Locale(SharedPreferencesUtils.getLanguageCode(context))
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
