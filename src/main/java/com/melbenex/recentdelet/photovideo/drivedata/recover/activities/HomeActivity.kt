/*
 * Runs the home screen: it applies a stored language and theme before building the layout, hides
 * the system bars, wires the home tiles to other activities, and shows a native ad unless the
 * ad-free flag is set. Two preference files hold theme data: the string "theme" in "theme_pref"
 * picks the activity theme in onCreate, while the integer "theme" in "_Pref_" picks view colours
 * in applyThemeBackground, which runs in onCreate and again on every resume. Pressing back opens a
 * bottom-anchored exit dialog whose buttons either finish the activity or hand off to other apps
 * through intents. The storage-access helpers branch on API 30 between the all-files settings
 * screen and runtime storage permissions.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities

import permissions.PermissionChecker
import permissionrequest.PermissionRequester
import nativead.NativeAdManager
import analytics.AnalyticsManager
import screen.WindowUtils
import insets.WindowInsetsHelper
import config.AppFlags
import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.google.android.gms.internal.ads.c_2
import base.BaseActivity
import base.AdsInitializer
import bindings.HomeBinding
import dialogs.ExitDialogBinding

class HomeActivity : BaseActivity() {
    companion object {
        const val defaultIndex = 0

    }
    var exitDialog: Dialog? = null
    /**
     * Assigned in onCreate. applyThemeBackground and onResume read it, so they must not run before
     * that assignment, or the lateinit access throws.
     */
    lateinit var homeBinding: HomeBinding
    /**
     * Reinflated on every back press, so it only ever refers to the views of the most recent exit
     * dialog.
     */
    lateinit var dbinding: ExitDialogBinding
    /**
     * Runs before onCreate, so the language choice has to be applied here to affect resources
     * loaded later. The code falls back to "en" when nothing is stored under "languageCodeValue",
     * and the context returned by c_2.h becomes the activity's base context.
     */
    override fun attachBaseContext(newBase: Context) {
        val languageCode = c_2.i(newBase, "languageCodePrefs", 0, "getSharedPreferences(...)")
            .getString("languageCodeValue", "en")
        val locale = c_2.p(languageCode, languageCode)
        super.attachBaseContext(c_2.h(newBase, "getConfiguration(...)", locale, locale))
    }

    /**
     * Back does not finish the activity directly. It logs an analytics event and builds a new exit
     * dialog each time, and only the dialog's exit button calls finish.
     */
    override fun onBackPressed() {

        val bundle = Bundle()
        bundle.putString("screen_name", "home_backpress_click")
        AnalyticsManager.getInstance()
            .logEvent(bundle, "home_backpress_click")
        val dialog = Dialog(this@HomeActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dbinding = ExitDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dbinding.root)

        dbinding.exitButton.setOnClickListener {
            dialog.dismiss()
            finish()

        }
        dbinding.cancelButton.setOnClickListener { dialog.dismiss() }
        // If starting the chat link throws, the same link is tried once more. Only when that
        // second attempt also throws does a toast report the app as not installed.
        dbinding.whatsappIcon.setOnClickListener {
            try {
                val sendIntent = Intent(Intent.ACTION_VIEW)
                sendIntent.data = Uri.parse(
                    "https://api.whatsapp.com/send?phone=+10000000000"
                )
                startActivity(sendIntent)
            } catch (unused: Exception) {
                try {
                    val sendIntent2 =
                        Intent(Intent.ACTION_VIEW)
                    sendIntent2.data = Uri.parse(
                        "https://api.whatsapp.com/send?phone=+10000000000"
                    )
                    startActivity(sendIntent2)
                } catch (unused2: Exception) {
                    Toast.makeText(
                        this@HomeActivity,
                        getString(R.string.toast_whatsapp_not_installed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        dbinding.pinterestIcon.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://pinterest.com/example")
            )
            startActivity(browserIntent)
        }
        // The mailto URI has an empty recipient and an empty body, with only the subject set. The
        // chooser lets the user pick which mail client handles it.
        dbinding.emailIcon.setOnClickListener {
            val email = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "mailto:" + "" +
                            "?subject=" + "subject" + "&body=" + ""
                )
            )
            startActivity(Intent.createChooser(email, "Choose an Email client :"))
        }
        // The shared text ends with a store link built from this app's own package name. For
        // example, the package com.example.app yields "...details?id=com.example.app".
        dbinding.shareIcon.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "Let me recommend you this application\n" +
                        "https://play.google.com/store/apps/details?id=$packageName"
            )
            startActivity(Intent.createChooser(intent, "choose one"))
        }


        dbinding.moreAppsIcon.setOnClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")
            )
            startActivity(browserIntent)
        }

        // Layout, background and gravity are set after show(), once the dialog's window is in use.
        // The transparent drawable replaces the default dialog background, MATCH_PARENT width
        // spans the screen, and BOTTOM gravity pins the dialog to the lower edge.
        dialog.show()
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = 2132017460
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("_Pref_", MODE_PRIVATE)

        val theme = prefs.getInt("theme", 0)
        val sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        // A null stored value is turned into "light", and any unrecognised name falls into the
        // else branch, which uses the same theme as "light".
        val themeValue = sharedPrefs.getString("theme", "light") ?: "light"
        // setTheme is called before the binding is inflated so that the inflated views resolve the
        // chosen theme's attributes.
        setTheme(
            when (themeValue) {
                "light" -> 2132017175
                "dark" -> 2132017174
                "pink" -> 2132017178
                "indigo" -> 2132017176
                "lime" -> 2132017177
                else -> 2132017175
            }
        )
        WindowUtils.configure(this)


        homeBinding = HomeBinding.inflate(layoutInflater)
        setContentView(homeBinding.root)

        // Hides the status and navigation bars. On API 30 and above this goes through
        // WindowInsetsController, with the bar behaviour set by WindowInsetsHelper. Older versions
        // use the deprecated immersive-sticky flags, which let swiped-in bars hide again on their
        // own.
        window?.let { window ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowInsetsController = window.insetsController

                if (windowInsetsController != null) {
                    windowInsetsController.hide(android.view.WindowInsets.Type.statusBars() or android.view.WindowInsets.Type.navigationBars())
                    WindowInsetsHelper.configureBehavior(windowInsetsController)
                } else {
                    Log.d("FullScreen", "WindowInsetsController is null on this device")
                }
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        } ?: run { Log.d("FullScreen", "Window is null for this activity") }


        // Locks this screen to portrait whatever the device rotation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        HomeActivity()

        homeBinding.appInfoView.setOnClickListener {
            startActivity(Intent(this, AppInfoActivity::class.java))
        }
        homeBinding.settingsView.setOnClickListener {
            startActivity(Intent(this, SettingActivity::class.java))
        }


        homeBinding.selectFileTypeView.setOnClickListener {

                startActivity(Intent(this, SelectFileTypeActivity::class.java))

        }
        // The fast-scan tile and the scan tile both open FastScanningActivity.
        homeBinding.fastScanView.setOnClickListener {

            startActivity(Intent(this, FastScanningActivity::class.java))

        }
        homeBinding.scanView.setOnClickListener {

            startActivity(Intent(this, FastScanningActivity::class.java))

        }
        // Colours are applied once the binding exists. onResume repeats the call, so a changed
        // stored value is picked up whenever the user comes back to this screen.
        applyThemeBackground()

        val bundle = Bundle()
        bundle.putString("screen_name", "homeActivity_ViewEvent")
        AnalyticsManager.getInstance().logEvent(bundle, "homeActivity_ViewEvent")
        AdsInitializer.initialize()


        // There are three ad paths. When ad-free, the template container is hidden. Otherwise an
        // ad already held in AppFlags.cachedNativeAd is shown directly, and a new one is requested
        // only when none is cached; the loaded view and ad are then handed to populateNativeAd.
        if (!AppFlags.isAdFree) {
            if (AppFlags.cachedNativeAd == null) {

                NativeAdManager().loadNativeAd(
                    this@HomeActivity, getString(2131951646),
                    AppFlags.isAdFree,
                    run {
                        // Connectivity is checked once, when the request is made, using the
                        // deprecated activeNetworkInfo. The result is false when there is no
                        // active network.
                        val activeNetworkInfo = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
                        activeNetworkInfo != null && activeNetworkInfo.isConnected
                    }, "Home Native Screen"
                ) { nativeAdTemplateView, nativeAd ->
                    populateNativeAd(
                        nativeAdTemplateView,
                        nativeAd
                    )
                }
            } else {
                NativeAdManager.showNativeAd(this@HomeActivity, findViewById<FrameLayout>(R.id.template))
            }
        } else {
            findViewById<FrameLayout>(R.id.template).visibility = View.GONE
        }

    }
    /**
     * On API 30 and above only the all-files-access grant counts. Below that, both read and write
     * storage permissions must be granted, so having just one still returns false.
     */
    fun hasAllFilesAccess(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            val readPermission = PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            val writePermission = PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            readPermission == PackageManager.PERMISSION_GRANTED &&
                    writePermission == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * On API 30 and above this opens the all-files settings page for this package. If that intent
     * cannot be started, it falls back to the general all-files settings list; both paths use
     * request code 2296. Older versions request the write-storage permission with request code
     * 100.
     */
    fun requestAllFilesAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val intent = Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                intent.addCategory("android.intent.category.DEFAULT")
                intent.data = Uri.parse(String.format("package:%s", applicationContext.packageName))
                startActivityForResult(intent, 2296)
            } catch (ex: Exception) {
                val intent = Intent()
                intent.action = "android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"
                startActivityForResult(intent, 2296)
            }
        } else {
            PermissionRequester.requestPermissions(
                this,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 101 with its first result granted starts ScanningAppDataActivity. An
        // empty grantResults array, which the platform delivers when a request is cancelled, is
        // ignored.
        if (requestCode == 101 &&
            grantResults.size > 0 &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(Intent(this, ScanningAppDataActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        applyThemeBackground()
    }

    /**
     * Maps the stored integer to two colours, one for the background view and one for the bottom
     * navigation bar. Values 1 to 4 each have their own pair, while 0 (the default when unset) or
     * any other value uses the fallback pair.
     */
    fun applyThemeBackground() {
        val prefs = getSharedPreferences("_Pref_", MODE_PRIVATE)
        val theme = prefs.getInt("theme", 0)

        when (theme) {
            1 -> {
                homeBinding.backgroundView.setBackgroundColor(getColor(2131099718))
                homeBinding.bottomNavView.setBackgroundColor(getColor(2131099686))
            }
            2 -> {
                homeBinding.backgroundView.setBackgroundColor(getColor(2131099724))
                homeBinding.bottomNavView.setBackgroundColor(getColor(2131099801))
            }
            3 -> {
                homeBinding.backgroundView.setBackgroundColor(getColor(2131099723))
                homeBinding.bottomNavView.setBackgroundColor(getColor(2131099796))
            }
            4 -> {
                homeBinding.backgroundView.setBackgroundColor(getColor(2131099725))
                homeBinding.bottomNavView.setBackgroundColor(getColor(2131099714))
            }
            else -> {
                homeBinding.backgroundView.setBackgroundColor(getColor(2131099717))
                homeBinding.bottomNavView.setBackgroundColor(getColor(2131100504))
            }
        }
    }
}
