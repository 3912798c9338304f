/*
 * Shows the audio items of one album, chosen by an index passed in the intent, and lets the user
 * restore the checked ones; a banner ad is shown only when ads are enabled and a network is
 * connected. onCreate sets a style from one preference before inflating, checks that the required
 * views exist, goes full screen, and tints the header and buttons from a second preference. It
 * then copies the album's items into a RecoveryAdapter. The back press, the back arrow and both
 * buttons set the action field and then call goToNextActivity, which reads that field to either
 * finish or start a RestoreTask with the adapter's selected items.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities

import B2.RestoreCallback
import C5.WindowUtils
import S.WindowInsetsHelper
import S2.AnalyticsManager
import T4.AppFlags
import O4.BannerAdLoader
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.AudioVoice_Model
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.google.android.material.textview.MaterialTextView
import h.BaseActivity
import h.AdsInitializer
import h2.HeaderBinding
import p2.PicturesBinding
import p2.ViewHolderUtils
import x1.BundleFactory
import b2.RecoveryAdapter
import c2.AlbumStore
import g2.RestoreTask

class MyAudioVoiceActivity : BaseActivity() {
    lateinit var binding: PicturesBinding

    /**
     * Index into AlbumStore.maudioalbumarray, read from the intent extra "value" with a default of
     * 0.
     */
    var selectedIndex = 0
    lateinit var recyclerAudio: RecyclerView
    lateinit var btnRestore: TextView
    lateinit var btnUnchecked: TextView
    /**
     * Holds a shallow copy of the chosen album's items; this same list object is handed to the
     * adapter, so the activity and the adapter share it.
     */
    val audioList: ArrayList<AudioVoice_Model> = ArrayList()
    /**
     * Either "back" or "restore"; goToNextActivity does nothing besides logging for any other
     * value, including null.
     */
    var action: String? = null
    lateinit var adapter: RecoveryAdapter
    lateinit var header: RelativeLayout
    lateinit var bannerAdFrameLayout: FrameLayout
    lateinit var mainBg: ConstraintLayout
    lateinit var backImage: ImageView
    /**
     * Reads "languageCodeValue" from "languageCodePrefs", with "en" when unset, and attaches a
     * context built from that code, so resources load in that language before onCreate runs.
     */
    override fun attachBaseContext(newBase: Context) {
        val languageCode = com.google.android.gms.internal.ads.c_2.i(
            newBase, "languageCodePrefs", 0, "getSharedPreferences(...)"
        ).getString("languageCodeValue", "en")

        val locale =
            com.google.android.gms.internal.ads.c_2.p(languageCode, languageCode)

        // Apply the locale to the context configuration and attach it as the base context
        super.attachBaseContext(
            com.google.android.gms.internal.ads.c_2.h(newBase, "getConfiguration(...)", locale, locale)
        )
    }

    /**
     * Does not call super; it routes through goToNextActivity with action "back", so two analytics
     * events are logged before finish().
     */
    override fun onBackPressed() {

        val bundle = BundleFactory.create(
            "screen_name", "MyAudioVoiceActivity_backpress"
        )

        AnalyticsManager.getInstance().logEvent(bundle, "MyAudioVoiceActivity_backpress")
        action = "back"
        goToNextActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        WindowUtils.setup(this)


        val sharedPref = getSharedPreferences("_Pref_", MODE_PRIVATE)
        val savedThemeIndex = sharedPref.getInt("theme", 0)

        val themePrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        val savedTheme = themePrefs.getString("theme", "light") ?: "light"


        // Style comes from the string in "theme_pref"; any value not listed, or a missing one,
        // falls back to the Light style.
        val themeResId = when (savedTheme) {
            "dark" -> R.style.CutMyPhotoTheme_Dark
            "indigo" -> R.style.CutMyPhotoTheme_Indigo
            "lime" -> R.style.CutMyPhotoTheme_Lime
            "pink" -> R.style.CutMyPhotoTheme_Pink
            else -> R.style.CutMyPhotoTheme_Light
        }

        // Must run before the inflate below so the inflated views pick up the chosen style's
        // attributes.
        setTheme(themeResId)

        // Inflated with no parent and not attached; it becomes the content view only after every
        // required child has been checked.
        val root = layoutInflater.inflate(R.layout.activity_myaudiovoice, null, false)


        // Every required view of the layout must be present, else the missing one is reported
        val adFrameLayout = com.bumptech.glide.c_2.g(root, R.id.banner_ad_frame_layout) as FrameLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.banner_ad_frame_layout)
            )
        val llAd = com.bumptech.glide.c_2.g(root, R.id.ll_ad) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.ll_ad)
            )
        val restoreButton = com.bumptech.glide.c_2.g(root, R.id.btnRestore) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.btnRestore)
            )
        val uncheckedButton = com.bumptech.glide.c_2.g(root, R.id.btnUnchecked) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + root.resources.getResourceName(R.id.btnUnchecked)
            )

        // The layout root must be a ConstraintLayout, otherwise this cast throws.
        val rootLayout = root as androidx.constraintlayout.widget.ConstraintLayout

            val headerView = com.bumptech.glide.c_2.g(root, R.id.header)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.header)
                )
            HeaderBinding.bind(headerView)

            val recyclerView = com.bumptech.glide.c_2.g(root, R.id.recyclerAudio) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.recyclerAudio)
                )

            val selectedItemsView = com.bumptech.glide.c_2.g(root, R.id.selectedItems)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + root.resources.getResourceName(R.id.selectedItems)
                )
            ViewHolderUtils.bind(selectedItemsView)
            // The binding keeps the frame found by R.id.banner_ad_frame_layout, and that frame is
            // the one the ad code at the end loads into or hides.
            binding = PicturesBinding(rootLayout, adFrameLayout)

        setContentView(root)


        val window = window
        if (window != null) {
            // API 30 and above hide the bars through the insets controller; older releases use the
            // immersive-sticky flags below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android 11+ → Use WindowInsetsController
                val controller = window.insetsController
                if (controller != null) {
                    controller.hide(
                        WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
                    )
                    WindowInsetsHelper.applyBehavior(controller)
                } else {
                    Log.d("FullScreen", "WindowInsetsController is null on this device")
                }
            } else {
                // Android 10 or below → Use legacy flags
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        } else {
            Log.d("FullScreen", "Window is null for this activity")
        }


        // Locks the screen to portrait for this activity.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val bundl = Bundle()
        bundl.putString("screen_name", "MyAudioVoiceActivity_open")

        AnalyticsManager.getInstance().logEvent(bundl, "MyAudioVoiceActivity_open")

        // These IDs were null-checked on the inflated root, so these lookups find views once that
        // root is the content view.
        btnRestore = findViewById<TextView>(R.id.btnRestore)
        btnUnchecked = findViewById<TextView>(R.id.btnUnchecked)
        recyclerAudio = findViewById<RecyclerView>(R.id.recyclerAudio)

        backImage = findViewById<ImageView>(R.id.backImage)
        mainBg = findViewById(R.id.cons_main)
        val layoutManager = LinearLayoutManager(this)

        recyclerAudio.layoutManager = layoutManager
        recyclerAudio.itemAnimator = DefaultItemAnimator()

        // This field frame is looked up by R.id.bannerAdFrameLayout and is hidden further down
        // when the album store is empty.
        bannerAdFrameLayout = findViewById<FrameLayout>(R.id.bannerAdFrameLayout)
        header = findViewById<RelativeLayout>(R.id.header)


        // Colors come from the integer in "_Pref_", which is separate from the style string read
        // earlier.
        val themePref = getSharedPreferences("_Pref_", MODE_PRIVATE)
        val themeIndex = themePref.getInt("theme", 0)

        // For example, index 3 tints the header and the restore button lime but gives the
        // unchecked button limeBottomColor; an unknown index such as 7 gets the same blue scheme
        // as 0.
        when (themeIndex) {
            0 -> {
                header.setBackgroundColor(getColor(R.color.blue))
                btnRestore.setBackgroundColor(getColor(R.color.blue))
                btnUnchecked.setBackgroundColor(getColor(R.color.blue))
                mainBg.setBackgroundColor(getColor(R.color.catToneLightBg))
            }


            1 -> {
                header.setBackgroundColor(getColor(R.color.green))
                btnRestore.setBackgroundColor(getColor(R.color.green))
                btnUnchecked.setBackgroundColor(getColor(R.color.green))
                mainBg.setBackgroundColor(getColor(R.color.green_bg))
            }

            2 -> {
                header.setBackgroundColor(getColor(R.color.orange))
                btnRestore.setBackgroundColor(getColor(R.color.orange))
                btnUnchecked.setBackgroundColor(getColor(R.color.orange))
                mainBg.setBackgroundColor(getColor(R.color.orange_bg))
            }

            3 -> {
                header.setBackgroundColor(getColor(R.color.lime))
                btnRestore.setBackgroundColor(getColor(R.color.lime))
                btnUnchecked.setBackgroundColor(getColor(R.color.limeBottomColor))
                mainBg.setBackgroundColor(getColor(R.color.lime_bg))
            }

            4 -> {
                header.setBackgroundColor(getColor(R.color.pink))
                btnRestore.setBackgroundColor(getColor(R.color.pink))
                btnUnchecked.setBackgroundColor(getColor(R.color.pink))
                mainBg.setBackgroundColor(getColor(R.color.pink_bg))
            }

            else -> {
                header.setBackgroundColor(getColor(R.color.blue))
                btnRestore.setBackgroundColor(getColor(R.color.blue))
                btnUnchecked.setBackgroundColor(getColor(R.color.blue))
                mainBg.setBackgroundColor(getColor(R.color.catToneLightBg))
            }
        }



        selectedIndex = getIntent().getIntExtra("value", 0)

        val albums = AlbumStore.maudioalbumarray
        // Guards the index: with 2 albums and index 2 nothing is copied, and the list stays empty.
        if (albums != null && albums.size > selectedIndex) {
            val selectedAlbum = albums[selectedIndex]
            // clone() makes a new list, so the adapter's list can change without altering the
            // album's own item list.
            audioList.addAll(selectedAlbum.items.clone() as ArrayList<AudioVoice_Model>)
        }
        if (albums.isEmpty()) {
            bannerAdFrameLayout.visibility = View.GONE
        }

        // The adapter reads and selects from audioList; its selectedItems() drives the restore
        // path.
        adapter = RecoveryAdapter(0)
        adapter.items = audioList
        recyclerAudio.adapter = adapter
        btnRestore.setOnClickListener(View.OnClickListener { v: View? ->
            action = "restore"
            goToNextActivity()
        })

        backImage.setOnClickListener(View.OnClickListener { v: View? ->
            onBackPressed()
        })
        // The unchecked button takes the same restore path as the restore button.
        btnUnchecked.setOnClickListener(View.OnClickListener { v: View? ->
            action = "restore"
            goToNextActivity()
        })

        AdsInitializer.initialize()

        try {
            // Ads load only when the flag is false and the active network reports connected; in
            // every other case the binding's frame is hidden.
            if (!AppFlags.adsDisabled) {
                val cm =
                    getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                val netInfo = cm.getActiveNetworkInfo()

                if (netInfo != null && netInfo.isConnected()) {
                    if (::bannerAdFrameLayout.isInitialized) {
                        BannerAdLoader.load(
                            this,
                            binding.bannerAdFrameLayout,
                            getString(R.string.admob_banner_ad_id),
                            "Altimeter Screen"
                        )
                    }

                } else {
                    binding.bannerAdFrameLayout.visibility = View.GONE
                }
            } else {
                binding.bannerAdFrameLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e("MyAudioVoiceActivity", "Error loading banner ad", e)
        }
    }

    /**
     * Dispatches on action: "restore" validates the selection and starts a RestoreTask, and "back"
     * closes the activity; both log the same analytics event first.
     */
    fun goToNextActivity() {

        val bundle = BundleFactory.create(
            "screen_name", "MyAudioVoiceActivity_goto_next_activity"
        )

        AnalyticsManager.getInstance().logEvent(bundle, "MyAudioVoiceActivity_goto_next_activity")

        if (action == "restore") {
            val selectedItems = adapter.selectedItems()

            // With nothing checked, a toast is shown and no task is created.
            if (selectedItems.size == 0) {
                Toast.makeText(this, "Cannot restore, all items are unchecked!", Toast.LENGTH_LONG)
                    .show()

            } else {

                // The task receives the list from a second selectedItems() call, while the
                // callback below receives the list from the first call.
                val itemsToRestore =
                    adapter.selectedItems()
                val onRestored = RestoreCallback(this, 15, selectedItems)
                // The context, items and callback are assigned to the task before execute() is
                // called on it.
                val restoreTask = RestoreTask(0)
                restoreTask.context = this
                restoreTask.items = itemsToRestore
                restoreTask.callback = onRestored
                restoreTask.execute()
            }
        } else if (action == "back") {

            // Closes only this activity.
            finish()
        }
    }

    companion object {
        /**
         * The value 0 matches the default used for the "value" extra when the intent carries none.
         */
        const val DEFAULT_INDEX = 0
    }
}
