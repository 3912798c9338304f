/*
 * Shows a scan-complete screen with the file count passed in by the caller and a continue button
 * that leads on to MyAppDataValutActivity. onCreate runs in a fixed order: setthemedata applies a
 * style before the layout is inflated, Views_and_listioners binds the views and the click handler,
 * and set_widgets then recolours them. The style comes from the "theme_pref" string preference,
 * while the colours come from the integer "theme" value in PrefUtils, so the two are read from
 * separate stores. onResume repeats the recolouring each time the screen returns to the front.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.Compass.digitalcompass.finddirection.magneticsensor.magneticfield.Network
import com.melbenex.recentdelet.photovideo.drivedata.recover.AdsManger.InterstitialAdsClass
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.DialogClasses.AdLoadingDialog
import com.melbenex.recentdelet.photovideo.drivedata.recover.R

/**
 * Holds the scan total and the views that set_widgets recolours, and these are only assigned once
 * Views_and_listioners has run.
 */
class RecoveryDialogScreen : AppCompatActivity() {

    var totalfiles = 0
    private lateinit var network: Network
    private lateinit var adLoadingDialog: AdLoadingDialog
    var themeindex: Int =0
    private lateinit var sharedPrefs: SharedPreferences
    private lateinit var total_tv: TextView
    private lateinit var btn_gofor_: AppCompatButton
    private lateinit var mainbg: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme has to be set before setContentView, because views inflated earlier would keep
        // the previous theme's attributes.
        setthemedata()
        setContentView(R.layout.scan_completed_dialog)
        Views_and_listioners()
        // Must follow Views_and_listioners, because set_widgets reads the lateinit button and
        // background, and they would throw if still unassigned.
        set_widgets()

    }
    private fun setthemedata(){
        themeindex = PrefUtils.getInt(this, "theme")
        sharedPrefs = getSharedPreferences("theme_pref", Context.MODE_PRIVATE)
        val selectedTheme = sharedPrefs.getString("theme", "light") // Default theme
        // A missing preference gives "light" and any unrecognised string falls through to else, so
        // both end up on AppTheme_Light.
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

    private fun set_widgets() {
        themeindex = PrefUtils.getInt(this, "theme")
        // The index picks a button colour and a background pair; for example 2 gives
        // colorPrimaryDarklime on limelight, and any value outside 0 to 4, such as 7, gets the
        // same colours as 0.
        when (themeindex) {
            0 -> {
                this.btn_gofor_.setBackgroundColor(this.getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(this.getColor(R.color.black))
            }
            1 -> {
                this.btn_gofor_.setBackgroundColor(this.getColor(R.color.colorPrimaryDark))
                mainbg.setBackgroundColor(this.getColor(R.color.black))

            }
            2 -> {
                this.btn_gofor_.setBackgroundColor(this.getColor(R.color.colorPrimaryDarklime))
                mainbg.setBackgroundColor(this.getColor(R.color.limelight))

            }
            3 -> {
                this.btn_gofor_.setBackgroundColor(this.getColor(R.color.colorPrimaryDarkindigo))
                mainbg.setBackgroundColor(this.getColor(R.color.indigo))

            }
            4 -> {
                this.btn_gofor_.setBackgroundColor(this.getColor(R.color.colorPrimaryDarkpinkish))
                mainbg.setBackgroundColor(this.getColor(R.color.colorAccentDarkinpinkish))

            }
            else -> {
                this.btn_gofor_.setBackgroundColor(this.getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(this.getColor(R.color.black))
            }
        }
    }
    private fun Views_and_listioners() {
        network = Network()
        adLoadingDialog = AdLoadingDialog(this)
        // A missing "total" extra shows 0.
        totalfiles=intent.getIntExtra("total",0)
        total_tv=findViewById(R.id.count_file)
        btn_gofor_=findViewById(R.id.btn_continue)
        mainbg=findViewById(R.id.mainbg)
        // Concatenating with an empty string turns the Int into the text shown, for example 42
        // becomes "42".
        total_tv.text=""+totalfiles
        btn_gofor_.setOnClickListener {

            // The lambda passed here opens MyAppDataValutActivity and then finishes this screen,
            // so back navigation does not return to it.
            InterstitialAdsClass.request_interstitial(this, this ,getString(R.string.intrestitial_ad),
                {
                    startActivity(
                        Intent(
                            applicationContext,
                            MyAppDataValutActivity::class.java
                        )
                    )
                    finish()
                })



        }
    }
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase!!))
    }

    override fun onResume() {
        // Reapplies the colours so that a theme index changed while this screen was in the
        // background is picked up on return.
        set_widgets()
        super.onResume()
    }


}
