/*
 * Shows a list of audio albums in a vertical RecyclerView, styled by stored theme preferences, in
 * fullscreen portrait, with an optional banner ad. attachBaseContext first derives the base
 * context from a stored language code. onCreate then picks the activity theme from the
 * "theme_pref" string, inflates and checks the layout, hides the system bars and binds
 * AudioAlbumStore.maudioalbumarray to an AudioAlbumAdapter. Header and background colours come
 * from a separate integer "theme" in "_Pref_", so the two theme settings can disagree. It finishes
 * by logging an open event and either loading a banner into the ad frame or hiding that frame.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities

import adapters.AudioAlbumAdapter
import ads.BannerAdLoader
import albums.AudioAlbumStore
import analytics.AnalyticsManager
import animators.AlbumItemAnimator
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.AdsInitializer
import base.BaseActivity
import bindings.LayoutBinding
import bundles.BundleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import display.WindowUtils
import flags.AppFlags
import includes.ViewHelper
import insets.WindowInsetsHelper

class MyAudioVoiceAlbumActivity : BaseActivity() {
    /**
     * These lateinit views are assigned only in onCreate, so reading them before onCreate has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mainBackground: ConstraintLayout
    lateinit var backButton: ImageView
    lateinit var bannerAdFrameLayout: FrameLayout
    lateinit var header: RelativeLayout
    lateinit var recyclerAudioVoice: RecyclerView
    /**
     * Holds only the ad frame found while the inflated layout is checked; the banner logic at the
     * end of onCreate uses it.
     */
    lateinit var binding: LayoutBinding

    override fun attachBaseContext(newBase: Context) {
        // The stored code is read from "languageCodeValue", and "en" is used when nothing has been
        // saved yet.
        val languageCode = com.google.android.gms.internal.ads.c_2.i(
            newBase,
            "languageCodePrefs",
            Context.MODE_PRIVATE,
            "getSharedPreferences(...)"
        ).getString("languageCodeValue", "en")
        val locale = com.google.android.gms.internal.ads.c_2.p(languageCode, languageCode)
        val context = com.google.android.gms.internal.ads.c_2.h(newBase, "getConfiguration(...)", locale, locale)
        // attachBaseContext runs before onCreate, so the context passed to super here is the one
        // every later inflate and getString in this activity resolves against.
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sharedPreferences = getSharedPreferences("_Pref_", MODE_PRIVATE)
        sharedPreferences.getInt("theme", 0)

        val themePrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        val currentTheme = themePrefs.getString("theme", "light")

        // The theme must be set before any view is inflated so the views pick up its attributes.
        // Any unrecognised or missing value gets the same theme as "light".
        setTheme(
            when (currentTheme) {
                "dark" -> 2132017174
                "pink" -> 2132017178
                "indigo" -> 2132017176
                "lime" -> 2132017177
                "light" -> 2132017175
                else -> 2132017175
            }
        )

        WindowUtils.setupWindow(this)

        // Inflated without a parent; it is attached to the window later by setContentView(root).
        val view = layoutInflater.inflate(2131558442, null, false)

        // Every child the layout needs must be present, otherwise inflation fails with its resource name
        fun requireView(id: Int): View {
            val child: View? = com.bumptech.glide.c_2.g(view, id)
            return child
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // Each call only asserts that the child exists. The results are discarded except for the
        // ad frame and the view handed to ViewHelper.bind.
        requireView(2131361882)
        requireView(2131361892)
        requireView(2131361902)
        val adFrame = requireView(2131361947) as FrameLayout
        requireView(2131361948)
        requireView(2131361987)
        requireView(2131362031)
        requireView(2131362032)
        // The cast succeeds only if the layout's root is a ConstraintLayout; otherwise it throws
        // ClassCastException.
        val root = view as ConstraintLayout
        ViewHelper.bind(requireView(2131362334))
        requireView(2131362433)
        requireView(2131362585)

        val layoutBinding = LayoutBinding()
        layoutBinding.adFrame = adFrame
        binding = layoutBinding
        // Must run before the findViewById calls below, because they search this content view.
        setContentView(root)

        val window: Window? = this.window
        if (window != null) {
            // API 30 and newer hide the bars through WindowInsetsController. Older versions use
            // the deprecated visibility flags, where IMMERSIVE_STICKY lets the user swipe the bars
            // back briefly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insetsController = window.insetsController
                if (insetsController != null) {
                    insetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    WindowInsetsHelper.configureBehavior(insetsController)
                } else {
                    Log.d("FullScreen", "WindowInsetsController is null on this device")
                }
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
        } else {
            Log.d("FullScreen", "Window is null for this activity")
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        AdsInitializer.init()
        // These lookups search the content view set above by generated R ids, not by the numeric
        // ids used in the presence check.
        mainBackground = findViewById(R.id.mainLayout)
        backButton = findViewById(R.id.backButton)
        bannerAdFrameLayout = findViewById(R.id.bannerContainer)
        recyclerAudioVoice = findViewById(R.id.recyclerAudioVoice)
        recyclerAudioVoice.layoutManager = LinearLayoutManager(this)
        recyclerAudioVoice.itemAnimator = AlbumItemAnimator()
        header = findViewById(R.id.header)
        backButton.setOnClickListener { finish() }

        // If the store's list is empty, the banner container is hidden, but the adapter is still
        // attached with the empty list.
        val dataList = AudioAlbumStore.maudioalbumarray

        if (dataList.isEmpty()) {
            bannerAdFrameLayout.visibility = View.GONE

        }

        val adapter = AudioAlbumAdapter(1)
        ArrayList<Any>()
        adapter.context = this
        adapter.items = dataList
        adapter.activity = this
        recyclerAudioVoice.adapter = adapter

        val pref = this.getSharedPreferences("_Pref_", MODE_PRIVATE)
        // Only values 0 to 4 are recognised, and anything else falls back to the same colours as
        // 0. For example, a stored 2 gives a colorPrimaryDarklime header over a limelight
        // background.
        when (pref.getInt("theme", 0)) {
            0 -> {
                header.setBackgroundColor(this.getColor(R.color.colorPrimary))
                mainBackground.setBackgroundColor(this.getColor(R.color.white))

            }
            1 -> {
                header.setBackgroundColor(this.getColor(R.color.colorPrimaryDark))
                mainBackground.setBackgroundColor(this.getColor(R.color.black))
            }
            2 -> {
                header.setBackgroundColor(this.getColor(R.color.colorPrimaryDarklime))
                mainBackground.setBackgroundColor(this.getColor(R.color.limelight))
            }
            3 -> {
                header.setBackgroundColor(this.getColor(R.color.colorPrimaryDarkindigo))
                mainBackground.setBackgroundColor(this.getColor(R.color.indigo))
            }
            4 -> {
                header.setBackgroundColor(this.getColor(R.color.colorPrimaryDarkpinkish))
                mainBackground.setBackgroundColor(this.getColor(R.color.colorAccentDarkinpinkish))
            }
            else -> {
                header.setBackgroundColor(this.getColor(R.color.colorPrimary))
                mainBackground.setBackgroundColor(this.getColor(R.color.white))
            }
        }
        // The same name is both the "screen_name" bundle value and the event name.
        AnalyticsManager.get().logEvent(
            BundleHelper.bundleOf(
                "screen_name",
                "MyAudioVoiceAlbumActivity_open"
            ), "MyAudioVoiceAlbumActivity_open"
        )

        // A banner loads only when ads are enabled and an active network reports connected, and
        // the return then skips the hiding line. For example, with the flag on but no connection,
        // control falls through and the ad frame is set to GONE.
        if (AppFlags.adsEnabled) {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                BannerAdLoader.load(this, binding.adFrame as FrameLayout, getString(2131951644), "Altimeter Screen")
                return
            }
        }
        (binding.adFrame as FrameLayout).visibility = View.GONE
    }
}
