/*
 * Shows a themed full-screen splash, logs a screen-view event, starts a background startup task
 * and sends the user on to the next screen. onCreate applies two separately stored theme settings:
 * a named window theme applied before inflation, and a numeric index that recolours the inflated
 * views. The companion helpers take the activity as a parameter and dereference its binding, so
 * they must run after onCreate. startNavigationTimer and navigateToNextScreen both read the
 * "first_open" flag in "REMOTE_PREVIEW", which sets both the wait and the destination.
 * startAdLoading either builds a SplashAdLoader and shows it on the main thread, or, for premium
 * users, goes straight to the consent flow.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities

import analytics.AnalyticsManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import banner.BannerAdLoader
import base.AdsInitializer
import base.BaseActivity
import callbacks.AdCloseListener
import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplication
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.melbenex.recentdelet.photovideo.drivedata.recover.languagemodule.LanguageChangerActivity
import config.AppFlags
import consent.ConsentDialogHelper
import databinding.SplashBinding
import extras.BundleUtils
import gdpr.ConsentCallback
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.OnAgreeClick
import listeners.OnDisagreeClick
import listeners.OnPrivacyClick
import splashad.SplashAdLoader
import tasks.NavigateRunnable
import utils.WindowUtils

class SplashScreen : BaseActivity() {



    /**
     * Assigned in onCreate; the companion helpers and startAdLoading read it, so calling any of
     * them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SplashBinding

    init {
        AtomicBoolean(false)
    }



    companion object {

        const val FLAG_NONE = 0x00

        // Shows the animation and schedules navigation; the first launch waits longer
        @JvmStatic
        fun startNavigationTimer(screen: SplashScreen) {
            // The runnable is posted through this view's handler, so it runs on the main thread
            // after the delay.
            screen.binding.animationView.visibility = View.VISIBLE
            val prefs = screen.getSharedPreferences("REMOTE_PREVIEW", Context.MODE_PRIVATE)
            // A missing key counts as a first open, giving 7000 ms; once the key is stored as
            // false the wait is 3000 ms.
            val delay = if (prefs.getBoolean("first_open", true)) 7000 else 3000
            screen.binding.animationView.postDelayed(NavigateRunnable(screen, 17), delay.toLong())
        }

        // Loads the banner when online and not premium, otherwise hides its container
        @JvmStatic
        fun loadBanner(screen: SplashScreen) {
            // Premium users skip the network check and fall through to hiding the banner
            // container.
            if (!AppFlags.isPremium) {
                val connectivityManager =
                    screen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // activeNetworkInfo is null when there is no active network, which is treated the
                // same as being disconnected.
                val networkInfo = connectivityManager.activeNetworkInfo
                if (networkInfo != null && networkInfo.isConnected) {
                    BannerAdLoader.load(
                        screen,
                        screen.findViewById<FrameLayout>(2131361949),
                        screen.getString(2131951649),
                        "Splash Screen"
                    )
                    // Returning here keeps the container visible; every other path reaches the
                    // line that hides it.
                    return
                }
            }
            screen.findViewById<View>(2131361949).visibility = View.GONE
        }

        @JvmStatic
        fun navigateToNextScreen(screen: SplashScreen) {
            val prefs = screen.getSharedPreferences("REMOTE_PREVIEW", Context.MODE_PRIVATE)
            // Uses the same key and default as startNavigationTimer, so a first open gets both the
            // longer 7000 ms wait and the language screen.
            val target = if (prefs.getBoolean("first_open", true)) {
                LanguageChangerActivity::class.java
            } else {
                HomeActivity::class.java
            }
            screen.startActivity(Intent(screen, target))
            // finishAffinity closes this activity and those below it with the same affinity, so
            // Back from the next screen does not return to the splash.
            screen.finishAffinity()
        }

        @JvmStatic
        fun preloadAds(screen: SplashScreen) {
            if (!AppFlags.isPremium) {
                val connectivityManager =
                    screen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                // With a null network the safe call yields null, and null != true, so the method
                // returns without loading anything.
                if (networkInfo?.isConnected != true) return
                // Three separate loads follow, each with its own string resource and listener; the
                // premium flag passed on is the one already checked above.
                ConsentDialogHelper().loadPrimaryAd(
                    screen,
                    screen.getString(2131951647),
                    AppFlags.isPremium,
                    "Splash Screen",
                    OnAgreeClick(8)
                )
                ConsentDialogHelper().loadSecondaryAd(
                    screen,
                    screen.getString(2131951648),
                    AppFlags.isPremium,
                    "Splash Screen",
                    OnDisagreeClick(8)
                )
                ConsentDialogHelper().loadExtraAd(
                    screen,
                    screen.getString(2131951651),
                    AppFlags.isPremium,
                    "Splash Screen",
                    OnPrivacyClick(8)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The named theme is applied before the layout is inflated, because setTheme only affects
        // views inflated after it is called.
        super.onCreate(savedInstanceState)
        WindowUtils.configure(this)
        val sharedPrefs = getSharedPreferences("_Pref_", MODE_PRIVATE)
        sharedPrefs.getInt("theme", 0)

        val themePrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        // getString returns the default when the key is absent; the elvis also covers a stored
        // null.
        val savedTheme = themePrefs.getString("theme", "light") ?: "light" // Default to "light"

        // Any unrecognised name falls back to the same style as "light".
        val themeResId = when (savedTheme) {
            "light" -> 2132017175
            "dark" -> 2132017174
            "indigo" -> 2132017176
            "lime" -> 2132017177
            "pink" -> 2132017178
            else -> 2132017175
        }


        setTheme(themeResId)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.mainLayout)
        // This hides the status bar from the first frame; onResume hides the system bars again
        // each time the screen returns.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        AdsInitializer.initialize()

        // Set background and text colors based on the stored theme index
        val restoredTheme = getSharedPreferences("_Pref_", MODE_PRIVATE).getInt("theme", 0)
        // This index comes from the "_Pref_" store and is read independently of the "theme_pref"
        // name above. Index 0 and any unknown index get identical colours, and 0 and 2 share one
        // text colour while 1, 3 and 4 share another.
        when (restoredTheme) {
            0 -> {


                // Define light theme background color

                binding.mainLayout.setBackgroundColor(getColor(2131100504))
                binding.titleText.setTextColor(getColor(2131099686))
                binding.footerText.setTextColor(getColor(2131099686))
                binding.messageText.setTextColor(getColor(2131099686))
                binding.descriptionText.setTextColor(getColor(2131099686))
            }
            1 -> {

                val darkBgColor = getColor(2131099718)
                binding.mainLayout.setBackgroundColor(darkBgColor)
                binding.titleText.setTextColor(getColor(2131100504))
                binding.footerText.setTextColor(getColor(2131100504))
                binding.messageText.setTextColor(getColor(2131100504))
                binding.descriptionText.setTextColor(getColor(2131100504))
            }

            2 -> {

                // Define Indigo theme background color
                val indigoBgColor = getColor(2131099724)
                binding.mainLayout.setBackgroundColor(indigoBgColor)
                binding.titleText.setTextColor(getColor(2131099686))
                binding.footerText.setTextColor(getColor(2131099686))
                binding.messageText.setTextColor(getColor(2131099686))
                binding.descriptionText.setTextColor(getColor(2131099686))
            }
            3 -> {

                // Define Lime theme background color
                val limeBgColor = getColor(2131099723)
                binding.mainLayout.setBackgroundColor(limeBgColor)
                binding.titleText.setTextColor(getColor(2131100504))
                binding.footerText.setTextColor(getColor(2131100504))
                binding.messageText.setTextColor(getColor(2131100504))
                binding.descriptionText.setTextColor(getColor(2131100504))
            }
            4 -> {

                // Define Pink theme background color
                val pinkBgColor = getColor(2131099725)
                binding.mainLayout.setBackgroundColor(pinkBgColor)
                binding.titleText.setTextColor(getColor(2131100504))
                binding.footerText.setTextColor(getColor(2131100504))
                binding.messageText.setTextColor(getColor(2131100504))
                binding.descriptionText.setTextColor(getColor(2131100504))
            }
            else -> {

                // Default to light theme background color
                binding.mainLayout.setBackgroundColor(getColor(2131100504))
                binding.titleText.setTextColor(getColor(2131099686))
                binding.footerText.setTextColor(getColor(2131099686))
                binding.messageText.setTextColor(getColor(2131099686))
                binding.descriptionText.setTextColor(getColor(2131099686))
            }
        }

        val screenName = "splash_screen_view"
        val sessionNumber = MyApplication.sessionCounter

        // The bundle carries the screen name under "screen_name", and the same string is used as
        // the event name.
        val params = BundleUtils.create("screen_name", screenName)

        AnalyticsManager.getInstance().logEvent(params, screenName)



        val sharedPref = getSharedPreferences("Settings", MODE_PRIVATE)
        sharedPref.edit()



        val isConsentGiven = sharedPref.getBoolean("gdpr", false)

        WindowUtils.configure(this)
        // The scope is created here and is not cancelled with the activity, so startupTask keeps
        // running on the IO dispatcher even if the splash finishes first.
        CoroutineScope(Dispatchers.IO).launch {
            startupTask(this@SplashScreen)
        }



        val isPremium = AppFlags.isPremium

        // The callback is given this activity, and it is stored on the shared AppFlags object at
        // the end of onCreate.
        AppFlags.consentCallback = ConsentCallback(this@SplashScreen)
    }
    lateinit var adLoader: SplashAdLoader

    /**
     * The bar settings are reapplied on every resume, because the system bars can reappear after
     * the user leaves the screen and comes back.
     */
    override fun onResume() {
        super.onResume()
        val window = this.window
        if (window != null) {
            // From API 30 the WindowInsetsController hides the bars; with this behaviour a swipe
            // brings them back only briefly.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                val controller = window.insetsController
                if (controller != null) {
                    // Hide status bar and navigation bar
                    controller.hide(android.view.WindowInsets.Type.statusBars() or
                            android.view.WindowInsets.Type.navigationBars())
                    // Set to immersive sticky behavior
                    controller.systemBarsBehavior = android.view.WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                } else {
                    android.util.Log.d("FullScreen", "WindowInsetsController is null on this device")
                }
            } else {
                // Fallback for API < 30
                window.decorView.systemUiVisibility =
                    (android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN)
            }
        } else {
            android.util.Log.d("FullScreen", "Window is null for this activity")
        }

        // Lock to portrait orientation
        requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
    /**
     * Non-premium users get the splash ad; premium users go directly to startConsentFlow on the
     * main dispatcher.
     */
    fun startAdLoading() {
        if (!AppFlags.isPremium) {
            binding.adLoadingText.visibility = View.VISIBLE
          val splash_ad_id=getString(R.string.splash_ad_id)
            // The loader is created on every call, so repeated calls replace the previous adLoader
            // instance.
            adLoader = SplashAdLoader(
                this,
                splash_ad_id,
                AdCloseListener(this, 23
                )
            )


            // Get reference to the activity from weak reference
            val activity = adLoader.activityRef.get() as Activity?
            activity?.let { safeActivity ->

                CoroutineScope(Dispatchers.Main.immediate).launch {
                    // Main.immediate runs the block at once when the caller is already on the main
                    // thread, instead of posting it for later.
                    showAdWithLoader(adLoader, safeActivity)
                }
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                startConsentFlow(this@SplashScreen)
            }
        }
    }

}
