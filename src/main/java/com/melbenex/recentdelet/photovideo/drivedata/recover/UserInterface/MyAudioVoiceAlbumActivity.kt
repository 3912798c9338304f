/*
 * Shows a list of audio albums from Recovery_Utiles.maudioalbumarray and opens
 * MyAudioVoiceActivity for the tapped row. onCreate runs in a fixed order. It picks the theme
 * style from the string stored in "theme_pref", inflates the layout, looks up the views and
 * attaches the adapter. It then loads or hides the banner, and last sets header and background
 * colors from the integer theme index in PrefUtils. The style and the colors are read from two
 * separate stored values, so each follows its own setting.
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

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Compass.digitalcompass.finddirection.magneticsensor.magneticfield.Network
import com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter.AudioVoiceAlbumAdapter
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.R

class MyAudioVoiceAlbumActivity : AppCompatActivity(), AudioVoiceAlbumAdapter.OnClickItemListener {
    var audioVoiceAlbumAdapter: AudioVoiceAlbumAdapter? = null
    private lateinit var recycler_audiovoice:RecyclerView
    private lateinit var header: RelativeLayout
    private lateinit var mainbg: ConstraintLayout
    var themeindex = 0

    private lateinit var iv_btn_back:ImageView
    private lateinit var bannerAdlay:RelativeLayout
    private lateinit var bannerad:LinearLayout
    private lateinit var network: Network


    private lateinit var sharedPrefs: SharedPreferences




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme must run before setContentView so that the inflated views pick up the chosen
        // style's attributes.
        setthemedata()
        setContentView(R.layout.activity_my_voices_album)


        // Views must come first, because Data, load_banner_ad and set_widgets all use the lateinit
        // views it assigns and would throw UninitializedPropertyAccessException otherwise.
        Views()
        Data()
        load_banner_ad()
        set_widgets()
    }

    private fun setthemedata() {

        themeindex = PrefUtils.getInt(this, "theme")

        sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        // A missing key yields "light", and any unrecognized string also falls to AppTheme_Light,
        // so "blue" gives the light style.
        val selectedTheme = sharedPrefs.getString("theme", "light")

        val themeStyle = when (selectedTheme) {
            "dark" -> R.style.AppTheme_Dark
            "pink" -> R.style.AppTheme_pinkish
            "lime" -> R.style.AppTheme_lime
            "indigo" -> R.style.AppTheme_indigo
            "light" -> R.style.AppTheme_Light
            else -> R.style.AppTheme_Light
        }

        setTheme(themeStyle)

    }

    private fun set_widgets()
    {

        themeindex = PrefUtils.getInt(this, "theme")

        // The index is read apart from the style string. Values outside 0 to 4, such as -1 or 7,
        // get the same colors as 0.
        when (themeindex) {
            0 ->
            {

                header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.white))

            }
            1 ->
            {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                mainbg.setBackgroundColor(getColor(R.color.black))

            }
            2 ->
            {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                mainbg.setBackgroundColor(getColor(R.color.limelight))
            }
            3 ->
            {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                mainbg.setBackgroundColor(getColor(R.color.indigo))
            }
            4 ->
            {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                mainbg.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish))

            }
            else ->
            {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.white))
            }
        }

    }

    fun Views()
    {

        network = Network()
        mainbg = findViewById(R.id.mainbg)

        iv_btn_back = findViewById(R.id.backarrow)
        bannerAdlay = findViewById(R.id.adslay)
        bannerad = findViewById(R.id.bannerAdContainer)


        recycler_audiovoice = findViewById(R.id.recycler_audioalbum)
        recycler_audiovoice.layoutManager= LinearLayoutManager(this)
        recycler_audiovoice.itemAnimator = DefaultItemAnimator()
        header = findViewById(R.id.mytoolbar)



    }

    fun Data()
    {
        iv_btn_back.setOnClickListener { onBackPressed() }
        // The adapter gets the shared list itself and this activity as its click listener, so row
        // taps arrive in onClickItem.
        audioVoiceAlbumAdapter= AudioVoiceAlbumAdapter(this, Recovery_Utiles.maudioalbumarray, this@MyAudioVoiceAlbumActivity)
        recycler_audiovoice.adapter = audioVoiceAlbumAdapter

    }

    override fun onClickItem(position: Int) {

        val intent= Intent(applicationContext, MyAudioVoiceActivity::class.java)
        // The adapter position is passed under the key "value" for the next screen to read.
        intent.putExtra("value", position)
        startActivity(intent)

    }

    private fun load_banner_ad()
    {


        var isPremium:Boolean = BillingUtil.isPremium()

        // Premium users make no ad request at all. For them the whole ad wrapper is set to GONE,
        // not just the inner banner container.
        if (!isPremium)
        {


            Native_BannerAds_Manager.loadBanner(this, bannerad, getString(R.string.benner_ad))


        }else{

            bannerAdlay.visibility = View.GONE

        }




    }

    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the base context here makes this activity resolve resources through whatever
        // LocaleHelper.setLocale returns. newBase!! throws NullPointerException if null is passed
        // in.
        super.attachBaseContext(LocaleHelper.setLocale(newBase!!))
    }




}
