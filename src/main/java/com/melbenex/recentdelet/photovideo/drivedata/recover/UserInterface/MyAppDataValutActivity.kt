/*
 * Shows a summary of recovered items per category (images, videos, audio, others) and opens that
 * category's album screen when tapped. The counts and album lists are read from static fields in
 * Recovery_Utiles, so they must be filled before this screen opens. onCreate applies the theme
 * style before the layout is inflated, then binds views, adds click listeners, loads the banner
 * and colors the header and background. Two stores drive the look: a string in the "theme_pref"
 * preferences picks the style, and the PrefUtils int "theme" picks the colors, which onResume
 * applies again.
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
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.Compass.digitalcompass.finddirection.magneticsensor.magneticfield.Network
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.DialogClasses.AdLoadingDialog
import com.melbenex.recentdelet.photovideo.drivedata.recover.R

class MyAppDataValutActivity : AppCompatActivity() {
    lateinit var iv_btn_back: ImageView
    lateinit var pictureslay: LinearLayout
    lateinit var videosstrlay: LinearLayout
    lateinit var audiosvoicelay: LinearLayout
    lateinit var othersdatalay: LinearLayout
    private lateinit var tv_totalimages: TextView
    private lateinit var tv_totalaudio: TextView
    private lateinit var tv_totalvideo: TextView
    private lateinit var tv_totalothers: TextView
    private lateinit var mainbg: ConstraintLayout
    private lateinit var bannerad: LinearLayout
    /**
     * Holds the PrefUtils "theme" index; setthemedata and set_widgets both overwrite it, and
     * set_widgets uses it to choose colors.
     */
    var themeindex = 0
    private var network: Network? = null
    private var adLoadingDialog: AdLoadingDialog? = null
    private lateinit var banneradlay: RelativeLayout
    private lateinit var header: RelativeLayout
    private lateinit var sharedPrefs: SharedPreferences


    /**
     * The order matters: setTheme inside setthemedata only styles views inflated after it, and
     * set_widgets needs header and mainbg, which are lateinit fields assigned in Views().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setthemedata()
        setContentView(R.layout.activity_my_data_valut_class)
        Views()
        clicklistioners()
        load_bannerad()
        set_widgets()
    }

    /**
     * The style comes from the string preference, not from themeindex. For example "indigo" gives
     * AppTheme_indigo, and a missing or unknown value gives AppTheme_Light.
     */
    private fun setthemedata() {
        themeindex = PrefUtils.getInt(this, "theme")
        sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        // getString is declared nullable, so the elvis keeps "light" as the fallback in every
        // case.
        val theme = sharedPrefs.getString("theme", "light") ?: "light"
        val themeres = when (theme) {
            "light" -> R.style.AppTheme_Light
            "dark" -> R.style.AppTheme_Dark
            "indigo" -> R.style.AppTheme_indigo
            "lime" -> R.style.AppTheme_lime
            "pink" -> R.style.AppTheme_pinkish
            else -> R.style.AppTheme_Light
        }
        setTheme(themeres)
    }

    /**
     * Maps the stored index to a header and background color pair. For example index 1 gives a
     * colorPrimaryDark header on black, and any value outside 0 to 4 uses the same colors as 0.
     * Because onResume also calls this, a changed index shows up when the user returns to this
     * screen.
     */
    private fun set_widgets() {
        themeindex = PrefUtils.getInt(this, "theme")

        when (themeindex) {
            0 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor (getColor(R.color.yoyo))

            }

            1 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                mainbg.setBackgroundColor(getColor(R.color.black))

            }

            2 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                mainbg.setBackgroundColor(getColor(R.color.limelight))

            }

            3 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                mainbg.setBackgroundColor(getColor(R.color.indigo))

            }

            4 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                mainbg.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish))

            }

            else -> {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.yoyo))

            }
        }
    }



    /**
     * Binds every view field; the lateinit fields must be set here before any method that reads
     * them runs.
     */
    private fun Views() {
        iv_btn_back = findViewById(R.id.backarrow)
        tv_totalaudio = findViewById(R.id.audiocount)
        tv_totalvideo = findViewById(R.id.vidieocount)
        tv_totalimages = findViewById(R.id.photocount)
        tv_totalothers = findViewById(R.id.otherscount)
        pictureslay = findViewById(R.id.photoeslay)
        videosstrlay = findViewById(R.id.video_lay)
        audiosvoicelay = findViewById(R.id.audiolay)
        othersdatalay = findViewById(R.id.otherlay)
        mainbg = findViewById(R.id.mainbg)
        network = Network()
        adLoadingDialog = AdLoadingDialog(this)
        banneradlay = findViewById(R.id.adslay)
        bannerad = findViewById(R.id.bannerAdContainer)

        // The counts become text only once, at creation; onResume does not refresh them, so they
        // show the values Recovery_Utiles held when the activity was created.
        tv_totalimages.text = Recovery_Utiles.str_noOfImage.toString() + ""
        tv_totalaudio.text = Recovery_Utiles.str_noOfAudio.toString() + ""
        tv_totalvideo.text = Recovery_Utiles.str_noOfVideo.toString() + ""
        tv_totalothers.text = Recovery_Utiles.str_noOfOther.toString() + ""
        // header is bound last, but still before set_widgets runs in onCreate. Calling set_widgets
        // earlier would throw an UninitializedPropertyAccessException.
        header = findViewById(R.id.rec_header)

    }

    /**
     * Each category row checks its own album list in Recovery_Utiles. A non-empty list opens the
     * matching album activity; an empty list shows a short toast asking the user to scan again.
     */
    private fun clicklistioners() {
        iv_btn_back.setOnClickListener { v: View? -> finish() }
        pictureslay.setOnClickListener(View.OnClickListener { v: View? ->
            if (Recovery_Utiles.picture_albums.size != 0) {
                val intent = Intent(applicationContext, MyPictureAlbumActivity::class.java)

                startActivity(intent)
            } else {
                Toast.makeText(
                    applicationContext,
                    "Please move back for Scanning",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
        videosstrlay.setOnClickListener(View.OnClickListener { v: View? ->
            if (Recovery_Utiles.mvideoalbumarray.size != 0) {
                val intent = Intent(applicationContext, MyVideoStrAlbumActivity::class.java)
                startActivity(intent)
            } else {
                Toast.makeText(this@MyAppDataValutActivity, "Please Start Scanning again", Toast.LENGTH_SHORT)
                    .show()
            }
        })
        audiosvoicelay.setOnClickListener(View.OnClickListener { v: View? ->
            if (Recovery_Utiles.maudioalbumarray.size != 0) {
                val intent = Intent(applicationContext, MyAudioVoiceAlbumActivity::class.java)
                startActivity(intent)
            } else {
                Toast.makeText(this@MyAppDataValutActivity, "Please Start Scanning again", Toast.LENGTH_SHORT)
                    .show()
            }
        })
        othersdatalay.setOnClickListener(View.OnClickListener { v: View? ->
            if (Recovery_Utiles.mothersalbumarray.size != 0) {
                val intent = Intent(applicationContext, MyOthersAppAlbumActivity::class.java)
                startActivity(intent)
            } else {
                Toast.makeText(this@MyAppDataValutActivity, "Please Start Scanning again", Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Gives the activity the Context that LocaleHelper.setLocale returns, so resources and strings
     * resolve through it from the first lookup.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }

    /**
     * Premium users get the whole banner wrapper hidden. Other users get a banner loaded into the
     * inner container using the ad unit string resource.
     */
    private fun load_bannerad() {
        val isPurchased: Boolean = BillingUtil.isPremium()
        if (!isPurchased) {
            Native_BannerAds_Manager.loadBanner(
                this,
                bannerad,
                getString(R.string.benner_ad)
            )
        } else {
            banneradlay.visibility = View.GONE
        }
    }

    /**
     * Recolors the header and background on every resume, before the superclass call.
     */
    override fun onResume() {
        set_widgets()
        super.onResume()
    }
}
