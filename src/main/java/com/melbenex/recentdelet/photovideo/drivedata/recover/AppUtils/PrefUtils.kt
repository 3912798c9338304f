/*
 * Reads and writes int and string values in the app's default shared preferences, fetching that
 * preferences object again from the given context on each call. A missing int reads as
 * Numbers.ZERO and a missing string as null. Writes go through apply, so they return before the
 * value reaches disk.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

object PrefUtils {
    private fun preferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    // "theme": the theme's index, 0 light, 1 dark, 2 lime, 3 indigo, 4 pink; "language": the language's position
    fun getInt(context: Context, key: String): Int = preferences(context).getInt(key, Numbers.ZERO)

    fun setInt(context: Context, key: String, value: Int) {
        preferences(context).edit().putInt(key, value).apply()
    }

    fun getString(context: Context, key: String): String? = preferences(context).getString(key, null)

    fun setString(context: Context, key: String, value: String?) {
        preferences(context).edit().putString(key, value).apply()
    }
}
