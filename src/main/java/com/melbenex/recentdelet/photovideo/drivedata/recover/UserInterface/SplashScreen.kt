/*
 * Shows the launch screen, themed and localized before its views exist, and after a three-second
 * delay passes control to the app-open ad and then to the next screen. onCreate applies the stored
 * theme before it inflates the layout, and starts fetching an ad only for users who are not
 * premium. The delayed hand-off is posted on the main looper. onDestroy removes it if it is still
 * pending, so a screen destroyed within the delay does not launch the next screen.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.MySharedPreferens
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplicaton
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.melbenex.recentdelet.photovideo.drivedata.recover.databinding.ActivitySplashDataRecoveryBinding

class SplashScreen : AppCompatActivity() {
    private lateinit var binding: ActivitySplashDataRecoveryBinding
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme has to run before inflation, because views read their theme attributes when
        // they are created.
        setthemedata()
        binding = ActivitySplashDataRecoveryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (!BillingUtil.isPremium()) {
            MyApplicaton.openApp.fetchAd()
        }

        // After 3000 ms the next screen is started only from the callback that is given to
        // showAdIfAvailable. That screen is chosen there, and this screen then finishes so that
        // back does not return to the splash.
        handler.postDelayed({
            MyApplicaton.openApp.showAdIfAvailable {
                // The language is chosen on the first start; after that the app opens at Home
                val next = if (MySharedPreferens(this).getcountinue("soc")) HomeActivityClass::class.java else LanguageScreen::class.java
                startActivity(Intent(this, next))
                finish()
            }
        }, 3000)
    }

    private fun setthemedata() {
        // The theme is stored as a name in the theme_pref file, with light as the default. Any
        // name not matched below also falls back to the light style.
        when (getSharedPreferences("theme_pref", Context.MODE_PRIVATE).getString("theme", "light")) {
            "dark" -> setTheme(R.style.AppTheme_Dark)
            "lime" -> setTheme(R.style.AppTheme_lime)
            "indigo" -> setTheme(R.style.AppTheme_indigo)
            "pink" -> setTheme(R.style.AppTheme_pinkish)
            else -> setTheme(R.style.AppTheme_Light)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context here makes every resource this screen loads use the stored
        // language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
