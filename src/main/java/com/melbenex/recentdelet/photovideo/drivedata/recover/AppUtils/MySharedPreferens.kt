package com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils

import android.content.Context
import android.content.SharedPreferences

class MySharedPreferens(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE)

    // "soc": the language was chosen once, so the app starts at Home
    fun setcountinue(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getcountinue(key: String): Boolean = preferences.getBoolean(key, false)
}
