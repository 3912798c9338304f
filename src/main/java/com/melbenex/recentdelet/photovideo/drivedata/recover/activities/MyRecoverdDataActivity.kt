/*
 * Shows a screen of four recovered-file categories (photo, video, audio, others), each opening its
 * own listing screen, sometimes behind an interstitial ad. attachBaseContext applies the saved
 * language before anything is inflated. onCreate then sets a theme, inflates and checks the
 * layout, stores twelve views in a ViewSlots holder, goes full screen, wires the click handlers
 * and loads a banner when online. applyThemeColors recolors the header, background and heading on
 * create and on every resume. navigateWithAd, closeAdDialog and onStop share the adDialog
 * reference.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities

import ads.BannerAdLoader
import analytics.AnalyticsManager
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplication
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.internal.measurement.InterstitialAdLoader
import config.AppFlags
import core.AdsInitializer
import core.BaseActivity
import display.WindowUtils
import insets.WindowInsetsHelper
import views.ViewSlots
import java.lang.ref.WeakReference
import java.util.Locale

class MyRecoverdDataActivity : BaseActivity() {
    companion object {
        /**
         * Fallback for the int "theme" key in "_Pref_" when no value has been saved.
         */
        const val defaultMode = 0
    }

    /**
     * These lateinit views are assigned by findViewById in onCreate after setContentView. Reading
     * one before then throws UninitializedPropertyAccessException, so applyThemeColors must not
     * run earlier.
     */
    lateinit var rl_photo: RelativeLayout
    lateinit var rl_video: RelativeLayout
    lateinit var rl_audio: RelativeLayout
    lateinit var rl_others: RelativeLayout
    lateinit var btn_back_iv: ImageView
    lateinit var mainbg: ConstraintLayout
    lateinit var heading: TextView
    lateinit var header: RelativeLayout
    /**
     * Filled in onCreate from the checked layout. The banner code casts its third slot to
     * FrameLayout, so that slot must hold the ad container.
     */
    lateinit var binding: ViewSlots
    lateinit var adContainer: FrameLayout
    /**
     * Kept weak, so it holds no strong reference to the progress dialog, and every reader handles
     * get() returning null. It is set by navigateWithAd and cleared by closeAdDialog and onStop.
     */
    var adDialog: WeakReference<Dialog>? = null


    /**
     * Runs before onCreate, so every string and layout resolved later uses the saved language. A
     * missing preference falls back to "en".
     */
    override fun attachBaseContext(newBase: Context) {
        val languagePrefs = newBase.getSharedPreferences("languageCodePrefs", MODE_PRIVATE)
        val languageCode = languagePrefs.getString("languageCodeValue", "en")

        val locale = Locale(languageCode!!)
        Locale.setDefault(locale)
        val config: Configuration = newBase.resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        // The wrapped context carries the locale and layout direction, so right-to-left languages
        // also mirror the layout.
        super.attachBaseContext(newBase.createConfigurationContext(config))
    }

    /**
     * System back logs an analytics event, finishes and opens HomeActivity. The header back icon
     * only finishes.
     */
    override fun onBackPressed() {
        val bundle = Bundle().apply {
            putString("screen_name", "MyRecoverdDataActivity_back_click")
        }
        AnalyticsManager.getInstance().logEvent(bundle, "MyRecoverdDataActivity_back_click")
        finish()
        startActivity(Intent(applicationContext, HomeActivity::class.java))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val preferences = getSharedPreferences("_Pref_", Context.MODE_PRIVATE)
        val savedTheme = preferences.getInt("theme", defaultMode)

        val themePrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)

        // The string key in "theme_pref" picks the activity theme. This must happen before
        // inflation so the inflated views resolve that theme's attributes. Unknown or missing
        // values get the same theme as "light". The colors in applyThemeColors come from a
        // separate int key in "_Pref_".
        when (themePrefs.getString("theme", "light")) {
            "light" -> setTheme(2132017175)
            "dark" -> setTheme(2132017174)
            "lime" -> setTheme(2132017177)
            "indigo" -> setTheme(2132017176)
            "pink" -> setTheme(2132017178)
            else -> setTheme(2132017175) // default fallback
        }



        val bundle = Bundle().apply {
            putString("screen_name", "MyRecoverdDataActivity_open")
        }
        AnalyticsManager.getInstance().logEvent(bundle, "MyRecoverdDataActivity_open")

        val rootView = layoutInflater.inflate(2131558448, null, false)

        // Looks up a required child view and fails with the view's resource name when it is missing
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        // Each check throws a NullPointerException naming the missing ID, so a layout mismatch
        // fails here, before setContentView. Results that are not stored only prove the view
        // exists.
        requireView<TextView>(2131361882)
        requireView<TextView>(2131361892)
        requireView<MediaView>(2131361902)
        requireView<RelativeLayout>(R.id.rl_audio)
        val firstView = requireView<View>(2131361943)
        val secondView = requireView<View>(R.id.btn_back_iv)
        val thirdView = requireView<FrameLayout>(R.id.ad_container)
        requireView<ShimmerFrameLayout>(2131361948)
        requireView<CardView>(2131361987)
        requireView<ConstraintLayout>(2131362031)
        requireView<ConstraintLayout>(2131362032)
        requireView<ImageView>(2131362188)
        requireView<ImageView>(2131362194)
        requireView<ImageView>(2131362195)
        requireView<ImageView>(2131362198)
        val root = rootView as ConstraintLayout
        requireView<RelativeLayout>(R.id.rl_others)
        requireView<RelativeLayout>(R.id.rl_photo)
        requireView<RelativeLayout>(R.id.header)
        // Unlike the others, this lookup tolerates the view being absent.
        ViewBindings.findChildViewById<RelativeLayout>(rootView, 2131362446)
        requireView<ScrollView>(2131362467)
        requireView<TextView>(2131362585)
        val fourthView = requireView<View>(2131362650)
        val fifthView = requireView<View>(2131362655)
        val sixthView = requireView<View>(2131362656)
        val seventhView = requireView<View>(2131362659)
        val eighthView = requireView<View>(R.id.heading)
        requireView<RelativeLayout>(R.id.rl_video)
        val ninthView = requireView<View>(2131362671)
        val tenthView = requireView<View>(2131362674)
        val eleventhView = requireView<View>(2131362675)
        val twelfthView = requireView<View>(2131362681)

        // The slots are filled in a fixed order. Changing which view goes into third breaks the
        // FrameLayout casts in the banner code.
        val slots = ViewSlots(0)
        slots.first = firstView
        slots.second = secondView
        slots.third = thirdView
        slots.fourth = fourthView
        slots.fifth = fifthView
        slots.sixth = sixthView
        slots.seventh = seventhView
        slots.eighth = eighthView
        slots.ninth = ninthView
        slots.tenth = tenthView
        slots.eleventh = eleventhView
        slots.twelfth = twelfthView
        this.binding = slots
        // The checked root becomes the content, so the findViewById calls below search this same
        // hierarchy.
        this.setContentView(root)

        window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // API 30+ (Android 11+) use WindowInsetsController
                window.insetsController?.let { controller ->
                    controller.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    WindowInsetsHelper.applyBehavior(controller)
                } ?: Log.d("FullScreen", "WindowInsetsController is null on this device")
            } else {
                // Below API 30 use the deprecated systemUiVisibility
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        )
            }
        } ?: Log.d("FullScreen", "Window is null for this activity")

        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        WindowUtils.configure(this)

        // These lookups must follow setContentView; before it, findViewById has no hierarchy to
        // search.
        mainbg = findViewById(R.id.main_bg)
        heading = findViewById(R.id.heading)
        header = findViewById(R.id.header)
        rl_photo = findViewById(R.id.rl_photo)
        rl_video = findViewById(R.id.rl_video)
        rl_audio = findViewById(R.id.rl_audio)
        rl_others = findViewById(R.id.rl_others)
        btn_back_iv = findViewById(R.id.btn_back_iv)
        adContainer = findViewById(R.id.ad_container)

        // Only closes this screen; there is no analytics event and no HomeActivity start, unlike
        // onBackPressed.
        btn_back_iv.setOnClickListener {
            finish()
        }

        // All four rows go through navigateWithAd, so they share one alternating ad counter.
        rl_photo.setOnClickListener {
            navigateWithAd(Intent(this, ActivityRecoverdPhotoFiles::class.java))
        }

        rl_video.setOnClickListener {
            navigateWithAd(Intent(this, ActivityRecoverdVideoFiles::class.java))
        }

        rl_audio.setOnClickListener {
            navigateWithAd(Intent(this, ActivityRecoverdAudioFiles::class.java))
        }

        rl_others.setOnClickListener {
            navigateWithAd(Intent(this, ActivityRecoverdDOCFiles::class.java))
        }

        // Apply theme colors after all views are initialized
        applyThemeColors()

        AdsInitializer.initialize()
        // A banner loads only when ads are enabled and a connected network exists. The return
        // skips the line that hides the container.
        if (!AppFlags.adsDisabled) {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnected) {
                val bannerAdId = getString(2131951645)
                BannerAdLoader.load(this, this.binding.third as FrameLayout, bannerAdId)
                return
            }
        }
        (this.binding.third as FrameLayout).visibility = View.GONE
    }


    /**
     * Reapplies colors from preferences each time the screen returns, so a theme change saved
     * elsewhere shows here without recreating the activity.
     */
    override fun onResume() {
        applyThemeColors()
        super.onResume()
    }


    /**
     * Dismisses a progress dialog still showing when the screen stops and drops the reference, so
     * a later callback finds nothing to close.
     */
    override fun onStop() {
        super.onStop()
        // Safe cleanup of ad dialog
        adDialog?.let { weakDialog ->
            weakDialog.get()?.takeIf { it.isShowing }?.dismiss()
            adDialog = null
        }
    }




    /**
     * Called from the interstitial callback before the target starts. Any exception from dismiss
     * is logged here, so the startActivity that follows still runs.
     */
    fun closeAdDialog() {
        try {
            adDialog?.let { weakDialog ->
                weakDialog.get()?.takeIf { it.isShowing }?.dismiss()
            }
            // Cleared even when the dialog was already collected or dismissed, so repeated calls
            // do nothing.
            adDialog = null
        } catch (e: Exception) {
            Log.d("closeAdDialog", "Error closing ad dialog: ${e.localizedMessage}", e)
        }
    }

    // While ads are enabled and the device is online, every other navigation shows an interstitial first
    fun navigateWithAd(targetIntent: Intent) {

        if (!AppFlags.adsDisabled) {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null && activeNetwork.isConnected) {
                // The zero check is already covered by the modulo test. Trace: counter 0 shows an
                // ad and becomes 1; 1 navigates directly and becomes 2; 2 shows an ad again. The
                // counter lives on MyApplication, so it outlives this activity.
                if (MyApplication.sessionCounter == 0 || MyApplication.sessionCounter % 2 == 0) {
                    // Not cancelable, so the user cannot tap again while waiting. The callback
                    // below is the path shown here that dismisses it.
                    val progressDialog = ProgressDialog(this).apply {
                        setTitle("Please Wait.")
                        setMessage("Full Screen Ad is expected to Show.")
                        setCancelable(false)
                        create()
                        show()
                    }
                    adDialog = WeakReference(progressDialog)

                    // The target activity starts only when this callback runs; the dialog is
                    // closed first so it does not linger behind the new screen.
                    InterstitialAdLoader(28).show(
                        this,
                        getString(2131951650),
                        AppFlags.adsDisabled,
                        "hh",
                        {
                            closeAdDialog()
                            startActivity(targetIntent)
                        }
                    )
                } else {
                    startActivity(targetIntent)
                }

                // Advanced after either branch, but only when ads are enabled and the device is
                // online. Offline taps leave the alternation unchanged.
                MyApplication.sessionCounter++
                return
            }
        }

        // With ads disabled or no connection, navigation happens at once with no dialog.
        startActivity(targetIntent)
    }




    /**
     * Reads the int "theme" key from "_Pref_", the same key onCreate reads. Values 0 to 4 each set
     * header, background and heading colors. Requires header, mainbg and heading to be assigned
     * first.
     */
    fun applyThemeColors() {
        val prefs = getSharedPreferences("_Pref_", Context.MODE_PRIVATE)
        val theme = prefs.getInt("theme", 0)

        when (theme) {
            0 -> {
                header.setBackgroundColor(getColor(2131099717))
                mainbg.setBackgroundColor(getColor(2131100506))
                heading.setTextColor(getColor(2131099686))
            }

            1 -> {
                header.setBackgroundColor(getColor(2131099718))
                mainbg.setBackgroundColor(getColor(2131099686))
                heading.setTextColor(getColor(2131100504))
            }

            2 -> {
                header.setBackgroundColor(getColor(2131099724))
                mainbg.setBackgroundColor(getColor(2131099801))
                heading.setTextColor(getColor(2131099686))
            }

            3 -> {
                header.setBackgroundColor(getColor(2131099723))
                mainbg.setBackgroundColor(getColor(2131099796))
                heading.setTextColor(getColor(2131100504))
            }

            4 -> {
                header.setBackgroundColor(getColor(2131099725))
                mainbg.setBackgroundColor(getColor(2131099714))
                heading.setTextColor(getColor(2131100504))
            }

            else -> {
                header.setBackgroundColor(getColor(2131099717))
                mainbg.setBackgroundColor(getColor(2131100504))
                heading.setTextColor(getColor(2131099686))
            }
        }
    }
}
