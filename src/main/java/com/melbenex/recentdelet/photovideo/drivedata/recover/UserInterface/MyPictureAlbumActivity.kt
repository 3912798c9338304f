/*
 * Shows a one-column list of picture albums from the shared list in Recovery_Utiles, and opens
 * MyPicturesActivity for the tapped album. onCreate applies a style from the "theme_pref"
 * preferences, inflates the layout, binds views, attaches the adapter, then shows or hides ads and
 * colours the screen. The header and background colours come from a separate integer "theme"
 * setting read through PrefUtils. onResume reapplies those colours, so a change made in another
 * screen shows on return.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.app.Activity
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Compass.digitalcompass.finddirection.magneticsensor.magneticfield.Network
import com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter.PicturesAlbumAdapter
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.Picture_Album
import com.melbenex.recentdelet.photovideo.drivedata.recover.R

import java.util.ArrayList

class MyPictureAlbumActivity : AppCompatActivity(), PicturesAlbumAdapter.OnClickItemListener {

    private var network: Network? = null
    private lateinit var recycle_picture: RecyclerView
    private lateinit var iv_btn_back: ImageView
    private lateinit var mainbg: ConstraintLayout
    private lateinit var bannerad : LinearLayout
    private lateinit var banneradlay : RelativeLayout
    private lateinit var sharedPrefs: SharedPreferences
    var picturesAlbumAdapter: PicturesAlbumAdapter? = null
    private lateinit var header: RelativeLayout
    /**
     * Colour index read from PrefUtils under "theme"; it is refreshed on every set_widgets call
     * rather than cached.
     */
    var themeindex :Int = 0

    /**
     * Kept in the companion so every instance shares it; this file never changes it, so each click
     * sends its current value.
     */
    companion object{
        var allFiles = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
         // setTheme only affects views inflated after it, so this must come before setContentView.
         setthemedata()
        setContentView(R.layout.activity_my_picture_album)
         // Fills the lateinit view fields; set_AppadapterData and set_widgets read them and would
         // throw if this ran later.
         View()
        set_AppadapterData(Recovery_Utiles.picture_albums)
        load_banner_ad()
        set_widgets()
    }

    private fun setthemedata() {
        themeindex = PrefUtils.getInt(this,"theme")
        sharedPrefs = getSharedPreferences("theme_pref", Activity.MODE_PRIVATE)
        val theme = sharedPrefs.getString("theme", "light") ?: "light"
        // A missing or unrecognised stored value falls back to the light style, e.g. "blue" gives
        // AppTheme_Light.
        val theme_id = when (theme) {
            "light" -> {
                R.style.AppTheme_Light
            }
            "dark" -> {
                R.style.AppTheme_Dark
            }
            "lime" -> {
                R.style.AppTheme_lime
            }
            "indigo" -> {
                R.style.AppTheme_indigo
            }
            "pink" -> {
                R.style.AppTheme_pinkish
            }
            else -> {
                R.style.AppTheme_Light
            }
        }
        setTheme(theme_id)
    }

    private fun set_widgets() {
        themeindex = PrefUtils.getInt(this,"theme")
        // Indexes 0 to 4 each pick a header and background pair; any other value, e.g. 7, gets the
        // same colours as 0.
        when (themeindex) {
            0 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.white))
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
                mainbg.setBackgroundColor(getColor(R.color.white))
            }
        }
    }


    private fun View() {
        mainbg  = findViewById(R.id.mainbg)
        network = Network()
        banneradlay = findViewById(R.id.adslay)
        bannerad = findViewById(R.id.bannerAdContainer)
        recycle_picture = findViewById(R.id.recycler_photoalbum)
        iv_btn_back = findViewById(R.id.backarrow)
        header = findViewById(R.id.mytoolbar)

        // A span count of 1 makes the grid a single vertical column.
        val mGridLayoutManager = GridLayoutManager(this, 1)
        recycle_picture.layoutManager = mGridLayoutManager
        recycle_picture.itemAnimator = DefaultItemAnimator()
        iv_btn_back.setOnClickListener {
            onBackPressed()
        } }


    fun set_AppadapterData(picture_list: ArrayList<Picture_Album>) {
        // The activity passes itself as the click listener, so taps on rows come back to
        // onClickItem.
        picturesAlbumAdapter = PicturesAlbumAdapter(this, picture_list, this)
        recycle_picture.adapter = picturesAlbumAdapter
        picturesAlbumAdapter!!.notifyDataSetChanged()
    }

    /**
     * The tapped adapter position is sent as "value", with the shared flag as "all_files", so the
     * next screen can tell which album to open.
     */
    override fun onClickItem(position: Int) {
        val intent = Intent(applicationContext, MyPicturesActivity::class.java)
        intent.putExtra("value", position)
        intent.putExtra("all_files", allFiles)
        startActivity(intent)
    }


    private fun load_banner_ad() {
        val check =BillingUtil.isPremium()
        // Premium users get the whole ad layout hidden; others get a banner loaded into the inner
        // container using the banner_ad string resource.
        if (!check){
            Native_BannerAds_Manager.loadBanner(this,bannerad,getString(R.string.benner_ad))
        }else{
            banneradlay.visibility = View.GONE
        }
    }
    override fun attachBaseContext(newBase: Context?) {
        // Wrapping the base context here sets the locale before any resources are loaded; the !!
        // throws if the context is null.
        super.attachBaseContext(LocaleHelper.setLocale(newBase!!))
    }

    override fun onResume() {
        // Also runs right after onCreate on first launch, so the colours are applied twice then.
        set_widgets()
        super.onResume()
    }


}
