/*
 * Shows the app-data scanning screen and starts a scan each time it comes to the front. onCreate
 * picks a style from the "theme_pref" string, inflates the layout, keeps the screen on, logs an
 * open event, binds views and paints backgrounds from the integer "theme" in "_Pref_". It then
 * loads or shows a native ad, or hides the ad frame for premium users. Each onResume runs a new
 * AppDataScanTask and repaints the colors. A weakly held ad dialog is dismissed and cleared in
 * onStop or closeAdDialog, and back press asks for confirmation before finishing.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.activities

import ads.NativeAdLoader
import analytics.AnalyticsManager
import callbacks.NativeAdCallback
import config.AppFlags
import core.AdsInitializer
import core.BaseActivity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melbenex.recentdelet.photovideo.drivedata.recover.MyApplication
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import tasks.AppDataScanTask
import util.WindowUtils
import java.lang.ref.WeakReference

class ScanningAppDataActivity : BaseActivity() {

    lateinit var exitDialog: Dialog

    /**
     * super is never called, so back never finishes the screen directly; only the Yes button calls
     * finish(). A new dialog is built on each press and replaces the field.
     */
    override fun onBackPressed() {
        exitDialog = Dialog(this@ScanningAppDataActivity, android.R.style.Theme_DeviceDefault_Dialog_Alert)
        // A transparent window background lets the rounded shape of the inflated layout show
        // instead of the default dialog frame.
        exitDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Not cancelable, so tapping outside or pressing back leaves it open; only No dismisses
        // it.
        exitDialog.setCancelable(false)
        exitDialog.setContentView(R.layout.exit_dialog_layout)
        val btnNo = exitDialog.findViewById<AppCompatButton>(R.id.btn_no)
        val btnYes = exitDialog.findViewById<AppCompatButton>(R.id.btn_yes)
        btnYes.setOnClickListener { finish() }
        btnNo.setOnClickListener { v: View? -> exitDialog.dismiss() }
        exitDialog.show()
    }

    lateinit var headerText: TextView
    lateinit var subHeaderText: TextView
    lateinit var contentLayout: ConstraintLayout
    lateinit var rootLayout: RelativeLayout
    lateinit var footerText: TextView
    lateinit var counterText: TextView
    val allItems = ArrayList<Any>()
    val scannedItems = ArrayList<Any>()
    val foundItems = ArrayList<Any>()
    val selectedItems = ArrayList<Any>()
    var resultCount: Int = 0
    /**
     * Held weakly so this field does not keep a dialog alive. onStop and closeAdDialog dismiss it
     * if it is still showing and then null the field.
     */
    var adDialogRef: WeakReference<Dialog>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appPreferences = getSharedPreferences("_Pref_", Context.MODE_PRIVATE)
        val currentTheme = appPreferences.getInt("theme", 0)
        val sharedPreferences = getSharedPreferences("theme_pref", MODE_PRIVATE)
        val selectedTheme = sharedPreferences.getString("theme", "light")

        // Runs before setContentView so the inflated views use the chosen style. A missing or
        // unknown value falls back to the base theme.
        when (selectedTheme) {
            "light" -> setTheme(R.style.Base_Theme_RecentDelet)
            "indigo" -> setTheme(R.style.Base_Theme_Indigo)
            "lime" -> setTheme(R.style.Base_Theme_Lime)
            "dark" -> setTheme(R.style.Base_Theme_Dark)
            "pink" -> setTheme(R.style.Base_Theme_Pink)
            else -> setTheme(R.style.Base_Theme_RecentDelet)
        }

        WindowUtils.configure(this)
        setContentView(R.layout.activity_scanning_app_data)
        // Keeps the display on for as long as this window is visible, so the screen does not sleep
        // during a scan.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val bundle1 = Bundle().apply {
            putString("screen_name", "ScanningAppDataActivity_open")
        }
        val sessionNumber = MyApplication.sessionCounter
        AnalyticsManager.getInstance().logEvent(bundle1, "ScanningAppDataActivity_open")

        // Initialize UI components

        contentLayout = findViewById(R.id.bottomSheet)
        // These lateinit views must be bound before applyThemeColors runs. Calling it earlier
        // throws UninitializedPropertyAccessException.
        rootLayout = findViewById(R.id.ScanningLayoutFull)
        headerText = findViewById(R.id.headerText)
        subHeaderText = findViewById(R.id.subHeaderText)
        footerText = findViewById(R.id.permissionTextView)
        counterText = findViewById(R.id.counterText)

        val scanIcon: CardView = findViewById(R.id.Story)

        // Apply theme colors
        applyThemeColors()

        AdsInitializer.init()
        // Premium users get no ad request, and the ad frame is hidden when the layout has it.
        if (!AppFlags.__Premium_version__) {
            // With no cached native ad, a new load is requested; otherwise the cached ad is placed
            // into the frame at once.
            if (AppFlags.mp3PlayerNative == null) {
                val nativeAdLoader = NativeAdLoader()
                val adUnitId = getString(R.string.native_id_mp3_player_screen)
                val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                // The connectivity flag is false when there is no active network or it is not
                // connected.
                nativeAdLoader.loadAd(
                    this,
                    adUnitId,
                    AppFlags.__Premium_version__,
                    activeNetworkInfo != null && activeNetworkInfo.isConnected,
                    "Mp3 Player Screen",
                    NativeAdCallback(this)
                )
            } else {
                NativeAdLoader.showAd(this, findViewById(R.id.nativeAdFrameLayout) as FrameLayout)
            }
        } else {
            val frameLayout = findViewById<ViewGroup?>(R.id.nativeAdFrameLayout)
            frameLayout?.visibility = View.GONE
        }

    }

    override fun onResume() {
        // A fresh task is created and executed on every resume, so leaving and returning starts
        // another scan.
        AppDataScanTask(this).execute()
        val scanIcon: CardView = findViewById(R.id.Story)
        applyThemeColors()

        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Nothing happens when no reference is held. A cleared reference or a hidden dialog is
        // skipped, but the field is still set to null.
        adDialogRef?.let { dialogRef ->
            dialogRef.get()?.let { dialog ->
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            this.adDialogRef = null
        }
    }

    /**
     * Same dismissal as onStop, but any exception is caught and logged under the "closeAdDialog"
     * tag instead of crashing. If one is thrown, the field is left as it was.
     */
    fun closeAdDialog() {
        try {
            val adDialog = adDialogRef
            if (adDialog != null) {
                if (adDialog.get() != null) {
                    val adDialog2 = adDialogRef
                    val mCurDialog = adDialog2?.get()
                    if (mCurDialog != null && mCurDialog.isShowing) {
                        mCurDialog.dismiss()
                    }
                }
            }
            adDialogRef = null
        } catch (e: Exception) {
            Log.d("closeAdDialog", "Error closing ad dialog: " + e.localizedMessage, e)
        }
    }

    fun applyThemeColors() {
        val appPreferences = getSharedPreferences("_Pref_", Context.MODE_PRIVATE)

        val currentTheme = appPreferences.getInt("theme", 0)
        // Reads the integer preference separately from the string used in onCreate, so the two can
        // disagree. For example, 2 gives indigo colors, while any value outside 0 to 4, such as 7,
        // falls back to the light colors.
        when (currentTheme) {
            0 -> {
                // Light Theme
                rootLayout.setBackgroundColor(getColor(R.color.lightPrimaryBackground))
                contentLayout.setBackgroundColor(getColor(R.color.lightSecondaryBackgroundroundColor))

            }

            1 -> {
                // Dark Theme
                rootLayout.setBackgroundColor(getColor(R.color.primaryNightMode))
                contentLayout.setBackgroundColor(getColor(R.color.secondaryNightMode))

            }

            2 -> {
                // Indigo Theme
                rootLayout.setBackgroundColor(getColor(R.color.primaryIndigo))
                contentLayout.setBackgroundColor(getColor(R.color.secondaryIndigo))

            }

            3 -> {
                // Pink Theme
                rootLayout.setBackgroundColor(getColor(R.color.primaryPink))
                contentLayout.setBackgroundColor(getColor(R.color.secondaryPink))

            }

            4 -> {
                // Lime Theme
                rootLayout.setBackgroundColor(getColor(R.color.primaryLime))
                contentLayout.setBackgroundColor(getColor(R.color.secondaryLime))

            }

            else -> {
                // Default to Light Theme
                rootLayout.setBackgroundColor(getColor(R.color.lightPrimaryBackground))
                contentLayout.setBackgroundColor(getColor(R.color.lightSecondaryBackgroundroundColor))

            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
