/*
 * Shows a list of video albums taken from the shared Recovery_Utiles.mvideoalbumarray and opens
 * MyVideostrActivity with the tapped position. onCreate runs in a fixed order: it picks the style
 * before inflating, binds views, fills the adapter, sets up the banner, then colours the header
 * and background. The style comes from the "theme_pref" string preference, while the colours come
 * from the PrefUtils "theme" integer. The colours are applied again on every resume.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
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
import com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter.AllVideoStrAlbumAdapter
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.R

class MyVideoStrAlbumActivity : AppCompatActivity(),
    AllVideoStrAlbumAdapter.OnClickItemListener {
    private lateinit var network: Network
    private lateinit var recycler_videostr: RecyclerView
    private lateinit var allVideoStrAlbumAdapter: AllVideoStrAlbumAdapter

    private lateinit var btn_back_iv: ImageView
    private lateinit var bannerad: LinearLayout
    private lateinit var mainbg: ConstraintLayout
    private lateinit var header: RelativeLayout
    private lateinit var banneradlay: RelativeLayout
    private lateinit var sharedPrefs: SharedPreferences
    /**
     * Reloaded from PrefUtils in both setthemedata and set_widgets, so the value read at creation
     * is never used on its own.
     */
    var themeindex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme only affects views inflated after it, so this has to run before setContentView.
        setthemedata()
        setContentView(R.layout.activity_my_video_album)
        // Binds every lateinit view. Data and set_widgets use recycler_videostr, header and
        // mainbg, so calling them before this throws UninitializedPropertyAccessException.
        View()
        Data()
        load_banner_ad()
        set_widgets()
    }

    private fun setthemedata() {
        themeindex= PrefUtils.getInt(this, "theme");
        sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        // A missing preference falls back to "light", and any unknown name also maps to
        // AppTheme_Light. For example, "dark" selects AppTheme_Dark.
        val themeName = sharedPrefs.getString("theme", "light")

        val themeRes = when (themeName) {
            "light" -> R.style.AppTheme_Light
            "dark" -> R.style.AppTheme_Dark
            "pink" -> R.style.AppTheme_pinkish
            "lime" -> R.style.AppTheme_lime
            "indigo" -> R.style.AppTheme_indigo
            else -> R.style.AppTheme_Light
        }

        setTheme(themeRes)
    }

    private fun set_widgets() {
        themeindex= PrefUtils.getInt(this, "theme");
        // The integer index and the style string are separate preferences. The colours here follow
        // index order 0 default, 1 dark, 2 lime, 3 indigo, 4 pinkish. Any index outside 0 to 4
        // gets the same colours as 0.
        when (themeindex) {
            0 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.yoyo))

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
    private fun View() {
        network = Network()
        mainbg=findViewById<ConstraintLayout>(R.id.mainbg)
        banneradlay = findViewById(R.id.adslay)
        bannerad = findViewById(R.id.bannerAdContainer)
        header = findViewById<RelativeLayout>(R.id.mytoolbar)
        recycler_videostr = findViewById<RecyclerView>(R.id.recycler_videoalbum)
        // A span count of 1 turns the grid into a single vertical column.
        recycler_videostr.setLayoutManager(GridLayoutManager(this@MyVideoStrAlbumActivity, 1))
        recycler_videostr.setItemAnimator(DefaultItemAnimator())
        btn_back_iv = findViewById<ImageView>(R.id.backarrow)
        btn_back_iv.setOnClickListener { onBackPressed() }
    }

    fun Data() {
        // Logs the album count so you can see whether the shared list was empty when this screen
        // opened.
        Log.e("01122", "intData: " + Recovery_Utiles.mvideoalbumarray.size)
        // The adapter receives the shared list itself, so the rows show whatever it holds at this
        // point. An empty list leaves the RecyclerView blank.
        allVideoStrAlbumAdapter =
            AllVideoStrAlbumAdapter(this@MyVideoStrAlbumActivity, Recovery_Utiles.mvideoalbumarray, this@MyVideoStrAlbumActivity)
        recycler_videostr.setAdapter(allVideoStrAlbumAdapter)
    }

    override fun onClickItem(position: Int) {
        val intent = Intent(
            applicationContext,
            MyVideostrActivity::class.java
        )
        // The adapter position is passed under the "value" key. For example, tapping the third row
        // sends 2.
        intent.putExtra("value", position)
        startActivity(intent)
    }
    private fun load_banner_ad() {
        // Premium users get the whole ad area hidden. Everyone else has a banner loaded into the
        // inner container, while the outer layout stays visible.
        if (!BillingUtil.isPremium()) {
        Native_BannerAds_Manager.loadBanner(this, bannerad, getString(R.string.benner_ad))
        } else {
            banneradlay.visibility = View.GONE
        }

    }
    override fun attachBaseContext(newBase: Context) {
        // The context is wrapped before it is attached, so every resource lookup in this activity
        // uses the locale chosen by LocaleHelper.
        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }
    override fun onResume() {
        // Re-reading the index on resume updates the colours when the theme changed while this
        // screen was in the background. The style set in onCreate stays in place until the
        // activity is recreated.
        set_widgets()
        super.onResume()
    }
}
