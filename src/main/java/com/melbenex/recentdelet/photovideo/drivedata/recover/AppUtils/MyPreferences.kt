/*
 * Stores a dark-mode integer in the app's default SharedPreferences and reads zero when nothing
 * has been saved yet.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class MyPreferences(context: Context) {
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    companion object {
        private const val DARK_STATUS = "darkStatus"
        private const val ZERO = 0
    }

    // Read once at construction; writes go to both the cached value and preferences
    var darkMode: Int = preferences.getInt(DARK_STATUS, ZERO)
        set(status) {
            field = status
            // apply() writes to disk in the background, and other MyPreferences instances keep the
            // value they read when they were built.
            preferences.edit().putInt(DARK_STATUS, status).apply()
        }
}
