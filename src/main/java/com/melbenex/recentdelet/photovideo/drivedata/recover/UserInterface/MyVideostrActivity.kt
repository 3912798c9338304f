/*
 * Shows the videos of one recovered album in a three-column grid, lets the user tick some and
 * restore them in the background, then opens a results screen with the restored count. onCreate
 * applies the saved theme before inflating the layout, then binds views, loads the album and
 * colours the widgets; set_widgets must come after Views because it touches lateinit views bound
 * there. The album is taken from the shared Recovery_Utiles.mvideoalbumarray at the index passed
 * in the "value" extra. Both the restore button and the back press set status_str and go through
 * gotonextactivty, which picks the branch.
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
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Compass.digitalcompass.finddirection.magneticsensor.magneticfield.Network
import com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter.MyVideoAdapter
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.VideoStr_Model
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.melbenex.recentdelet.photovideo.drivedata.recover.TasksManager.VideoStrRecoveryAsyncTask

class MyVideostrActivity : AppCompatActivity() {
    /**
     * Numeric theme index read from PrefUtils key "theme"; it is separate from the string theme
     * kept in "theme_pref".
     */
    var themeindex = 0
    private lateinit var header : RelativeLayout
    private lateinit var bannerlay : RelativeLayout
    var activity: Activity? = null

    lateinit var btnRestore_tv: TextView
    lateinit var btnUnchecked_tv: TextView
    var ll_back: LinearLayout? = null

    private lateinit var bannerad : LinearLayout
    private lateinit var mainbg : ConstraintLayout

    /**
     * Album index from the "value" extra, 0 when the extra is absent.
     */
    var int_pos = 0
    lateinit var video_recycler: RecyclerView
    lateinit var btn_back_iv: ImageView


    /**
     * Backing list of the adapter, filled once in Data from a clone of the album's list.
     */
    var strModelarraylist = ArrayList<VideoStr_Model>()
    var videoAdapter: MyVideoAdapter? = null
    private lateinit var sharedPrefs: SharedPreferences
    private lateinit var network: Network
    /**
     * Held in a field so the restore callback can read its counter once the task reports back.
     */
    var videoStrRecoveryAsyncTask: VideoStrRecoveryAsyncTask? = null
    /**
     * Either "restore" or "back"; any other value makes gotonextactivty do nothing.
     */
    var status_str: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView so the inflated views pick up the chosen style.
        setthemedata()
        setContentView(R.layout.activity_my_vidieo)
        Views()
        Data()
        set_widgets()
    }

    private fun setthemedata() {
        themeindex = PrefUtils.getInt(this, "theme")
        sharedPrefs = getSharedPreferences("theme_pref", MODE_PRIVATE)
        // A missing key yields "light", and any name not matched below also falls to
        // AppTheme_Light.
        val theme = sharedPrefs.getString("theme", "light") ?: "light"
        val themeRes: Int = when (theme) {
            "dark" -> R.style.AppTheme_Dark
            "indigo" -> R.style.AppTheme_indigo
            "lime" -> R.style.AppTheme_lime
            "pink" -> R.style.AppTheme_pinkish
            else -> R.style.AppTheme_Light
        }
        setTheme(themeRes)
    }

    // Colours the header, buttons and background by the saved theme index; unknown indexes fall back to the light theme
    private fun set_widgets() {
        // Re-read on every call so onResume picks up a theme changed on another screen.
        themeindex = PrefUtils.getInt(this, "theme")
        when (themeindex) {
            0 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                btnRestore_tv.setBackgroundColor(getColor(R.color.colorPrimary))
                btnUnchecked_tv.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.white))
            }
            1 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                btnRestore_tv.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                btnUnchecked_tv.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                mainbg.setBackgroundColor(getColor(R.color.black))
            }
            2 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                btnRestore_tv.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                btnUnchecked_tv.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                mainbg.setBackgroundColor(getColor(R.color.limelight))
            }
            3 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                btnRestore_tv.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                btnUnchecked_tv.setBackgroundColor(getColor(R.color.colorPrimaryDarkDarkindigo))
                mainbg.setBackgroundColor(getColor(R.color.indigo))
            }
            4 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                btnRestore_tv.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                btnUnchecked_tv.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                mainbg.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish))
            }
            else -> {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                btnRestore_tv.setBackgroundColor(getColor(R.color.colorPrimary))
                btnUnchecked_tv.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.white))
            }
        }
    }

    fun Views(){

        network = Network()
        mainbg = findViewById(R.id.mainbg)
        header = findViewById(R.id.mytoolbar)
        bannerlay = findViewById(R.id.adslay)
        bannerad = findViewById(R.id.bannerAdContainer)
        header = findViewById(R.id.mytoolbar)
        btn_back_iv = findViewById(R.id.backarrow)
        btnRestore_tv = findViewById(R.id.btnRestore)
        btnUnchecked_tv = findViewById(R.id.btnUnchecked)

        video_recycler = findViewById(R.id.recycler_myvideo)
        // Three videos per row.
        val gridLayoutManager = GridLayoutManager(this, 3)
        video_recycler.setLayoutManager(gridLayoutManager)
        video_recycler.setItemAnimator(DefaultItemAnimator())

        // Runs last because it needs bannerad and bannerlay already bound.
        load_bannerAd()

    }

    private fun load_bannerAd() {
        val premium = BillingUtil.isPremium()
        // Non-premium users get a banner loaded into bannerAdContainer; premium users get the
        // whole ad area set to GONE so it takes no space.
        if (!premium){
            Native_BannerAds_Manager.loadBanner(this,bannerad,getString(R.string.benner_ad))
        }else{
            bannerlay.visibility = View.GONE
        }
    }
    fun Data(){
        int_pos = intent.getIntExtra("value", 0)

        // Guards the index: with 3 albums, an int_pos of 3 fails the check, the list stays empty
        // and the grid shows nothing.
        if (Recovery_Utiles.mvideoalbumarray != null && Recovery_Utiles.mvideoalbumarray.size > int_pos) {
            // Adds a clone rather than the shared list itself, so this screen's list is its own.
            strModelarraylist.addAll(Recovery_Utiles.mvideoalbumarray[int_pos].videoModelArrayList.clone() as MutableCollection<out VideoStr_Model>)
        }
        btn_back_iv.setOnClickListener { onBackPressed() }
        // Built after the list is filled so the first layout already has the album's videos.
        videoAdapter = MyVideoAdapter(this, strModelarraylist, activity)
        video_recycler.setAdapter(videoAdapter)
        btnRestore_tv.setOnClickListener {
            status_str = "restore"
            gotonextactivty()
        }
        btnUnchecked_tv.setOnClickListener {
            // Clears every tick, then redraws the whole grid since any cell may have changed.
            videoAdapter!!.setAllVideosUnseleted()
            videoAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Back goes through gotonextactivty with "back", which only finishes this screen.
     */
    override fun onBackPressed() {
        status_str = "back"
        gotonextactivty()
    }

    private fun gotonextactivty() {
        if (status_str == "restore") {
            val selectedItem = videoAdapter!!.selectedItem
            // With nothing ticked, a toast is shown and no task is started.
            if (selectedItem.size == 0) {
                Toast.makeText(
                    this,
                    "Cannot restore, all items are unchecked!",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                videoStrRecoveryAsyncTask = VideoStrRecoveryAsyncTask(
                    this,
                    videoAdapter!!.selectedItem,
                    VideoStrRecoveryAsyncTask.OnRestoreListener {
                        videoAdapter!!.setAllVideosUnseleted()
                        videoAdapter!!.notifyDataSetChanged()
                        val intent = Intent(applicationContext, RestoreResultsScreen::class.java)
                        intent.putExtra("value", videoStrRecoveryAsyncTask!!.counter)
                        startActivity(intent)
                        finish()
                    }
                )
                // The field is assigned before execute, so the callback above can read
                // videoStrRecoveryAsyncTask.counter.
                videoStrRecoveryAsyncTask!!.execute()
            }
        } else if (status_str == "back") {
            finish()
        }
    }
    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context through LocaleHelper so resources resolve in the saved language;
        // newBase!! throws if the framework passes null.
        super.attachBaseContext(LocaleHelper.setLocale(newBase!!))
    }

    override fun onResume() {
        // Recolours on each return to the screen, after the first pass made in onCreate.
        set_widgets()
        super.onResume()
    }
}
