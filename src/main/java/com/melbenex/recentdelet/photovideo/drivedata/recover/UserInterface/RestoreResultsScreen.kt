/*
 * Shows how many files were restored and the folder they went to. After a three-second delay it
 * requests an interstitial, whose callback opens MyRecoverdDataActivity and closes this screen.
 * onCreate sets the style from the "theme_pref" string before inflating the layout. It then binds
 * views in Views, fills in the text in Data and applies colours from the PrefUtils "theme" index
 * in set_widgets. The delayed task lives on a main-looper Handler that onDestroy clears.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.Compass.digitalcompass.finddirection.magneticsensor.magneticfield.Network
import com.melbenex.recentdelet.photovideo.drivedata.recover.AdsManger.InterstitialAdsClass
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.ConfigFile
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.DialogClasses.AdLoadingDialog
import com.melbenex.recentdelet.photovideo.drivedata.recover.R

class RestoreResultsScreen : AppCompatActivity() {
    private lateinit var network: Network
    private var adLoadingDialog: AdLoadingDialog? = null
    private lateinit var header: RelativeLayout
    private lateinit var btn_back_iv: ImageView
    private lateinit var mainbg: ConstraintLayout
    var themeindex: Int=0
    /**
     * Bound to the main looper, so the delayed ad request runs on the UI thread; onDestroy empties
     * its queue.
     */
    private val handler = Handler(Looper.getMainLooper())
     private lateinit var sharedPrefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setthemedata()
        setContentView(R.layout.activity_restore_results_activity)
        Views()
        Data()
        // Must come after Views, which assigns the lateinit header and mainbg that set_widgets
        // colours.
        set_widgets()

        // The request fires 3000 ms after onCreate whether or not the user has touched anything.
        handler.postDelayed(Runnable {
            InterstitialAdsClass.request_interstitial(this, this ,getString(R.string.intrestitial_ad),
                {

                    // applicationContext starts the next activity without a reference to this one,
                    // and finish() then removes this screen from the back stack.
                    startActivity(
                        Intent(
                            applicationContext,
                            MyRecoverdDataActivity::class.java
                        )
                    )
                    finish()



                })


        }, 3000)

    }
    private fun setthemedata(){
        themeindex = PrefUtils.getInt(this, "theme")
        sharedPrefs = getSharedPreferences("theme_pref", Context.MODE_PRIVATE)
        val selectedTheme = sharedPrefs.getString("theme", "light") // Default theme
        // A missing preference gives "light" and any unknown string falls to else, so both end up
        // on AppTheme_Light.
        val themeResId = when (selectedTheme) {
            "light" -> R.style.AppTheme_Light
            "dark" -> R.style.AppTheme_Dark
            "lime" -> R.style.AppTheme_lime
            "indigo" -> R.style.AppTheme_indigo
            "pink" -> R.style.AppTheme_pinkish
            else -> R.style.AppTheme_Light
        }
        setTheme(themeResId)
    }
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase!!))
    }
    private fun set_widgets() {
        themeindex = PrefUtils.getInt(this, "theme")
        // Works the same way as the recovery dialog, except that index 0 and the fallback use the
        // yoyo background; for example an index of 9 gets colorPrimary on yoyo.
        when (themeindex) {
            0 -> {
                this.header.setBackgroundColor(this.getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(this.getColor(R.color.yoyo))
            }
            1 -> {
                this.header.setBackgroundColor(this.getColor(R.color.colorPrimaryDark))
                mainbg.setBackgroundColor(this.getColor(R.color.black))

            }
            2 -> {
                this.header.setBackgroundColor(this.getColor(R.color.colorPrimaryDarklime))
                mainbg.setBackgroundColor(this.getColor(R.color.limelight))

            }
            3 -> {
                this.header.setBackgroundColor(this.getColor(R.color.colorPrimaryDarkindigo))
                mainbg.setBackgroundColor(this.getColor(R.color.indigo))

            }
            4 -> {
                this.header.setBackgroundColor(this.getColor(R.color.colorPrimaryDarkpinkish))
                mainbg.setBackgroundColor(this.getColor(R.color.colorAccentDarkinpinkish))

            }
            else -> {
                this.header.setBackgroundColor(this.getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(this.getColor(R.color.yoyo))
            }
        }

    }

    fun Data() {
        // A missing "value" extra shows 0.
        val value = intent.getIntExtra("value", 0)
        val tvStatus = findViewById<TextView>(R.id.tvStatus)
        tvStatus.text = value.toString()
        val tvPath = findViewById<TextView>(R.id.tv_Path)
        btn_back_iv = findViewById(R.id.backarrow)


        // trimIndent removes the leading space from this one-line string, so the label starts with
        // "File Restored to" and then gives the recovery directory name from ConfigFile.
        tvPath.text = (" File Restored to  /" + ConfigFile.RECOVER_DIRE + " ").trimIndent()
        // The back arrow only closes this screen; if it is tapped before three seconds, onDestroy
        // cancels the pending ad request.
        btn_back_iv.setOnClickListener { finish() }
    }
    private fun Views() {
       header = findViewById(R.id.mytoolbar)
       mainbg = findViewById(R.id.mainbg)
        network = Network()
        adLoadingDialog = AdLoadingDialog(this)
    }

    /**
     * Finishes directly instead of calling super, and the pending delayed task is then dropped in
     * onDestroy.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        // Passing null removes every queued callback and message, so the delayed runnable cannot
        // start an activity from a screen that has already been destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    override fun onResume() {
        // Reapplies the colours on each return to the foreground so that a changed theme index
        // takes effect.
        set_widgets()
        super.onResume()
    }
}
