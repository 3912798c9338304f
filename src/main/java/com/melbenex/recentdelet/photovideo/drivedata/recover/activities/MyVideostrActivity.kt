/*
 * Shows the videos of one album from VideoAlbumStore in a three-column grid and lets the user
 * restore the checked ones. The "value" intent extra chooses the album, and a clone of its video
 * list fills the videos list that the VideoAdapter displays. The restore button and the system
 * back action both set the action string and call performPendingAction. That method either starts
 * a RestoreTask with the adapter's checked items, or logs an analytics event and finishes. Locale,
 * theme, full-screen, colour and banner setup follow MyVideoStrAlbumActivity, with the two buttons
 * also coloured by theme.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities

import adapters.VideoAdapter
import ads.BannerAdLoader
import analytics.AnalyticsManager
import animation.ListItemAnimator
import bundleutil.Bundles
import config.AppFlags
import core.AdsInitializer
import core.BaseActivity
import datastore.VideoAlbumStore
import display.WindowUtils
import insets.WindowInsetsHelper
import listeners.RestoreListener
import models.VideoAlbum
import tasks.RestoreTask
import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplication
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.VideoStr_Model
import android.content.Context
import android.content.Intent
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
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class MyVideostrActivity : BaseActivity() {

    lateinit var mainbg: ConstraintLayout
    lateinit var header: RelativeLayout
    lateinit var bannerAdFrameLayout: FrameLayout
    var backButton: ImageView? = null
    lateinit var btnRestore_tv: TextView
    lateinit var btnUnchecked_tv: TextView
    var recyclerView: RecyclerView? = null
    /**
     * Assigned in onCreate and dereferenced with !! in performPendingAction, so that method can
     * only run after onCreate has set it.
     */
    var adapter: VideoAdapter? = null
    /**
     * Names what performPendingAction carries out: "restore" or "back". Any other value, including
     * null, makes it do nothing.
     */
    var action: String? = null
    /**
     * Index into VideoAlbumStore.mvideoalbumarray, taken from the "value" extra.
     */
    var position = 0
    /**
     * Owned by this screen and handed to the adapter. It starts as a clone of the selected album's
     * list, not the album's list object itself.
     */
    val videos = ArrayList<VideoStr_Model>()

    /**
     * Same locale wrapping as the album list: the stored code, "en" by default, sets both the
     * language and the layout direction before onCreate loads any resources.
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

    /**
     * Back is routed through performPendingAction instead of super.onBackPressed, so the
     * back-click event is logged before finish() closes the screen.
     */
    override fun onBackPressed() {
        action = "back"
        performPendingAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        WindowUtils.setup(this)
        val pref: SharedPreferences = this.getSharedPreferences("_Pref_", MODE_PRIVATE)
        pref.getInt("theme", ZERO_VALUE)
        val sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        val selectedTheme = sharedPrefs.getString("theme", "light");

        val themeResId = when (selectedTheme) {
            "light" -> R.style.LightTheme
            "dark" -> R.style.DarkTheme
            "indigo" -> R.style.IndigoTheme
            "lime" -> R.style.LimeTheme
            "pink" -> R.style.PinkTheme
            else -> R.style.LightTheme
        }

        // The theme must be set before setContentView so the inflated layout picks it up.
        setTheme(themeResId)

        setContentView(R.layout.activity_myvideostr)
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

        // Logs the screen-open analytics event each time onCreate runs, including recreations.
        val bundle=Bundle()
        bundle.putString("screen_name", "MyVieosActivty_open")
        val counter = MyApplication.sessionCounter
        AnalyticsManager.getInstance().logEvent(bundle, "MyVieosActivty_open")


        mainbg = findViewById(R.id.main)
        header = findViewById(R.id.headerLayout)
        bannerAdFrameLayout = findViewById(R.id.bannerContainer)
        header = findViewById(R.id.headerLayout)
        backButton = findViewById(R.id.backButton)

        btnRestore_tv = findViewById(R.id.restoreButton)
        btnUnchecked_tv = findViewById(R.id.uncheckedButton)

        recyclerView = findViewById(R.id.recyclerView)
        // Three videos per row.
        val gridLayoutManager = GridLayoutManager(this, 3)
        recyclerView!!.layoutManager = gridLayoutManager
        recyclerView!!.itemAnimator = ListItemAnimator()


        // A missing extra defaults to 0, which is the first album.
        position = intent.getIntExtra("value", ZERO_VALUE)
        val videoAlbums = VideoAlbumStore.mvideoalbumarray
        if (videoAlbums!=null){
            // Videos are copied only for a valid index. With 2 albums, position 1 loads the second
            // album, while position 2 leaves videos empty and the grid blank instead of throwing.
            if (videoAlbums.size > position) {
                videos.addAll(((videoAlbums[position] as VideoAlbum).videoList.clone()) as java.util.ArrayList<VideoStr_Model>)
            }

        }

        // Hides the banner only when the store has no albums at all; an out-of-range position with
        // a non-empty store keeps it.
        if (videoAlbums.isEmpty()) {
            bannerAdFrameLayout.visibility = View.GONE
        }



        // The on-screen back button logs the same event name as the back branch of
        // performPendingAction and finishes directly.
        backButton!!.setOnClickListener {

            val bundle1=Bundle()
            bundle1.putString("screen_name", "MyVieosActivty_backclick")
            AnalyticsManager.getInstance().logEvent(bundle1, "MyVieosActivty_backclick")
            finish()

        }
        // videos is already filled above when it is given to the adapter, so the first layout
        // shows the album's contents.
        val videoAdapter = VideoAdapter(ZERO_VALUE)
        videoAdapter.context = this
        videoAdapter.items = videos
        adapter = videoAdapter
        recyclerView!!.adapter = adapter
        btnRestore_tv.setOnClickListener {

                action = "restore"
                performPendingAction()

        }
        btnUnchecked_tv.setOnClickListener {
            // Opens MainActivity with extras value=5 and value1=2. CLEAR_TOP with SINGLE_TOP
            // reuses an existing MainActivity in the task: it closes the activities above it,
            // including this one, and delivers the intent to its onNewIntent.
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("value", 5)
            intent.putExtra("value1", 2)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        }

        // Needs header, both buttons and mainbg assigned above, since applyThemeColors touches all
        // four lateinit fields.
        applyThemeColors()

        AdsInitializer.initialize()
        // Same rule as the album list: a banner is requested only with ads enabled and a connected
        // network. The return skips the hiding step below.
        if (!AppFlags.adsDisabled) {
            // Load Banner Ad
            val connectivityManager = this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = connectivityManager.activeNetworkInfo
            if (networkInfo != null && networkInfo.isConnected) {
                val bannerAdFrameLayout = findViewById<FrameLayout>(R.id.bannerContainer)
                BannerAdLoader.loadBanner(
                    context = this,
                    container = bannerAdFrameLayout,
                    adUnitId = getString(R.string.banner_home_bottom),
                    screenName = "Altimeter Screen"
                )
                return
            }
        }
        // No ads allowed or no connection: hide the banner container
        findViewById<FrameLayout>(R.id.bannerContainer).visibility = View.GONE

    }

    /**
     * Reapplies the _Pref_ colours on every resume, before super.onResume, so a theme changed
     * elsewhere shows on return.
     */
    override fun onResume() {
        applyThemeColors()
        super.onResume()
    }

    /**
     * Runs whatever action was last set. For "restore", at least one item must be checked: with
     * none it only shows a toast. Otherwise it builds a RestoreListener around the checked list
     * and runs a RestoreTask on this context with the checked items. For "back", it logs the
     * back-click event and finishes.
     */
    fun performPendingAction() {

        if (action == "restore") {
            val checkedItems: ArrayList<VideoStr_Model> = adapter!!.getCheckedItems()
            if (checkedItems.size == 0) {
                Toast.makeText(this, "Cannot restore, all items are unchecked!", Toast.LENGTH_LONG).show()
            } else {
                val listener: RestoreListener = RestoreListener(this, 17, checkedItems)
                var restoreTask = RestoreTask(3)
                restoreTask.context = this
                // getCheckedItems is called again here, so the listener and the task each receive
                // the list returned by a separate call.
                restoreTask.items = adapter!!.getCheckedItems()
                restoreTask.listener = listener
                restoreTask.execute()

            }
        } else if (action == "back") {
            val bundle = Bundles.of("screen_name", "MyVieosActivty_backclick")
            val counter = MyApplication.sessionCounter
            AnalyticsManager.getInstance().logEvent(bundle, "MyVieosActivty_backclick")
            finish()
        }
    }

    /**
     * Colours the header, the restore and unchecked buttons, and the root background from the
     * _Pref_ integer theme, 0 through 4; other values get the light colours. Unlike the album list
     * screen, the light branches use backgroundLight for the root.
     */
    fun applyThemeColors() {
        val pref: SharedPreferences = this.getSharedPreferences("_Pref_", MODE_PRIVATE)
        var theme = pref.getInt("theme", ZERO_VALUE)

        when (theme) {
            0 -> {
                // Light Theme
                header.setBackgroundColor(getColor(R.color.toolbarColor))
                btnRestore_tv.setBackgroundColor(getColor(R.color.toolbarColor))
                btnUnchecked_tv.setBackgroundColor(getColor(R.color.toolbarColor))
                mainbg.setBackgroundColor(getColor(R.color.backgroundLight))
            }
            1 -> {
                // Dark Theme
                header.setBackgroundColor(getColor(R.color.toolbarColorDark))
                btnRestore_tv.setBackgroundColor(getColor(R.color.toolbarColorDark))
                btnUnchecked_tv.setBackgroundColor(getColor(R.color.toolbarColorDark))
                mainbg.setBackgroundColor(getColor(R.color.allbackgroundDark))
            }
            2 -> {
                // Indigo Theme
                header.setBackgroundColor(getColor(R.color.toolbarColorIndigo))
                btnRestore_tv.setBackgroundColor(getColor(R.color.toolbarColorIndigo))
                btnUnchecked_tv.setBackgroundColor(getColor(R.color.toolbarColorIndigo))
                mainbg.setBackgroundColor(getColor(R.color.allbackgroundIndigo))
            }
            3 -> {
                // Lime Theme
                header.setBackgroundColor(getColor(R.color.toolbarColorLime))
                btnRestore_tv.setBackgroundColor(getColor(R.color.toolbarColorLime))
                btnUnchecked_tv.setBackgroundColor(getColor(R.color.toolbarColorsLime))
                mainbg.setBackgroundColor(getColor(R.color.allbackgroundLime))
            }
            4 -> {
                // Pink Theme
                header.setBackgroundColor(getColor(R.color.toolbarColorPink))
                btnRestore_tv.setBackgroundColor(getColor(R.color.toolbarColorPink))
                btnUnchecked_tv.setBackgroundColor(getColor(R.color.toolbarColorPink))
                mainbg.setBackgroundColor(getColor(R.color.allbackgroundPink))
            }
            else -> {
                // Default to Light Theme
                header.setBackgroundColor(getColor(R.color.toolbarColor))
                btnRestore_tv.setBackgroundColor(getColor(R.color.toolbarColor))
                btnUnchecked_tv.setBackgroundColor(getColor(R.color.toolbarColor))
                mainbg.setBackgroundColor(getColor(R.color.backgroundLight))
            }
        }
    }

    companion object {
        /**
         * Default for the _Pref_ theme, for the "value" extra and for the adapter's constructor
         * argument.
         */
        const val ZERO_VALUE = 0
    }
}
