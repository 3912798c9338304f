/*
 * Shows a vault screen with four tiles (pictures, videos, audio, others), each labelled with a
 * count read from FileCounts when the activity is created. attachBaseContext fixes the language
 * first. onCreate then picks a style from the "theme_pref" name, inflates the layout, hides the
 * system bars, binds views, wires the clicks and loads or hides a native ad slot. The back button
 * and every tile go through AdsController.showInterstitialAd and act only in its callback, either
 * finishing or opening the matching MyAppData activity. Header and background colours come from a
 * separate integer in "_Pref_" and are reapplied in onResume.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities

import ui.WindowUtils
import insets.WindowInsetsHelper
import analytics.AnalyticsManager
import config.AppFlags
import ads.BannerAdLoader
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.google.android.gms.internal.ads.c_2
import h.g_2
import h.l_2
import data.FileCounts
import helpers.ActivityHelper
import databinding.ActivityMyAppDataValutBinding

class MyAppDataValutActivity : g_2() {
    lateinit var binding: ActivityMyAppDataValutBinding

    lateinit var tv_totalimages: TextView
    lateinit var tv_totalvideo: TextView
    lateinit var tv_totalaudio: TextView
    lateinit var tv_totalothers: TextView

    lateinit var mainbg: ConstraintLayout

    lateinit var iv_btn_back: ImageView

    lateinit var pictureslay: LinearLayout
    lateinit var videosstrlay: LinearLayout
    lateinit var audiosvoicelay: LinearLayout
    lateinit var othersdatalay: LinearLayout

    lateinit var header: RelativeLayout

    /**
     * Runs before onCreate, so the stored language is in place before any resource is resolved. It
     * reads "languageCodeValue" from "languageCodePrefs", falling back to "en" when nothing is
     * saved, and passes super a context built from newBase and that code.
     */
    override fun attachBaseContext(newBase: Context) {
        val prefs = c_2.i(newBase, "languageCodePrefs", Context.MODE_PRIVATE, "getSharedPreferences(...)")
        val languageCodeValue = prefs.getString("languageCodeValue", "en")
        val locale = c_2.p(languageCodeValue, languageCodeValue)
        super.attachBaseContext(c_2.h(newBase, "getConfiguration(...)", locale, locale))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setUp(this)
        val sharedPreferences = getSharedPreferences("_Pref_", Context.MODE_PRIVATE)
        val selectedTheme = sharedPreferences.getInt("theme", 0)

        val themePrefs = getSharedPreferences("theme_pref", Context.MODE_PRIVATE)
        val themeName = themePrefs.getString("theme", "light") ?: "light"


        // Maps the saved name to a style. For example, "pink" gives R.style.Pink, while a missing
        // key (read as "light") or an unlisted name such as "blue" falls to R.style.Light.
        val themeResId = when (themeName.toString()) {
            "indigo" -> R.style.Indigo
            "lime" -> R.style.Lime
            "pink" -> R.style.Pink
            "dark" -> R.style.Dark
            else -> R.style.Light
        }
        // The theme must be set before the binding is inflated below, or the inflated views would
        // not pick up its attributes.
        setTheme(themeResId)

        binding = ActivityMyAppDataValutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hide the status and navigation bars
        val currentWindow: Window? = window
        // On API 30 and up the bars are hidden through the WindowInsetsController. On older
        // versions the decor view flags are used, and IMMERSIVE_STICKY lets the bars reappear only
        // briefly after a swipe.
        if (currentWindow != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insetsController = currentWindow.insetsController
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    WindowInsetsHelper.configureInsetsController(insetsController)
                } else {
                    Log.d("FullScreen", "WindowInsetsController is null on this device")
                }
            } else {
                currentWindow.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        } else {
            Log.d("FullScreen", "Window is null for this activity")
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        // Analytics
        AnalyticsManager.getInstance().logEvent(Bundle().apply { putString("screen_name", "MyAppDataValutActivity_open") }, "MyAppDataValutActivity_open")

        l_2.k()

        // These lateinit fields must be assigned before applyThemeColors or any click listener
        // reads them. Reading one earlier throws UninitializedPropertyAccessException.
        iv_btn_back = findViewById(R.id.backButton)
        tv_totalaudio = findViewById(R.id.totalAudioText)
        tv_totalvideo = findViewById(R.id.totalVideosText)
        tv_totalimages = findViewById(R.id.totalImagesText)
        tv_totalothers = findViewById(R.id.totalOthersText)

        pictureslay = findViewById(R.id.picturesLayout)
        videosstrlay = findViewById(R.id.videosLayout)
        audiosvoicelay = findViewById(R.id.audioLayout)
        othersdatalay = findViewById(R.id.othersLayout)
        mainbg = findViewById(R.id.mainBackgroundLayout)

        ActivityHelper(this)

        // The counts are copied once here and are not refreshed in onResume, so the labels keep
        // the values FileCounts held when the screen was created.
        tv_totalimages.text =
            FileCounts.imageCount.toString()
        tv_totalaudio.text =
            FileCounts.audioCount.toString()
        tv_totalvideo.text =
            FileCounts.videoCount.toString()
        tv_totalothers.text =
            FileCounts.otherCount.toString()

        header = findViewById(R.id.headerLayout)

        // finish() runs only inside the interstitial callback, so the screen closes after the ad
        // step hands control back.
        iv_btn_back.setOnClickListener {
            AdsController.showInterstitialAd(this) { finish() }
        }
        // Inside these lambdas, this is still the activity. Each tile passes its target class, the
        // target screen name and this screen's name to navigateToScreen.
        pictureslay.setOnClickListener {
            AdsController.showInterstitialAd(this) {
                navigateToScreen(
                    this as Activity,
                    MyAppDataPictureActivity::class.java, "MyAppDataPictureActivity", "MyAppDataValutActivity"
                )
            }
        }
        videosstrlay.setOnClickListener {
            AdsController.showInterstitialAd(this) {
                navigateToScreen(
                    this as Activity,
                    MyAppDataVideosActivity::class.java, "MyAppDataVideosActivity", "MyAppDataValutActivity"
                )
            }

        }
        audiosvoicelay.setOnClickListener {
            AdsController.showInterstitialAd(this) {
                navigateToScreen(
                    this as Activity,
                    MyAppDataAudiosActivity::class.java, "MyAppDataAudiosActivity", "MyAppDataValutActivity"
                )
            }
        }
        othersdatalay.setOnClickListener {
            AdsController.showInterstitialAd(this) {
                navigateToScreen(
                    this as Activity,
                    MyAppDataOthersActivity::class.java, "MyAppDataOthersActivity", "MyAppDataValutActivity"
                )
            }
        }


        // Called only after header and mainbg are bound, since applyThemeColors writes to both.
        applyThemeColors()

        val nativeAdContainer = binding.nativeAdFrame
        // The ad loads only when ads are not disabled and a network reports connected. If
        // activeNetworkInfo is null, the safe call yields null, the comparison with true fails,
        // and the container is set to GONE so it takes no space.
        if (!AppFlags.adsDisabled && (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true) {
            BannerAdLoader.load(this, nativeAdContainer, getString(R.string.myfilesexit_native))
        } else {
            nativeAdContainer.visibility = View.GONE
        }
    }

    /**
     * Recolours on every return to the screen, so a theme number changed elsewhere is shown
     * without recreating the activity.
     */
    override fun onResume() {
        applyThemeColors()
        super.onResume()
    }
    /**
     * Uses the integer "theme" key in "_Pref_", which is separate from the "theme_pref" name used
     * for setTheme. The two settings are read independently.
     */
    fun applyThemeColors() {
        val prefs = getSharedPreferences("_Pref_", MODE_PRIVATE)
        val selectedTheme = prefs.getInt("theme", 0)

        // For example, a stored 3 gives the pinkColor header over pinkBackgroundColor. A missing
        // key reads as 0, and any number outside 0 to 4, such as 7, falls to else and gets the
        // same white header and light background as 0.
        when (selectedTheme) {
            0 -> {
                header.setBackgroundColor(getColor(R.color.white))
                mainbg.setBackgroundColor(getColor(R.color.lightModeBackgroundColor))
            }
            1 -> {
                header.setBackgroundColor(getColor(R.color.blackTheme))
                mainbg.setBackgroundColor(getColor(R.color.darkModeBackgroundColor))
            }
            2 -> {
                header.setBackgroundColor(getColor(R.color.indigoColor))
                mainbg.setBackgroundColor(getColor(R.color.indigoBackgroundColor))
            }
            3 -> {
                header.setBackgroundColor(getColor(R.color.pinkColor))
                mainbg.setBackgroundColor(getColor(R.color.pinkBackgroundColor))
            }
            4 -> {
                header.setBackgroundColor(getColor(R.color.limeColor))
                mainbg.setBackgroundColor(getColor(R.color.limeBackgroundColor))
            }
            else -> {
                header.setBackgroundColor(getColor(R.color.white))
                mainbg.setBackgroundColor(getColor(R.color.lightModeBackgroundColor))
            }
        }
    }
}
