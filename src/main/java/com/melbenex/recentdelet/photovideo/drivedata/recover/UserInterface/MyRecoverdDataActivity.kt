/*
 * Shows a menu screen that leads to four recovered-file screens (photos, videos, audio and
 * others), styled from stored theme settings and with a banner ad for non-premium users. onCreate
 * applies a style chosen from the string "theme" in "theme_pref" before inflating the layout. It
 * then binds views, wires clicks, loads the banner and colors the header, background and title
 * from the integer "theme" read through PrefUtils. The two stored values are read independently,
 * and onResume reapplies only the colors. The back arrow goes through an interstitial request
 * before opening MyAppDataValutActivity, while system back simply finishes.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.Compass.digitalcompass.finddirection.magneticsensor.magneticfield.Network
import com.melbenex.recentdelet.photovideo.drivedata.recover.AdsManger.InterstitialAdsClass
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.R

class MyRecoverdDataActivity : AppCompatActivity() {


    private lateinit var  btn_back_iv:ImageView
    private lateinit var rl_photo:RelativeLayout
    private lateinit var rl_video:RelativeLayout
    private lateinit var rl_audio:RelativeLayout
    private lateinit var rl_others:RelativeLayout
    private lateinit var bannerlay:RelativeLayout
    private lateinit var bannerad:LinearLayout
    /**
     * Integer read from PrefUtils under "theme"; both setthemedata and set_widgets overwrite it,
     * and set_widgets uses it to pick the color set.
     */
    var themeindex:Int=0
    private lateinit var  sharedPrefs: SharedPreferences
    private lateinit var  network:Network
    private lateinit var  header:RelativeLayout
    private lateinit var mainbg:ConstraintLayout
    private lateinit var  heading:TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme has to run before setContentView so the inflated views pick up the style's
        // attributes; after inflation the layout would keep the manifest theme.
        setthemedata()
        setContentView(R.layout.activity_recoverd_data_actiivty)

        // Views assigns the lateinit fields that the next three calls use, so it must come first;
        // otherwise Kotlin throws UninitializedPropertyAccessException.
        Views()
        Clicklistioners()
        load_bannerAd()

        set_widgets()

    }
    /**
     * Finishes without the interstitial request and without starting MyAppDataValutActivity,
     * unlike the on-screen back arrow.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun setthemedata() {
        themeindex = PrefUtils.getInt(this, "theme");
        sharedPrefs =getSharedPreferences("theme_pref", Context.MODE_PRIVATE);
        // A missing or null value becomes "light", and any string not listed below also falls to
        // AppTheme_Light.
        val theme: String = sharedPrefs.getString("theme", "light") ?: "light"
        when (theme) {
            "light" ->  setTheme(R.style.AppTheme_Light);
            "dark" -> setTheme(R.style.AppTheme_Dark);
            "lime" -> setTheme(R.style.AppTheme_lime);
            "pink" -> setTheme(R.style.AppTheme_pinkish);
            "indigo" -> setTheme(R.style.AppTheme_indigo);
            else -> setTheme(R.style.AppTheme_Light);
        }
    }

    private fun set_widgets() {
        themeindex = PrefUtils.getInt(this, "theme");

            // Index 0 gives the light colors, 1 a black background with a white title, 2 lime, 3
            // indigo and 4 pinkish; any other value, such as -1, gets a colorPrimary header on a
            // white background.
            if (themeindex == 0) {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.yoyo));
                heading.setTextColor(getColor(R.color.black));
            } else if (themeindex == 1) {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                mainbg.setBackgroundColor(getColor(R.color.black));
                heading.setTextColor(getColor(R.color.white));
            } else if(themeindex == 2) {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                mainbg.setBackgroundColor(getColor(R.color.limelight));
                heading.setTextColor(getColor(R.color.black));

            } else if(themeindex == 3) {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                mainbg.setBackgroundColor(getColor(R.color.indigo));
                heading.setTextColor(getColor(R.color.white));
            } else if(themeindex == 4) {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                mainbg.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish));
                heading.setTextColor(getColor(R.color.white));
            }else{
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.white));
                heading.setTextColor(getColor(R.color.black));
            }
    }

    private fun Views() {
        mainbg=findViewById(R.id.mainbg)
        heading = findViewById<TextView>(R.id.txttitel)
        network= Network()

        header=findViewById(R.id.rec_header)
        bannerlay=findViewById(R.id.adslay)
        bannerad=findViewById(R.id.bannerAdContainer)
        rl_photo=findViewById(R.id.photo_rlay)
        rl_video=findViewById(R.id.video_rlay)
        rl_audio=findViewById(R.id.audio_rlay)
        rl_others=findViewById(R.id.others_rlay)
        btn_back_iv=findViewById(R.id.backarrow)

    }

    private fun Clicklistioners() {
        
        btn_back_iv.setOnClickListener {
            // Navigation sits in the callback passed to request_interstitial, so the vault screen
            // opens only when that call invokes it; finish then removes this screen from the back
            // stack.
            InterstitialAdsClass.request_interstitial(
                this@MyRecoverdDataActivity,
                this@MyRecoverdDataActivity, getString(R.string.intrestitial_ad)
            ) {
                startActivity(Intent(applicationContext, MyAppDataValutActivity::class.java))
                finish()
            }
        }

        // Category screens are started on top without finishing this one, so returning from them
        // comes back here, and onResume reapplies the colors.
        rl_photo.setOnClickListener {
            startActivity(Intent(applicationContext, PicturesActivty::class.java))
        }
        
        rl_video.setOnClickListener {
            startActivity(Intent(applicationContext, VideoStrActivty::class.java))
        }
        
        rl_audio.setOnClickListener {
            startActivity(Intent(applicationContext, AudioVoiceActivity::class.java))
        }
        
        rl_others.setOnClickListener {
            startActivity(Intent(applicationContext, OtherAppDocActivity::class.java))
        }

        


    }

    private fun load_bannerAd() {
        // Premium users get the whole outer adslay container hidden; for everyone else the banner
        // loads into the inner bannerAdContainer.
        val isPurchased = BillingUtil.isPremium()
        if (!isPurchased) {
            Native_BannerAds_Manager.loadBanner(this, bannerad, getString(R.string.benner_ad))
        }else{

            bannerlay.visibility= View.GONE
        }
    }
    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with the one returned by LocaleHelper.setLocale before the
        // activity uses it, so resources resolve against that context's locale.
        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }

    override fun onResume() {
        // Colors are reapplied on every resume so that a palette index changed on another screen
        // shows when returning here; the style set in setthemedata is not reapplied.
        set_widgets()
        super.onResume()
    }



}
