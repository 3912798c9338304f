/*
 * Shows the album entries held in AlbumData.items as a vertical list on a full-screen,
 * portrait-locked screen, styled from saved language and theme preferences, with a banner ad when
 * ads are enabled and a network is up. attachBaseContext applies the stored locale before the
 * activity is created. onCreate then sets the style, inflates the binding, finds the header and
 * background views, wires the adapter, and finally either loads the banner or hides it. applyTheme
 * recolours the header and background from a separate integer preference. It runs at the end of
 * onCreate and again on every onResume, so it relies on the lateinit views that onCreate assigns
 * first.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities

import adapters.AlbumAdapter
import ads.BannerAdLoader
import analytics.AnalyticsManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import base.AdsInitializer
import base.BaseActivity
import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplication
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import config.AppFlags
import data.AlbumData
import databinding.OtherAppDocBinding
import utils.WindowUtils
import java.util.Locale

class MyOthersAppAlbumActivity : BaseActivity() {
    var adapter: AlbumAdapter? = null
    /**
     * mainbg and header are read by applyTheme, so they must be assigned in onCreate before the
     * first applyTheme call, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mainbg: ConstraintLayout
    lateinit var bannerAdFrameLayout: FrameLayout
    var backButton: ImageView? = null
    lateinit var header: RelativeLayout
    lateinit var binding: OtherAppDocBinding

    /**
     * Runs before onCreate. It swaps in a context whose configuration carries the saved language,
     * so every later resource lookup, including getString for the ad unit, resolves in that
     * language.
     */
    override fun attachBaseContext(base: Context) {
        val prefs = base.getSharedPreferences("languageCodePrefs", MODE_PRIVATE)
        val languageCode = prefs.getString("languageCodeValue", "en")

        // The stored code is used as-is; with no saved value the default "en" gives an English
        // locale.
        val locale = Locale(languageCode!!)
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        // Layout direction follows the locale, so a right-to-left language such as "ar" also
        // mirrors the layout.
        config.setLayoutDirection(locale)

        val context = base.createConfigurationContext(config)
        super.attachBaseContext(context)
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.applyEdgeToEdge(this)

        val prefs = getSharedPreferences("_Pref_", MODE_PRIVATE)
        @Suppress("UNUSED_VARIABLE") val themeMode = prefs.getInt("theme", 0)

        // The style name comes from the "theme_pref" string store, which is separate from the
        // integer "theme" in "_Pref_" that applyTheme reads.
        val sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        val currentTheme = sharedPrefs.getString("theme", "light") ?: "light"


        // For example, "pink" maps to the pink style, while an unrecognised value such as "blue"
        // falls through to the light style.
        val themeStyle = when (currentTheme) {
            "light" -> R.style.Theme_SixtyFiveMinuteMenu
            "dark" -> R.style.Theme_SixtyFiveMinuteMenudark
            "indigo" -> R.style.Theme_SixtyFiveMinuteMenuindigo
            "lime" -> R.style.Theme_SixtyFiveMinuteMenulime
            "pink" -> R.style.Theme_SixtyFiveMinuteMenupink
            else -> R.style.Theme_SixtyFiveMinuteMenu // Default light theme
        }

        // The theme is set before the binding is inflated so the inflated views pick up the chosen
        // style's attributes.
        setTheme(themeStyle)
        binding = OtherAppDocBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val currentWindow = window
        if (currentWindow != null) {
            // API 30 and newer hide the bars through WindowInsetsController; older releases use
            // the systemUiVisibility flags in the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowInsetsController = currentWindow.insetsController
                if (windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    // With this behaviour, a swipe shows the hidden bars only briefly, and they
                    // hide again afterwards.
                    windowInsetsController.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    Log.d("FullScreen", "WindowInsetsController is null on this device")
                }
            } else {
                currentWindow.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        } else {
            Log.d("FullScreen", "Window is null for this activity")
        }


        // Locks the screen to portrait whatever the device orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val bundle = Bundle()
        bundle.putString("screen_name", "MyOthersAppAlbumActivity_open")
        MyApplication.sessionCounter
        // Logs an open event, with the same name as its screen_name value, each time onCreate
        // runs.
        AnalyticsManager.getInstance().logEvent(bundle, "MyOthersAppAlbumActivity_open")

        mainbg = findViewById<ConstraintLayout>(R.id.mainBackground)
        bannerAdFrameLayout = findViewById<FrameLayout>(R.id.bannerAdFrameLayout)
        backButton = findViewById<ImageView>(R.id.imgBack)

        // LinearLayoutManager with no orientation argument stacks the rows vertically.
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        header = findViewById<RelativeLayout>(R.id.header)

        backButton!!.setOnClickListener { finish() }

        // The list is read once, and its size is written to the log.
        val otherAlbumList = AlbumData.items
        Log.e("01122", "intData: " + otherAlbumList.size)

        // Hide banner if no items
        if (otherAlbumList.isEmpty()) {
            bannerAdFrameLayout.setVisibility(View.GONE)
        }

        // The adapter receives its context, items and this activity as listener before it is
        // attached to the RecyclerView.
        val albumAdapter = AlbumAdapter(2)
        albumAdapter.context = this
        albumAdapter.items = otherAlbumList
        albumAdapter.listener = this
        adapter = albumAdapter
        binding.recyclerView.setAdapter(adapter)


        AdsInitializer.initialize()

        // Called only after header and mainbg have been assigned above.
        applyTheme()


        // The banner loads only when ads are not disabled and an active network reports itself
        // connected; every other path falls through to hiding bannerAdView.
        if (!AppFlags.adsDisabled) {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val ni = cm.activeNetworkInfo
            if (ni != null && ni.isConnected) {
                BannerAdLoader.load(
                    this,
                    binding.bannerAdView,
                    getString(R.string.Banner_Main),
                    "Altimeter Screen"
                )
                // This return skips the hide below, so bannerAdView stays visible for the loader.
                return
            }
        }

        // Fallback: hide if network/offline or ads disabled
        binding.bannerAdView.setVisibility(View.GONE)

    }

    companion object {
        const val ZERO = 0
    }

    /**
     * Re-reading the colour preference on each resume picks up a theme change made on another
     * screen while this one was in the background.
     */
    override fun onResume() {
        applyTheme()
        super.onResume()
    }

    // Header and background colours for the saved theme index
    fun applyTheme() {
        val prefs = getSharedPreferences("_Pref_", MODE_PRIVATE)
        val theme = prefs.getInt("theme", 0)
        // For example, a stored 3 gives the dark indigo header on an indigo background, and any
        // value outside 0 to 4 falls back to the same colours as 0.
        when (theme) {
            0 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.white))
            }

            1 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                mainbg.setBackgroundColor(getColor(R.color.black))
            }

            2 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                mainbg.setBackgroundColor(getColor(R.color.limelight))
            }

            3 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                mainbg.setBackgroundColor(getColor(R.color.indigo))
            }

            4 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                mainbg.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish))
            }


            else -> {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.white))
            }
        }
    }
}
