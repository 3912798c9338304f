/*
 * Keeps the chosen language code and list position in the private language_pref file. The code
 * falls back to "en" when nothing has been saved.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils

import android.content.Context
import android.content.SharedPreferences

object SharedPreferencesUtils {
    private const val PREFS_NAME = "language_pref"
    private const val LANGUAGE_CODE = "language_code"
    private const val LANGUAGE_POSITION = "language_position"
    private const val DEFAULT_LANGUAGE = "en"

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun getLanguageCode(context: Context): String =
        preferences(context).getString(LANGUAGE_CODE, DEFAULT_LANGUAGE) ?: DEFAULT_LANGUAGE

    fun setLanguageCode(context: Context, code: String) {
        // apply writes to disk in the background, but getLanguageCode sees the new value at once.
        preferences(context).edit().putString(LANGUAGE_CODE, code).apply()
    }

    fun setLanguagePosition(context: Context, position: Int) {
        preferences(context).edit().putInt(LANGUAGE_POSITION, position).apply()
    }
}
