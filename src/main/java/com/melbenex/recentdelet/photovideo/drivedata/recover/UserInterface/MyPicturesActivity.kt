/*
 * Shows the pictures of one recovered album in a three-column grid and lets the user restore the
 * checked ones. onCreate applies a saved theme style before inflating the layout. Views then binds
 * the widgets and starts the banner, Data copies the picture list out of the shared
 * Recovery_Utiles arrays chosen by intent extras, and set_widgets colours the views from a saved
 * theme index. The restore button and the back press both set str_status and go through
 * gotonextactivity, which either finishes or runs PictureRecoveryAsyncTask and passes its counter
 * to RestoreResultsScreen.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.UserInterface

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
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
import com.melbenex.recentdelet.photovideo.drivedata.recover.Adapter.PictureAdapter
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.LocaleHelper
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Native_BannerAds_Manager
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.PrefUtils
import com.melbenex.recentdelet.photovideo.drivedata.recover.AppUtils.Recovery_Utiles
import com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses.BillingUtil
import com.melbenex.recentdelet.photovideo.drivedata.recover.ModelClasses.Picture_Model
import com.melbenex.recentdelet.photovideo.drivedata.recover.R
import com.melbenex.recentdelet.photovideo.drivedata.recover.TasksManager.PictureRecoveryAsyncTask

class MyPicturesActivity : AppCompatActivity() {
    private lateinit var sharedPrefs: SharedPreferences
    private var network: Network? = null
    private lateinit var tv_btnRestore: TextView
    private lateinit var Tv_btnUnchecked: TextView
    private lateinit var header: RelativeLayout
    private lateinit var mainbg: ConstraintLayout
    var activity: Activity? = null
    private lateinit var recycler_pic: RecyclerView
    var ll_back: LinearLayout? = null
    var pictureRecoveryAsyncTask: PictureRecoveryAsyncTask? = null
    var btn_back_iv: ImageView? = null
    var themeindex = 0
    var AllFiles = false
    var int_pos = 0
    var pictureModels = ArrayList<Picture_Model>()
    var pictureAdapter: PictureAdapter? = null
    /**
     * Holds "restore" or "back"; with any other value gotonextactivity does nothing.
     */
    var str_status: String? = null
    private lateinit var banneradlay: RelativeLayout
    private lateinit var bannerad: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setTheme has to run before setContentView, or the inflated views would not take the
        // chosen style's attributes.
        setthemedata()
        setContentView(R.layout.activity_my_picture)
        // Views must come before Data and set_widgets, because both use lateinit fields that are
        // assigned here; reading them earlier throws UninitializedPropertyAccessException.
        Views()
        Data()
        set_widgets()
    }



    fun Views() {
        network = Network()
        mainbg=findViewById(R.id.mainbg)
        header = findViewById(R.id.mytoolbar)
        banneradlay = findViewById(R.id.adslay)
        bannerad = findViewById(R.id.bannerAdContainer)
        tv_btnRestore = findViewById(R.id.btnRestore)
        Tv_btnUnchecked = findViewById(R.id.btnUnchecked)
        recycler_pic = findViewById(R.id.recycler_myphoto)
        // Three columns per row, so seven pictures fill two full rows plus one cell.
        recycler_pic.layoutManager = GridLayoutManager(this, 3)
        recycler_pic.itemAnimator = DefaultItemAnimator()
        btn_back_iv = findViewById(R.id.backarrow)





        load_banner_ad()
    }


    private fun setthemedata() {

        // This integer comes from PrefUtils and is read separately from the "theme" string in the
        // "theme_pref" file below; the string picks the style, and the integer drives the colours
        // in set_widgets.
        themeindex = PrefUtils.getInt(this@MyPicturesActivity, "theme")

        sharedPrefs = getSharedPreferences("theme_pref", Context.MODE_PRIVATE)
        val theme = sharedPrefs.getString("theme", "light") // default to light theme
        // A missing key yields "light", and any unlisted string also falls back to the light
        // style.
        val themeResId = when (theme) {
            "light" -> R.style.AppTheme_Light
            "dark" -> R.style.AppTheme_Dark
            "pink" -> R.style.AppTheme_pinkish
            "indigo" -> R.style.AppTheme_indigo
            "lime" -> R.style.AppTheme_lime
            else -> R.style.AppTheme_Light
        }
        setTheme(themeResId)
    }

    private fun set_widgets() {
        themeindex = PrefUtils.getInt(this@MyPicturesActivity, "theme")
        // For example, index 3 gives indigo header and restore backgrounds, a darker indigo for
        // the unchecked button and an indigo page. Index 0 or any value outside 1 to 4 uses
        // colorPrimary on a white page.
        when (themeindex) {
            1 -> {

                header.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                tv_btnRestore.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                Tv_btnUnchecked.setBackgroundColor(getColor(R.color.colorPrimaryDark))
                mainbg.setBackgroundColor(getColor(R.color.black))

            }
            2 -> {
                mainbg.setBackgroundColor(getColor(R.color.limelight))

                header.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                tv_btnRestore.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                Tv_btnUnchecked.setBackgroundColor(getColor(R.color.colorPrimaryDarklime))
                }
            3 -> {

                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                tv_btnRestore.setBackgroundColor(getColor(R.color.colorPrimaryDarkindigo))
                Tv_btnUnchecked.setBackgroundColor(getColor(R.color.colorPrimaryDarkDarkindigo))
                mainbg.setBackgroundColor(getColor(R.color.indigo))
            }
            4 -> {
                header.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                tv_btnRestore.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                Tv_btnUnchecked.setBackgroundColor(getColor(R.color.colorPrimaryDarkpinkish))
                mainbg.setBackgroundColor(getColor(R.color.colorAccentDarkinpinkish))
                }
            else -> {
                header.setBackgroundColor(getColor(R.color.colorPrimary))
                tv_btnRestore.setBackgroundColor(getColor(R.color.colorPrimary))
                Tv_btnUnchecked.setBackgroundColor(getColor(R.color.colorPrimary))
                mainbg.setBackgroundColor(getColor(R.color.white))
            }

        }

    }

    private fun load_banner_ad() {

        // Non-premium users get a banner loaded into the inner container; for premium users the
        // whole ad area is removed from layout with GONE.
        if (!BillingUtil.isPremium()) {
            Native_BannerAds_Manager.loadBanner(
                this@MyPicturesActivity,
                bannerad,
                getString(R.string.benner_ad)
            )
        } else {
            banneradlay.visibility = View.GONE
        }

    }

    fun Data() {
        // With no extras, int_pos is 0 and all_files is true, so the first album of picture_albums
        // is shown.
        int_pos = intent.getIntExtra("value", 0)

        AllFiles = intent.getBooleanExtra("all_files", true)
        Log.e("tag", "all_files-->2: $AllFiles")

        if (AllFiles) {
            // The size check skips the copy when int_pos is out of range. For example, with two
            // albums and int_pos 2, pictureModels stays empty and the grid shows nothing.
            if (Recovery_Utiles.picture_albums != null && Recovery_Utiles.picture_albums.size > int_pos) {

                // The grid gets its own list, so adding or removing entries here leaves the shared
                // album list unchanged; the Picture_Model objects themselves are shared.
                pictureModels.addAll(ArrayList(Recovery_Utiles.picture_albums[int_pos].photoModelArrayList))

            }
        } else {
            if (Recovery_Utiles.mhiddenfilesarray != null && Recovery_Utiles.mhiddenfilesarray.size > int_pos) {

                pictureModels.addAll(ArrayList(Recovery_Utiles.mhiddenfilesarray[int_pos].photoModelArrayList))

            }
        }

        pictureAdapter = PictureAdapter(this, pictureModels, activity)
        recycler_pic.adapter = pictureAdapter

        tv_btnRestore.setOnClickListener { v: View? ->
            str_status = "restore"
            gotonextactivity()
        }
        btn_back_iv!!.setOnClickListener { onBackPressed() }
        Tv_btnUnchecked.setOnClickListener { v ->
            pictureAdapter!!.setAllPicturesUnseleted()
            pictureAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * super is not called; closing goes through gotonextactivity, which calls finish for "back".
     */
    override fun onBackPressed() {
        str_status = "back"
        gotonextactivity()
    }


    private fun gotonextactivity() {

        if (str_status == "restore") {

            val selectedItem=pictureAdapter!!.getSelectedItem()
            // With nothing checked, only a toast is shown and no task is created.
            if(selectedItem.size == 0){
                Toast.makeText(this, "Cannot restore, all items are unchecked!", Toast.LENGTH_LONG).show()
            }else {
                // The lambda clears the selections, opens RestoreResultsScreen with the task's
                // counter under "value", and closes this screen. It reads
                // pictureRecoveryAsyncTask, so the field is assigned before execute starts the
                // task.
                pictureRecoveryAsyncTask = PictureRecoveryAsyncTask(
                    this@MyPicturesActivity,
                    pictureAdapter!!.getSelectedItem()
                ) {
                    pictureAdapter!!.setAllPicturesUnseleted()
                    pictureAdapter!!.notifyDataSetChanged()
                    val i = Intent(applicationContext, RestoreResultsScreen::class.java)
                    i.putExtra("value", pictureRecoveryAsyncTask!!.counter)
                    startActivity(i)
                    finish()
                }
                pictureRecoveryAsyncTask!!.execute()
            }



        } else if (str_status == "back") {
            finish()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with the stored locale before any resources or strings are
        // loaded.
        super.attachBaseContext(LocaleHelper.setLocale(newBase))
    }

    override fun onResume() {
        // Reapplies the colours on every resume, so a theme index changed in another screen shows
        // when the user returns here.
        set_widgets()
        super.onResume()
    }


}
