/*
 * Shows a theme picker that reads two separate preference stores: the "theme_pref" name string
 * picks the activity style before the layout is inflated, while the "_Pref_" integer index decides
 * which of six icons shows a check and which background colors apply. onCreate sets the style,
 * inflates the binding, hides the system bars, logs an analytics event, wires the click listeners,
 * and then either loads a banner or hides its container. applyThemeColors re-reads the index on
 * every call, including from onResume, so a value written to "_Pref_" elsewhere shows up when the
 * screen returns.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities

import ads.BannerAdLoader
import analytics.AnalyticsManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import base.AdsInitializer
import base.BaseActivity
import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplication
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import compat.WindowInsetsHelper
import config.AppFlags
import databinding.ThemeBinding
import display.WindowUtils
import java.util.Locale
import listeners.ThemeClickListener

class ThemeSelectionActivity : BaseActivity() {

    companion object {
        const val DEFAULT_THEME = 0
    }

    lateinit var binding: ThemeBinding
    var selectedTheme = DEFAULT_THEME
    lateinit var themePrefs: SharedPreferences

    /**
     * Rebuilds the base context with the saved language code, defaulting to "en", and uses that
     * code as both language and country, so "fr" gives Locale("fr", "fr"). It also changes the
     * process-wide default locale, not just this activity's resources.
     */
    override fun attachBaseContext(newBase: Context) {
        val sharedPreferences = newBase.getSharedPreferences("languageCodePrefs", MODE_PRIVATE)
        val languageCode = sharedPreferences.getString("languageCodeValue", "en")
        val locale = Locale(languageCode, languageCode)
        Locale.setDefault(locale)
        val configuration = newBase.resources.configuration
        configuration.setLocale(locale)
        val updatedContext = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(updatedContext)
    }

    /**
     * Back navigation does not return to the previous stack entry; it closes this screen and
     * starts the settings screen fresh.
     */
    override fun onBackPressed() {
        finish()
        startActivity(Intent(applicationContext, AppSettingsActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This index is read again inside applyThemeColors, so this value only matters until that
        // call.
        selectedTheme =
            getSharedPreferences("_Pref_", MODE_PRIVATE).getInt("theme", DEFAULT_THEME)
        themePrefs = getSharedPreferences("theme_pref", Context.MODE_PRIVATE)
        val themeName = themePrefs.getString("theme", "light")
        // A missing or unrecognised name falls back to the default style. The style must be set
        // before inflation below, or the inflated views would not pick up its attributes.
        val selectedThemeStyle = when (themeName) {
            "dark" -> R.style.AppTheme_Dark
            "indigo" -> R.style.AppTheme_Indigo
            "lime" -> R.style.AppTheme_Lime_Green
            "pink" -> R.style.AppTheme_Pink
            else -> R.style.AppTheme_Default
        }
        setTheme(selectedThemeStyle)
        WindowUtils.setupWindow(this)
        binding = ThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hide the status and navigation bars
        val window: Window? = getWindow()
        if (window != null) {
            // API 30 and later use the insets controller; older versions fall back to the legacy
            // immersive-sticky system UI flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insetsController = window.insetsController
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    WindowInsetsHelper.configureBehavior(insetsController)
                } else {
                    Log.d("FullScreen", "WindowInsetsController is null on this device")
                }
            } else {
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        } else {
            Log.d("FullScreen", "Window is null for this activity")
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val logEventBundle = Bundle()
        logEventBundle.putString("screen_name", "ThemeSelectionActivity_open")
        val session = MyApplication.sessionCounter
        AnalyticsManager.getInstance().logEvent(logEventBundle, "ThemeSelectionActivity_open")

        applyThemeColors()

        // Tags 0 to 5 match the icons' positions in the list built by updateThemeChecks; the
        // button gets 6, which has no icon in that list.
        binding.themeIcon0.setOnClickListener(ThemeClickListener(this, 0))
        binding.themeIcon1.setOnClickListener(ThemeClickListener(this, 1))
        binding.themeIcon2.setOnClickListener(ThemeClickListener(this, 2))
        binding.themeIcon3.setOnClickListener(ThemeClickListener(this, 3))
        binding.themeIcon4.setOnClickListener(ThemeClickListener(this, 4))
        binding.themeIcon5.setOnClickListener(ThemeClickListener(this, 5))
        binding.themeButton.setOnClickListener(ThemeClickListener(this, 6))
        applyThemeColors()
        AdsInitializer.initialize()
        // A banner loads only when ads are not removed and a network is connected; the early
        // return skips hiding the container, so in every other case it ends up gone.
        if (!AppFlags.adsRemoved) {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            val internetAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected
            if (internetAvailable) {
                BannerAdLoader.load(this, binding.adContainer, getString(R.string.banner_theme))
                return
            }
        }
        binding.adContainer!!.visibility = View.GONE
    }

    /**
     * Colors are refreshed before the superclass resume runs, using whatever index is stored at
     * that moment.
     */
    override fun onResume() {
        applyThemeColors()
        super.onResume()
    }

    /**
     * selected must be in 0..5, or indexing the list throws. For example, selected = 2 sets the
     * check on icon 2, removes it from the copy, and gives the other five the plain circle. The
     * list is made mutable so the removal only affects this local copy.
     */
    fun updateThemeChecks(selected: Int) {
        val themeIcons = listOf(
            binding.themeIcon0,
            binding.themeIcon1,
            binding.themeIcon2,
            binding.themeIcon3,
            binding.themeIcon4,
            binding.themeIcon5
        ).toMutableList()
        themeIcons[selected].setImageResource(R.drawable.outline_check_circle_24)
        themeIcons.removeAt(selected)
        for (icon in themeIcons) {
            icon.setImageResource(R.drawable.baseline_circle_24)
        }
    }

    fun applyThemeColors() {
        selectedTheme =
            getSharedPreferences("_Pref_", MODE_PRIVATE).getInt("theme", DEFAULT_THEME)
        updateThemeChecks(selectedTheme)
        // Indices 0, 5 and any other value fall to the else branch, so icon 5 can show a check
        // while the screen keeps the default colors.
        when (selectedTheme) {
            1 -> {
                binding.contentLayout.setBackgroundColor(getColor(R.color.divider_ins))
                binding.root.setBackgroundColor(getColor(R.color.new_inside_color))
            }

            2 -> {
                binding.contentLayout.setBackgroundColor(getColor(R.color.divider_lime))
                binding.root.setBackgroundColor(getColor(R.color.white_lemon))
            }

            3 -> {
                binding.contentLayout.setBackgroundColor(getColor(R.color.divider_indigo))
                binding.root.setBackgroundColor(getColor(R.color.toolbar_color))
            }

            4 -> {
                binding.contentLayout.setBackgroundColor(getColor(R.color.divider_pink))
                binding.root.setBackgroundColor(getColor(R.color.background_light_pink))
            }

            else -> {
                binding.contentLayout.setBackgroundColor(getColor(R.color.background_photo_case))
                binding.root.setBackgroundColor(getColor(R.color.background))
            }
        }
    }
}
