/*
 * Shows the video albums held in VideoAlbumStore as a single-column list, after locale, theme and
 * full-screen setup. attachBaseContext wraps the context in the language saved under
 * languageCodePrefs. onCreate then picks a style from the theme_pref string before inflating the
 * layout, binds a VideoAlbumAdapter to the store's list, hides the system bars and locks portrait.
 * Header and background colours come separately, from the integer theme in _Pref_, through
 * applyThemeColors, which runs at the end of onCreate and again on every onResume. The banner
 * container is either handed to BannerAdLoader or hidden.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities

import adapters.VideoAlbumAdapter
import ads.BannerAdLoader
import animation.ListItemAnimator
import config.AppFlags
import core.AdsInitializer
import core.BaseActivity
import datastore.VideoAlbumStore
import display.WindowUtils
import insets.WindowInsetsHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class MyVideoStrAlbumActivity : BaseActivity() {

    lateinit var recycler_videostr: RecyclerView
    lateinit var bannerAdFrameLayout: FrameLayout
    lateinit var mainbg: ConstraintLayout
    lateinit var header: RelativeLayout


    /**
     * Runs before onCreate, so the locale has to be set here for resources and layouts loaded
     * later to use it. The stored code, "en" by default, serves as both language and country of
     * the Locale, and the layout direction is set from it too, so a right-to-left language mirrors
     * the layout.
     */
    override fun attachBaseContext(newBase: Context) {
        val languageCodePrefs = newBase.getSharedPreferences("languageCodePrefs", MODE_PRIVATE)
        val languageCode = languageCodePrefs.getString("languageCodeValue", "en")

        val locale = languageCode?.let { code -> Locale(code, languageCode) }
        val config = locale?.let { appLocale ->
            newBase.resources.configuration.apply {
                setLocale(appLocale)
                setLayoutDirection(appLocale)
            }
        }

        super.attachBaseContext(newBase.createConfigurationContext(config!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.setup(this)
        val pref: SharedPreferences = this.getSharedPreferences("_Pref_", MODE_PRIVATE)
        pref.getInt("theme", ZERO_VALUE)
        val sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        val selectedTheme = sharedPrefs.getString("theme", "light");

        // The style name stored in theme_pref maps to a theme resource, and an unknown or missing
        // name falls back to LightTheme.
        val themeResId = when (selectedTheme) {
            "light" -> R.style.LightTheme
            "dark" -> R.style.DarkTheme
            "indigo" -> R.style.IndigoTheme
            "lime" -> R.style.LimeTheme
            "pink" -> R.style.PinkTheme
            else -> R.style.LightTheme
        }

        // setTheme has to come before setContentView, because views inflated afterwards take their
        // attributes from the theme in force at that moment.
        setTheme(themeResId)
        setContentView(R.layout.activity_my_video_str_album)

        mainbg = findViewById(R.id.main)
        bannerAdFrameLayout = findViewById(R.id.bannerContainer)
        header = findViewById(R.id.headerLayout)

        recycler_videostr = findViewById(R.id.recycler_videostr)

        // A span count of 1 makes the grid a single-column list, with one album per row.
        val gridLayoutManager = GridLayoutManager(this, 1)
        recycler_videostr.layoutManager = gridLayoutManager
        recycler_videostr.itemAnimator = ListItemAnimator()
        val btn_back_iv = findViewById<ImageView>(R.id.backButton)
        btn_back_iv.setOnClickListener { finish() }

        val adapter: VideoAlbumAdapter
        // The albums come from the shared VideoAlbumStore, not from the intent, so this screen
        // shows whatever the store holds when it is created.
        val videoAlbums = VideoAlbumStore.mvideoalbumarray
        Log.e("01122", "intData: " + videoAlbums.size)
        // With no albums, the banner container is hidden straight away.
        if (videoAlbums.isEmpty()) {
            bannerAdFrameLayout.visibility = View.GONE
        }
        // Context, items and activity are set on the adapter before it is attached to the
        // RecyclerView, so it has them by the first bind.
        adapter = VideoAlbumAdapter(ZERO_VALUE)
        adapter.context = this
        adapter.items = videoAlbums
        adapter.activity = this
        recycler_videostr.adapter = adapter
        AdsInitializer.initialize()

        // Hides the status and navigation bars. API 30 and later use WindowInsetsController, with
        // WindowInsetsHelper setting its behaviour. Older versions fall back to the deprecated
        // system UI flags, where IMMERSIVE_STICKY lets a swipe show the bars briefly before they
        // hide again.
        window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.let { controller ->
                    controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    WindowInsetsHelper.applyBehavior(controller)
                } ?: Log.d("FullScreen", "WindowInsetsController is null on this device")
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        } ?: Log.d("FullScreen", "Window is null for this activity")

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Has to run after header and mainbg are assigned above, since applyThemeColors reads both
        // lateinit fields and would throw if it ran earlier.
        applyThemeColors()


        // A banner is requested only when ads are not disabled and there is an active, connected
        // network. The return then skips the hiding step at the end, so the container is left for
        // the ad.
        if (!AppFlags.adsDisabled) {
            val connectivityManager = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                val bannerAdFrameLayout = findViewById<FrameLayout>(R.id.bannerContainer)
                BannerAdLoader.loadBanner(
                    context = this,
                    container = bannerAdFrameLayout,
                    adUnitId = getString(R.string.banner_home_bottom),
                    screenName = "Data Screen"
                )
                return
            }
        }
        // No ads allowed or no connection: hide the banner container
        findViewById<FrameLayout>(R.id.bannerContainer).visibility = View.GONE

    }

    /**
     * Colours are reapplied on every resume, before super.onResume, so a change to the _Pref_
     * theme made while this screen was in the background shows when it returns.
     */
    override fun onResume() {
        applyThemeColors()
        super.onResume()
    }

    /**
     * Colours the header and root background from the integer theme in _Pref_, from 0 (light)
     * through 4 (pink); any other value, such as 7, takes the light branch. This preference is
     * separate from the theme_pref string used for setTheme, so the two can hold different themes.
     */
    fun applyThemeColors() {
        val pref: SharedPreferences = this.getSharedPreferences("_Pref_", MODE_PRIVATE)
        var theme = pref.getInt("theme", ZERO_VALUE)

        when (theme) {
            0 -> {
                // Light Theme
                header.setBackgroundColor(getColor(R.color.toolbarColor))
                mainbg.setBackgroundColor(getColor(R.color.allbackgroundLight))
            }
            1 -> {
                // Dark Theme
                header.setBackgroundColor(getColor(R.color.toolbarColorDark))
                mainbg.setBackgroundColor(getColor(R.color.allbackgroundDark))
            }
            2 -> {
                // Indigo Theme
                header.setBackgroundColor(getColor(R.color.toolbarColorIndigo))
                mainbg.setBackgroundColor(getColor(R.color.allbackgroundIndigo))
            }
            3 -> {
                // Lime Theme
                header.setBackgroundColor(getColor(R.color.toolbarColorLime))
                mainbg.setBackgroundColor(getColor(R.color.allbackgroundLime))
            }
            4 -> {
                // Pink Theme
                header.setBackgroundColor(getColor(R.color.toolbarColorPink))
                mainbg.setBackgroundColor(getColor(R.color.allbackgroundPink))
            }
            else -> {
                // Default to Light Theme
                header.setBackgroundColor(getColor(R.color.toolbarColor))
                mainbg.setBackgroundColor(getColor(R.color.allbackgroundLight))
            }
        }
    }

    companion object {
        /**
         * Used as the default for the _Pref_ theme and as the adapter's constructor argument.
         */
        const val ZERO_VALUE = 0
    }
}
