/*
 * Presents the picture albums from AlbumData.pictures in a single-column grid on a full-screen,
 * portrait-only screen, localised and themed from saved preferences. attachBaseContext wraps the
 * base context with the saved locale before creation. onCreate picks the style, inflates
 * PictureAlbumBinding, looks up the header, background, banner frame and shimmer placeholder, and
 * hands the pictures to an AlbumAdapter. It then colours the screen through applyTheme and either
 * requests a banner ad or hides the banner view. onResume calls applyTheme again, so colour
 * changes saved elsewhere show up when the user returns.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.AdsInitializer
import base.BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplication
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import config.AppFlags
import data.AlbumData
import databinding.PictureAlbumBinding
import utils.WindowUtils
import java.util.Locale

class MyPictureAlbumActivity : BaseActivity() {
    /**
     * recycle_picture is the same RecyclerView as in the binding, found here by id and used for
     * layout manager and adapter setup.
     */
    lateinit var recycle_picture: RecyclerView
    var adapter: AlbumAdapter? = null
    lateinit var bannerAdFrameLayout: FrameLayout
    lateinit var iv_btn_back: ImageView
    lateinit var header: RelativeLayout
    lateinit var mainbg: ConstraintLayout
    /**
     * bannerAdShimmerLayout is the loading placeholder shown around the banner; it is hidden
     * together with the frame when there are no pictures.
     */
    lateinit var bannerAdShimmerLayout: ShimmerFrameLayout

    lateinit var binding: PictureAlbumBinding

    /**
     * Builds a copy of the current configuration with the stored language, e.g. "de" gives a
     * German locale and left-to-right layout, and attaches through a context made from it.
     */
    override fun attachBaseContext(base: Context) {
        val prefs = base.getSharedPreferences("languageCodePrefs", MODE_PRIVATE)
        val languageCode = prefs.getString("languageCodeValue", "en")

        val locale = Locale(languageCode!!)
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)

        val context = base.createConfigurationContext(config)
        super.attachBaseContext(context)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WindowUtils.applyEdgeToEdge(this)

        // The "theme" integer read here is not used in onCreate; applyTheme reads the same key
        // itself.
        val prefs = getSharedPreferences("_Pref_", MODE_PRIVATE)
        @Suppress("UNUSED_VARIABLE") val themeMode = prefs.getInt("theme", 0)

        val sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        val currentTheme = sharedPrefs.getString("theme", "light") ?: "light"


        // Maps the saved name onto a style: "lime" selects the lime variant, and a missing key
        // reads as "light", as does any unknown name.
        val themeStyle = when (currentTheme) {
            "light" -> R.style.Theme_SixtyFiveMinuteMenu
            "dark" -> R.style.Theme_SixtyFiveMinuteMenudark
            "indigo" -> R.style.Theme_SixtyFiveMinuteMenuindigo
            "lime" -> R.style.Theme_SixtyFiveMinuteMenulime
            "pink" -> R.style.Theme_SixtyFiveMinuteMenupink
            else -> R.style.Theme_SixtyFiveMinuteMenu // Default light theme
        }

        // setTheme must run before inflation, because views take their styled attributes when they
        // are created.
        setTheme(themeStyle)

        binding = PictureAlbumBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val window = window
        if (window != null) {
            // On API 30 and newer, status and navigation bars are hidden through the insets
            // controller; a null controller is only logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val controller = window.insetsController
                if (controller != null) {
                    controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    Log.d("FullScreen", "WindowInsetsController is null on this device")
                }
            } else {
                // Before API 30, sticky immersive mode with these flags keeps the bars hidden and
                // lets a swipe show them temporarily.
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        } else {
            Log.d("FullScreen", "Window is null for this activity")
        }

        // Fixed to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        mainbg = findViewById<ConstraintLayout>(R.id.mainBackground)

        bannerAdFrameLayout = findViewById<FrameLayout>(R.id.bannerAdFrameLayout)
        bannerAdShimmerLayout = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)


        recycle_picture = findViewById(R.id.recyclerView)
        iv_btn_back = findViewById<ImageView>(R.id.imgBack)
        header = findViewById<RelativeLayout>(R.id.header)


        // A span count of 1 makes the grid lay out one item per row.
        val gridLayoutManager = GridLayoutManager(this, 1)
        recycle_picture.setLayoutManager(gridLayoutManager)
        recycle_picture.setItemAnimator(DefaultItemAnimator())


        // The back image closes only this activity.
        iv_btn_back.setOnClickListener { finish() }

        val bundle = Bundle()
        bundle.putString("screen_name", "MyPictureAlbumActivity_open")
        MyApplication.sessionCounter
        // Sends the open event, carrying the screen name, to the analytics manager.
        AnalyticsManager.getInstance().logEvent(bundle, "MyPictureAlbumActivity_open")

        val pictures = AlbumData.pictures

        val hasPictures = pictures?.isNotEmpty()

        // Hide banner if there are no pictures
        if (!hasPictures!!) {
            // Both the frame and its shimmer placeholder are removed from layout, so no space is
            // reserved for an ad.
            bannerAdFrameLayout.visibility = View.GONE
            bannerAdShimmerLayout.visibility = View.GONE
        }
        // The adapter is configured with context, the picture list and this activity as listener
        // before it is attached.
        val albumAdapter = AlbumAdapter(3)
        albumAdapter.context = this
        albumAdapter.items = pictures
        albumAdapter.listener = this
        adapter = albumAdapter


        recycle_picture.setAdapter(albumAdapter)
        // notifyDataSetChanged makes the freshly attached adapter redraw every row from the items
        // it was given.
        adapter!!.notifyDataSetChanged()


        // Safe to call here only because header and mainbg were already assigned by findViewById
        // above.
        applyTheme()

        // The ad setup is triggered before any banner request is made.
        AdsInitializer.initialize()

        // An ad is requested only when ads are enabled and an active network is connected, e.g.
        // with ads disabled the check is skipped and bannerAdView is hidden below.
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
                // Returning here leaves bannerAdView visible for the loader and skips the fallback
                // hide.
                return
            }
        }

        // Fallback: hide if network/offline or ads disabled
        binding.bannerAdView.visibility = View.GONE
    }

    /**
     * applyTheme runs before super.onResume; by then onCreate has assigned the views it colours.
     */
    override fun onResume() {
        applyTheme()
        super.onResume()
    }

    companion object {
        const val ZERO: Int = 0
    }

    // Header and background colours for the saved theme index
    fun applyTheme() {
        val prefs = getSharedPreferences("_Pref_", MODE_PRIVATE)
        val theme = prefs.getInt("theme", 0)
        // Index 1 pairs the dark primary header with a black background, 2 pairs the lime header
        // with a light lime background, and an unknown index such as 9 takes the default colours
        // used for 0.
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
